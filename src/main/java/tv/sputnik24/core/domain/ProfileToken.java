/*
 * Holds a profile id, access and refresh token strings and a long expiresAt as one immutable
 * value, with equality and hashing over all four. The constructor throws on a null token string,
 * so hashCode and equals use both with no null guards. toString writes both token values verbatim
 * into its output.
 */
package tv.sputnik24.core.domain;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileToken {
   public final int profileId;
   @org.jetbrains.annotations.NotNull
   public final java.lang.String accessToken;
   @org.jetbrains.annotations.NotNull
   public final java.lang.String refreshToken;
   /**
    * expiresAt is stored as a raw long. Nothing here fixes its unit or epoch, or compares it
    * against a clock.
    */
   public final long expiresAt;
   
   public ProfileToken(int profileId, @org.jetbrains.annotations.NotNull
   java.lang.String accessToken, @org.jetbrains.annotations.NotNull
   java.lang.String refreshToken, long expiresAt) {
      super();
      Intrinsics.checkNotNullParameter(accessToken, "accessToken");
      Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
      this.profileId = profileId;
      this.accessToken = accessToken;
      this.refreshToken = refreshToken;
      this.expiresAt = expiresAt;
   }
   
   @java.lang.Override
   public final int hashCode() {
      int result = profileId * 31;
      result = (result + accessToken.hashCode()) * 31;
      result = (result + refreshToken.hashCode()) * 31;
      long expiresAt = this.expiresAt;
      // expiresAt is folded the way Long.hashCode would, by XORing its upper 32 bits into the
      // lower. Any value from 0 to 2^31-1 adds itself unchanged.
      return result + (int) (expiresAt ^ expiresAt >>> 32);
   }
   
   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public final java.lang.String toString() {
      return new StringBuilder("ProfileToken(profileId=").append(profileId)
            .append(", accessToken=").append(accessToken).append(", refreshToken=").append(refreshToken)
            .append(", expiresAt=").append(expiresAt).append(")").toString();
   }
   
   @java.lang.Override
   public final boolean equals(@org.jetbrains.annotations.Nullable
   java.lang.Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ProfileToken)) {
         return false;
      }
      ProfileToken token = (ProfileToken) other;
      if (profileId != token.profileId) {
         return false;
      }
      if (!Intrinsics.areEqual(accessToken, token.accessToken)) {
         return false;
      }
      if (!Intrinsics.areEqual(refreshToken, token.refreshToken)) {
         return false;
      }
      return expiresAt == token.expiresAt;
   }
}

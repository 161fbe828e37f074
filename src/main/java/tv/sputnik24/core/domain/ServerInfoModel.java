/*
 * Wraps a single long serverTime in an immutable value object, with equality and hashing on that
 * value.
 */
package tv.sputnik24.core.domain;

public final class ServerInfoModel {
   public final long serverTime;
   
   public ServerInfoModel(long serverTime) {
      super();
      this.serverTime = serverTime;
   }
   
   @java.lang.Override
   public final boolean equals(@org.jetbrains.annotations.Nullable
   java.lang.Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ServerInfoModel)) {
         return false;
      }
      ServerInfoModel model = (ServerInfoModel) other;
      return serverTime == model.serverTime;
   }
   
   @java.lang.Override
   public final int hashCode() {
      long serverTime = this.serverTime;
      // This gives the same result as Long.hashCode. For example, 2^32 + 5 becomes 1 XOR 5 = 4,
      // while any value from 0 to 2^31-1 hashes to itself.
      return (int) (serverTime ^ serverTime >>> 32);
   }
   
   @java.lang.Override
   @org.jetbrains.annotations.NotNull
   public final java.lang.String toString() {
      return "ServerInfoModel(serverTime=" + serverTime + ")";
   }
}

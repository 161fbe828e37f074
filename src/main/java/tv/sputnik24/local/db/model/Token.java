/*
 * Immutable value pairing an int user id with two non-null token strings and a long expiry,
 * compared, hashed and printed field by field.
 */
package tv.sputnik24.local.db.model;

import kotlin.jvm.internal.Intrinsics;

public final class Token {

    public final int userId;

    public final String bearerToken;

    public final String refreshToken;

    public final long tokenExpires;

    public Token(int userId, String bearerToken, String refreshToken, long tokenExpires) {
        // A null token string throws here, before any field is set, so equals and hashCode can
        // read both strings without null checks.
        Intrinsics.checkNotNullParameter(bearerToken, "bearerToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.userId = userId;
        this.bearerToken = bearerToken;
        this.refreshToken = refreshToken;
        this.tokenExpires = tokenExpires;
    }

    public final int hashCode() {
        // Folds the four fields with multiplier 31; the long expiry XORs its high 32 bits into its
        // low ones, as Long.hashCode does.
        return ((this.userId * 31 + this.bearerToken.hashCode()) * 31 + this.refreshToken.hashCode()) * 31 + ((int) (this.tokenExpires ^ (this.tokenExpires >>> 32)));
    }

    public final String toString() {
        return new StringBuilder("Token(userId=").append(this.userId).append(", bearerToken=").append(this.bearerToken).append(", refreshToken=").append(this.refreshToken).append(", tokenExpires=").append(this.tokenExpires).append(")").toString();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Token)) {
            return false;
        }
        Token token = (Token) other;
        // Token strings compare by content, which keeps equals consistent with hashCode.
        return this.userId == token.userId && Intrinsics.areEqual(this.bearerToken, token.bearerToken) && Intrinsics.areEqual(this.refreshToken, token.refreshToken) && this.tokenExpires == token.tokenExpires;
    }
}

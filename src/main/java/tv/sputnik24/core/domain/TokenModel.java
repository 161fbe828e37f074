/*
 * Holds a user id, an access token, a refresh token and an expiry value as one immutable unit.
 * Both token strings are required to be non-null at construction, and equality needs all four
 * fields to match. hashCode combines the fields in the same order as equals, so equal tokens hash
 * alike.
 */
package tv.sputnik24.core.domain;

import kotlin.jvm.internal.Intrinsics;

public final class TokenModel {
    public final String accessToken;
    public final String refreshToken;
    public final int userId;
    public final long tokenExpires;

    public TokenModel(int userId, String accessToken, String refreshToken, long tokenExpires) {
        // These checks throw at construction if either token is null, which lets hashCode call
        // hashCode on both strings without null guards.
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        this.userId = userId;
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.tokenExpires = tokenExpires;
    }

    public final int hashCode() {
        int m = ((this.userId * 31 + this.accessToken.hashCode()) * 31 + this.refreshToken.hashCode()) * 31;
        long tokenExpires = this.tokenExpires;
        // tokenExpires is folded as its low 32 bits XOR its high 32 bits, the same as
        // Long.hashCode. For example, 30 contributes 30.
        return m + ((int) (tokenExpires ^ (tokenExpires >>> 32)));
    }

    public final String toString() {
        int userId = this.userId;
        String accessToken = this.accessToken;
        String refreshToken = this.refreshToken;
        long tokenExpires = this.tokenExpires;
        StringBuilder m = new StringBuilder("TokenModel(userId=");
        m.append(userId);
        m.append(", accessToken=");
        m.append(accessToken);
        m.append(", refreshToken=");
        m.append(refreshToken);
        m.append(", tokenExpires=");
        m.append(tokenExpires);
        m.append(")");
        return m.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenModel)) {
            return false;
        }
        TokenModel tokenModel = (TokenModel) obj;
        // The primitive id is compared first, so a mismatch there ends the check before any string
        // comparison.
        if (this.userId != tokenModel.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessToken, tokenModel.accessToken)) {
            return false;
        }
        // Reached only when userId and accessToken already match; the result then depends on the
        // refresh token and the expiry together.
        if (Intrinsics.areEqual(this.refreshToken, tokenModel.refreshToken)) {
            return this.tokenExpires == tokenModel.tokenExpires;
        }
        return false;
    }
}

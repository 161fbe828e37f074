/*
 * Pairs a user id with a cookie user id. Equality and hashing both use the two ints.
 */
package tv.sputnik24.core.domain;

public final class UserIdsModel {
    public final int cookieUserId;
    public final int userId;

    public UserIdsModel(int userId, int cookieUserId) {
        this.userId = userId;
        this.cookieUserId = cookieUserId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserIdsModel)) {
            return false;
        }
        UserIdsModel userIdsModel = (UserIdsModel) obj;
        return this.userId == userIdsModel.userId && this.cookieUserId == userIdsModel.cookieUserId;
    }

    public final int hashCode() {
        // For userId 5 and cookieUserId 7 this gives 155 + 7 = 162. The pairs (1, 0) and (0, 31)
        // both hash to 31, so equal hashes do not imply equal objects.
        return (this.userId * 31) + this.cookieUserId;
    }

    public final String toString() {
        int userId = this.userId;
        int cookieUserId = this.cookieUserId;
        StringBuilder sb = new StringBuilder();
        sb.append("UserIdsModel(userId=");
        sb.append(userId);
        sb.append(", cookieUserId=");
        sb.append(cookieUserId);
        sb.append(")");
        return sb.toString();
    }
}

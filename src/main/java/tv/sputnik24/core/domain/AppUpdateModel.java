/*
 * Holds two update flags, whether an update exists and whether it is required, with value equality
 * over both.
 */
package tv.sputnik24.core.domain;

public final class AppUpdateModel {
    public final boolean isUpdateExist;
    public final boolean isUpdateRequired;

    public AppUpdateModel(boolean isUpdateExist, boolean isUpdateRequired) {
        this.isUpdateExist = isUpdateExist;
        this.isUpdateRequired = isUpdateRequired;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUpdateModel)) {
            return false;
        }
        AppUpdateModel appUpdateModel = (AppUpdateModel) obj;
        return this.isUpdateExist == appUpdateModel.isUpdateExist && this.isUpdateRequired == appUpdateModel.isUpdateRequired;
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 1 or 0, so all four cases get distinct codes: exists and required
        // gives 1*31+1 = 32, exists only gives 31, required only gives 1, and neither gives 0.
        int i2 = (this.isUpdateExist ? 1 : 0) * 31;
        return i2 + (this.isUpdateRequired ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "AppUpdateModel(isUpdateExist=" + this.isUpdateExist + ", isUpdateRequired=" + this.isUpdateRequired + ")";
    }
}

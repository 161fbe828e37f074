/*
 * Bundles a user profile and a creation flag for a navigation destination. fromBundle reads both
 * without presence checks. equals and hashCode treat a null profile as an ordinary value, so two
 * empty argument sets compare equal.
 */
package tv.sputnik24.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.ui.model.UserProfile;

public final class EditProfileFragmentArgs implements NavArgs {
    /**
     * Read with getParcelable and cast, so anything stored under this key must be a Parcelable
     * UserProfile or the cast fails.
     */
    public final UserProfile userProfile;
    public final boolean isProfileCreation;

    public EditProfileFragmentArgs(UserProfile userProfile, boolean isProfileCreation) {
        this.userProfile = userProfile;
        this.isProfileCreation = isProfileCreation;
    }

    /**
     * Both arguments are optional: a missing profile is null, a missing flag false.
     */
    public static final EditProfileFragmentArgs fromBundle(Bundle bundle) {
        // Setting the class loader first lets getParcelable find UserProfile's class when
        // unparceling.
        bundle.setClassLoader(EditProfileFragmentArgs.class.getClassLoader());
        return new EditProfileFragmentArgs((UserProfile) bundle.getParcelable("userProfile"), bundle.getBoolean("isProfileCreation"));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditProfileFragmentArgs)) {
            return false;
        }
        EditProfileFragmentArgs editProfileFragmentArgs = (EditProfileFragmentArgs) other;
        if (Intrinsics.areEqual(this.userProfile, editProfileFragmentArgs.userProfile) && this.isProfileCreation == editProfileFragmentArgs.isProfileCreation) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        UserProfile userProfile = this.userProfile;
        // A null profile contributes 0. For example, a null profile with the flag true hashes to
        // 0*31+1 = 1.
        int hashCode = (userProfile == null ? 0 : userProfile.hashCode()) * 31;
        int isProfileCreation = this.isProfileCreation ? 1 : 0;
        return hashCode + (isProfileCreation != 0 ? 1 : isProfileCreation);
    }

    @Override
    public final String toString() {
        return "EditProfileFragmentArgs(userProfile=" + this.userProfile + ", isProfileCreation=" + this.isProfileCreation + ")";
    }
}

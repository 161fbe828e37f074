/*
 * Holds the arguments of the app-wide action that opens the profile editor: the profile to edit
 * and whether a new profile is being created. getArguments puts the profile into a new Bundle as a
 * Parcelable or a Serializable, whichever the UserProfile type supports, and then adds the flag.
 * equals and hashCode compare the profile by its own equals and compare the flag directly.
 */
package tv.sputnik24;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.varni.vastushastraintelugu.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.ui.model.UserProfile;

public final class MainNavigationDirections$ActionGlobalEditProfileFragment implements NavDirections {
    public final boolean isProfileCreation;
    /**
     * May be null; the constructor does not check it.
     */
    public final UserProfile userProfile;

    public MainNavigationDirections$ActionGlobalEditProfileFragment(UserProfile userProfile, boolean isProfileCreation) {
        this.userProfile = userProfile;
        this.isProfileCreation = isProfileCreation;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_editProfileFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The test is made on the declared class, not on the runtime object, so the same branch is
        // taken on every call. Parcelable is tried first. If UserProfile were neither Parcelable
        // nor Serializable, no userProfile entry would be written at all.
        if (Parcelable.class.isAssignableFrom(UserProfile.class)) {
            bundle.putParcelable("userProfile", this.userProfile);
        } else if (Serializable.class.isAssignableFrom(UserProfile.class)) {
            bundle.putSerializable("userProfile", (Serializable) (Object) this.userProfile);
        }
        bundle.putBoolean("isProfileCreation", this.isProfileCreation);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainNavigationDirections$ActionGlobalEditProfileFragment)) {
            return false;
        }
        MainNavigationDirections$ActionGlobalEditProfileFragment mainNavigationDirections$ActionGlobalEditProfileFragment = (MainNavigationDirections$ActionGlobalEditProfileFragment) obj;
        // Profile equality goes through UserProfile.equals, with two null profiles counting as
        // equal.
        return Intrinsics.areEqual(this.userProfile, mainNavigationDirections$ActionGlobalEditProfileFragment.userProfile) && this.isProfileCreation == mainNavigationDirections$ActionGlobalEditProfileFragment.isProfileCreation;
    }

    public final int hashCode() {
        UserProfile userProfile = this.userProfile;
        // Example: a null profile with isProfileCreation true hashes to 0 * 31 + 1 = 1.
        int hashCode = (userProfile != null ? userProfile.hashCode() : 0) * 31;
        boolean z = this.isProfileCreation;
        int i = 0;
        if (z) {
            i = 1;
        }
        return hashCode + i;
    }

    public final String toString() {
        return "ActionGlobalEditProfileFragment(userProfile=" + this.userProfile + ", isProfileCreation=" + this.isProfileCreation + ")";
    }
}

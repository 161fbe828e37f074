/*
 * Wraps one boolean read from a navigation Bundle. Unlike the other boolean arguments in this
 * package, a missing key yields true, not false.
 */
package tv.sputnik24.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;


public final class GenderFragmentArgs implements NavArgs {
    public final boolean currentGender;

    public GenderFragmentArgs(boolean currentGender) {
        this.currentGender = currentGender;
    }

    public static final GenderFragmentArgs fromBundle(Bundle bundle) {
        boolean currentGender;
        bundle.setClassLoader(GenderFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("currentGender")) {
            currentGender = bundle.getBoolean("currentGender");
        } else {
            // Because the default is true, an absent key and an explicit true build equal
            // instances.
            currentGender = true;
        }
        return new GenderFragmentArgs(currentGender);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenderFragmentArgs) || this.currentGender != ((GenderFragmentArgs) other).currentGender) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.currentGender ? 1 : 0;
        // The result is 1 for true and 0 for false, so equal flags always hash equal.
        return hash != 0 ? 1 : hash;
    }

    @Override
    public final String toString() {
        return "GenderFragmentArgs(currentGender=" + this.currentGender + ")";
    }
}

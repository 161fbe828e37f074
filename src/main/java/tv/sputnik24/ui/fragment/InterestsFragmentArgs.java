/*
 * Wraps one boolean flag read from a navigation Bundle, false when the key is absent, with
 * equality, hashing and string form based only on that flag.
 */
package tv.sputnik24.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;


public final class InterestsFragmentArgs implements NavArgs {
    public final boolean launchedFromSettingsFragment;

    public InterestsFragmentArgs(boolean launchedFromSettingsFragment) {
        this.launchedFromSettingsFragment = launchedFromSettingsFragment;
    }

    public static final InterestsFragmentArgs fromBundle(Bundle bundle) {
        boolean launchedFromSettingsFragment;
        bundle.setClassLoader(InterestsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("launchedFromSettingsFragment")) {
            launchedFromSettingsFragment = bundle.getBoolean("launchedFromSettingsFragment");
        } else {
            // A missing key is treated like an explicit false; the two cases cannot be told apart
            // afterwards.
            launchedFromSettingsFragment = false;
        }
        return new InterestsFragmentArgs(launchedFromSettingsFragment);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InterestsFragmentArgs) || this.launchedFromSettingsFragment != ((InterestsFragmentArgs) other).launchedFromSettingsFragment) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.launchedFromSettingsFragment ? 1 : 0;
        // Gives 1 for true and 0 for false, so equal flags always hash equal.
        return hash != 0 ? 1 : hash;
    }

    @Override
    public final String toString() {
        // A set flag prints as "InterestsFragmentArgs(launchedFromSettingsFragment=true)".
        return "InterestsFragmentArgs(launchedFromSettingsFragment=" + this.launchedFromSettingsFragment + ")";
    }
}

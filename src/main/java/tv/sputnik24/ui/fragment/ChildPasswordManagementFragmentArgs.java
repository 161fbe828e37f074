/*
 * Wraps a single boolean flag read from a navigation Bundle, defaulting to false when the key is
 * missing, with equality, hashing and string form based only on that flag.
 */
package tv.sputnik24.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;


public final class ChildPasswordManagementFragmentArgs implements NavArgs {
    public final boolean alreadyHasPassword;

    public ChildPasswordManagementFragmentArgs(boolean alreadyHasPassword) {
        this.alreadyHasPassword = alreadyHasPassword;
    }

    public static final ChildPasswordManagementFragmentArgs fromBundle(Bundle bundle) {
        boolean alreadyHasPassword;
        // Set before reading so the Bundle unmarshals with this app's class loader.
        bundle.setClassLoader(ChildPasswordManagementFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("alreadyHasPassword")) {
            alreadyHasPassword = bundle.getBoolean("alreadyHasPassword");
        } else {
            // An absent key and an explicit false produce equal instances that cannot be told
            // apart afterwards.
            alreadyHasPassword = false;
        }
        return new ChildPasswordManagementFragmentArgs(alreadyHasPassword);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChildPasswordManagementFragmentArgs) || this.alreadyHasPassword != ((ChildPasswordManagementFragmentArgs) other).alreadyHasPassword) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // true maps to 1 and false to 0, and the next step leaves those values unchanged, so equal
        // flags always hash equal.
        int hash = this.alreadyHasPassword ? 1 : 0;
        return hash != 0 ? 1 : hash;
    }

    @Override
    public final String toString() {
        return "ChildPasswordManagementFragmentArgs(alreadyHasPassword=" + this.alreadyHasPassword + ")";
    }
}

/*
 * Carries an optional parent destination for a navigation target. fromBundle returns null when the
 * key is missing. Otherwise it reads the value with an untyped get, after a runtime check that
 * FragmentDestinations is Parcelable or Serializable. Equality and hashing use only this one
 * field.
 */
package tv.sputnik24.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;


import tv.sputnik24.ui.fragment.destination.FragmentDestinations;

public final class LogInQrFragmentArgs implements NavArgs {
    /**
     * Null means no parent destination was passed.
     */
    public final FragmentDestinations parentDestination;

    public LogInQrFragmentArgs(FragmentDestinations parentDestination) {
        this.parentDestination = parentDestination;
    }

    public static final LogInQrFragmentArgs fromBundle(Bundle bundle) {
        FragmentDestinations fragmentDestinations;
        bundle.setClassLoader(LogInQrFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("parentDestination")) {
            // Checked only when the key exists, so a Bundle without it succeeds even if the class
            // would fail the check.
            if (Parcelable.class.isAssignableFrom(FragmentDestinations.class) || Serializable.class.isAssignableFrom(FragmentDestinations.class)) {
                // An untyped get plus a cast, so a value of another type under this key throws
                // ClassCastException.
                fragmentDestinations = (FragmentDestinations) bundle.get("parentDestination");
            } else {
                throw new UnsupportedOperationException(FragmentDestinations.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            fragmentDestinations = null;
        }
        return new LogInQrFragmentArgs(fragmentDestinations);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compared with != rather than Intrinsics.areEqual. Two null destinations count as equal.
        if (!(other instanceof LogInQrFragmentArgs) || this.parentDestination != ((LogInQrFragmentArgs) other).parentDestination) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash;
        FragmentDestinations fragmentDestinations = this.parentDestination;
        // Null maps to 0, consistent with equals treating two nulls as equal.
        if (fragmentDestinations == null) {
            hash = 0;
        } else {
            hash = fragmentDestinations.hashCode();
        }
        return hash;
    }

    @Override
    public final String toString() {
        return "LogInQrFragmentArgs(parentDestination=" + this.parentDestination + ")";
    }
}

/*
 * Carries a required integer country id for a navigation destination. fromBundle throws
 * IllegalArgumentException when the key is absent rather than using a default.
 */
package tv.sputnik24.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;


public final class CountryFragmentArgs implements NavArgs {
    public final int currentCountryId;

    public CountryFragmentArgs(int currentCountryId) {
        this.currentCountryId = currentCountryId;
    }

    public static final CountryFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(CountryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("currentCountryId")) {
            // getInt cannot return null, so the key's presence is the only check; any int,
            // including 0 or a negative value, is accepted.
            return new CountryFragmentArgs(bundle.getInt("currentCountryId"));
        }
        throw new IllegalArgumentException("Required argument \"currentCountryId\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final String toString() {
        return "CountryFragmentArgs(currentCountryId=" + this.currentCountryId + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountryFragmentArgs) || this.currentCountryId != ((CountryFragmentArgs) other).currentCountryId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id itself serves as the hash, consistent with equals comparing only this field.
        return this.currentCountryId;
    }
}

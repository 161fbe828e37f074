/*
 * Holds the arguments the update screen receives, which is just the isUpdateImportant flag.
 * fromBundle rebuilds it from the Bundle made by the splash-screen directions. equals, hashCode
 * and toString compare, hash and print that one field.
 */
package tv.sputnik24.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;


public final class UpdateAppFragmentArgs implements NavArgs {
    public final boolean isUpdateImportant;

    public UpdateAppFragmentArgs(boolean isUpdateImportant) {
        this.isUpdateImportant = isUpdateImportant;
    }

    public static final UpdateAppFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(UpdateAppFragmentArgs.class.getClassLoader());
        // A missing key yields false, so an empty Bundle opens the screen as a non-important
        // update. A null bundle instead throws at the setClassLoader call above.
        boolean isUpdateImportant = bundle.containsKey(
                "isUpdateImportant") ? bundle.getBoolean("isUpdateImportant") : false;
        return new UpdateAppFragmentArgs(isUpdateImportant);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateAppFragmentArgs)) {
            return false;
        }
        UpdateAppFragmentArgs updateAppFragmentArgs = (UpdateAppFragmentArgs) other;
        return this.isUpdateImportant == updateAppFragmentArgs.isUpdateImportant;
    }

    @Override
    public final int hashCode() {
        boolean z = this.isUpdateImportant;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "UpdateAppFragmentArgs(isUpdateImportant=" + this.isUpdateImportant + ')';
    }
}

/*
 * Describes one navigation step from the splash screen to the update screen, carrying a single
 * isUpdateImportant flag. The Navigation library reads getActionId for the route and getArguments
 * for the Bundle to hand over. On the receiving side, UpdateAppFragmentArgs.fromBundle reads the
 * flag back under the same key.
 */
package tv.sputnik24.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.varni.vastushastraintelugu.R;

public final class SplashScreenFragmentDirections$ActionSplashScreenFragmentToUpdateAppFragment implements NavDirections {
    public final boolean isUpdateImportant;

    public SplashScreenFragmentDirections$ActionSplashScreenFragmentToUpdateAppFragment(boolean isUpdateImportant) {
        this.isUpdateImportant = isUpdateImportant;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_splashScreenFragment_to_updateAppFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The key must match the one read in UpdateAppFragmentArgs.fromBundle, or the target
        // screen sees the default false instead.
        result.putBoolean("isUpdateImportant", this.isUpdateImportant);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SplashScreenFragmentDirections$ActionSplashScreenFragmentToUpdateAppFragment)) {
            return false;
        }
        SplashScreenFragmentDirections$ActionSplashScreenFragmentToUpdateAppFragment splashScreenFragmentDirections$ActionSplashScreenFragmentToUpdateAppFragment = (SplashScreenFragmentDirections$ActionSplashScreenFragmentToUpdateAppFragment) other;
        return this.isUpdateImportant == splashScreenFragmentDirections$ActionSplashScreenFragmentToUpdateAppFragment.isUpdateImportant;
    }

    @Override
    public final int hashCode() {
        // Yields 1 for true and 0 for false, so two equal instances always share a hash.
        boolean z = this.isUpdateImportant;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "ActionSplashScreenFragmentToUpdateAppFragment(isUpdateImportant=" + this.isUpdateImportant + ')';
    }
}

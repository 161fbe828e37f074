/*
 * Holds the single argument of the app-wide action that opens the interests screen: whether the
 * screen was opened from the settings screen. getArguments wraps that flag in a new Bundle. equals
 * and hashCode depend only on the flag.
 */
package tv.sputnik24;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.varni.vastushastraintelugu.R;

public final class MainNavigationDirections$ActionGlobalInterestsFragment implements NavDirections {
    public final boolean launchedFromSettingsFragment;

    public MainNavigationDirections$ActionGlobalInterestsFragment(boolean launchedFromSettingsFragment) {
        this.launchedFromSettingsFragment = launchedFromSettingsFragment;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_interestsFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key must match the argument name the destination reads.
        bundle.putBoolean("launchedFromSettingsFragment", this.launchedFromSettingsFragment);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MainNavigationDirections$ActionGlobalInterestsFragment) && this.launchedFromSettingsFragment == ((MainNavigationDirections$ActionGlobalInterestsFragment) obj).launchedFromSettingsFragment;
    }

    /**
     * The hash is 1 when the flag is true and 0 when it is false. The final return is reached only
     * when z is false, so it yields 0.
     */
    public final int hashCode() {
        boolean z = this.launchedFromSettingsFragment;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public final String toString() {
        return "ActionGlobalInterestsFragment(launchedFromSettingsFragment=" + this.launchedFromSettingsFragment + ")";
    }
}

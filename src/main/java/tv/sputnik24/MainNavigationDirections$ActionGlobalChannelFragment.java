/*
 * Holds the two arguments of the app-wide navigation action that opens the channel screen: a
 * channel slug and whether the move started from the TV launcher screen. The navigation library
 * calls getActionId to get the action resource and getArguments to get a new Bundle built from the
 * two fields. equals, hashCode and toString use the same two values, so two directions objects
 * with the same arguments compare equal.
 */
package tv.sputnik24;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.varni.vastushastraintelugu.R;

import kotlin.jvm.internal.Intrinsics;

public final class MainNavigationDirections$ActionGlobalChannelFragment implements NavDirections {
    /**
     * The slug is not checked in the constructor and may be null; equals and hashCode both handle
     * null.
     */
    public final String channelSlug;
    public final boolean fromTvLauncherScreen;

    public MainNavigationDirections$ActionGlobalChannelFragment(String channelSlug, boolean fromTvLauncherScreen) {
        this.channelSlug = channelSlug;
        this.fromTvLauncherScreen = fromTvLauncherScreen;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_channelFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key strings must match the argument names the destination reads; a null slug is
        // stored under its key as a null string.
        bundle.putString("channelSlug", this.channelSlug);
        bundle.putBoolean("fromTvLauncherScreen", this.fromTvLauncherScreen);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainNavigationDirections$ActionGlobalChannelFragment)) {
            return false;
        }
        MainNavigationDirections$ActionGlobalChannelFragment mainNavigationDirections$ActionGlobalChannelFragment = (MainNavigationDirections$ActionGlobalChannelFragment) obj;
        // Intrinsics.areEqual handles null, so two instances whose slugs are both null compare
        // equal when their flags match.
        return Intrinsics.areEqual(this.channelSlug, mainNavigationDirections$ActionGlobalChannelFragment.channelSlug) && this.fromTvLauncherScreen == mainNavigationDirections$ActionGlobalChannelFragment.fromTvLauncherScreen;
    }

    public final int hashCode() {
        String channelSlug = this.channelSlug;
        // Example: a null slug with the flag true gives 0 * 31 + 1 = 1.
        int hashCode = (channelSlug != null ? channelSlug.hashCode() : 0) * 31;
        boolean z = this.fromTvLauncherScreen;
        int i = 0;
        if (z) {
            i = 1;
        }
        return hashCode + i;
    }

    public final String toString() {
        return "ActionGlobalChannelFragment(channelSlug=" + this.channelSlug + ", fromTvLauncherScreen=" + this.fromTvLauncherScreen + ")";
    }
}

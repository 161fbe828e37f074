/*
 * Holds the arguments of the app-wide action that opens a channel collection screen: a numeric
 * collection id and a display name. The action id is stored in a field when the object is built
 * and returned by getActionId. getArguments puts both values into a new Bundle on each call.
 * equals, hashCode and toString are built from the name and the id.
 */
package tv.sputnik24;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.varni.vastushastraintelugu.R;

import kotlin.jvm.internal.Intrinsics;

public final class MainNavigationDirections$ActionGlobalChannelsCollectionFragment implements NavDirections {
    public final int actionId;
    public final int collectionId;
    public final String collectionName;

    public MainNavigationDirections$ActionGlobalChannelsCollectionFragment(String collectionName, int collectionId) {
        // Throws at construction if collectionName is null, which is why hashCode can call
        // collectionName.hashCode() without a null guard.
        Intrinsics.checkNotNullParameter(collectionName, "collectionName");
        this.collectionName = collectionName;
        this.collectionId = collectionId;
        // Every instance gets the same resource value, so this field never makes two otherwise
        // equal instances differ; it is also left out of equals.
        this.actionId = R.id.action_global_channelsCollectionFragment;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The Bundle keys must match the argument names the destination reads.
        bundle.putInt("collectionId", this.collectionId);
        bundle.putString("collectionName", this.collectionName);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainNavigationDirections$ActionGlobalChannelsCollectionFragment)) {
            return false;
        }
        MainNavigationDirections$ActionGlobalChannelsCollectionFragment mainNavigationDirections$ActionGlobalChannelsCollectionFragment = (MainNavigationDirections$ActionGlobalChannelsCollectionFragment) obj;
        return Intrinsics.areEqual(this.collectionName, mainNavigationDirections$ActionGlobalChannelsCollectionFragment.collectionName) && this.collectionId == mainNavigationDirections$ActionGlobalChannelsCollectionFragment.collectionId;
    }

    public final int hashCode() {
        // Example: collectionId 5 and collectionName "a", whose String hash is 97, give 5 + 97 *
        // 31 = 3012.
        return Integer.hashCode(this.collectionId) + (this.collectionName.hashCode() * 31);
    }

    public final String toString() {
        return "ActionGlobalChannelsCollectionFragment(collectionName=" + this.collectionName + ", collectionId=" + this.collectionId + ")";
    }
}

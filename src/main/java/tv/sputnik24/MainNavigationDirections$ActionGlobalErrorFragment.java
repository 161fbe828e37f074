/*
 * Holds the arguments of the app-wide action that opens the error screen: the error to show,
 * whether the drawer stays visible, and the destination the user came from. getArguments writes
 * the error and the destination into a new Bundle as Parcelable or Serializable, depending on what
 * each declared type supports, with the drawer flag between them. equals, hashCode and toString
 * cover all three fields in the same order.
 */
package tv.sputnik24;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.varni.vastushastraintelugu.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.common.AppException;
import tv.sputnik24.ui.fragment.destination.FragmentDestinations;

public final class MainNavigationDirections$ActionGlobalErrorFragment implements NavDirections {
    /**
     * None of the three fields is checked in the constructor, so the error and the parent
     * destination may be null.
     */
    public final AppException appException;
    public final boolean isDrawerVisible;
    public final FragmentDestinations parentDestination;

    public MainNavigationDirections$ActionGlobalErrorFragment(AppException appException, boolean isDrawerVisible, FragmentDestinations parentDestination) {
        this.appException = appException;
        this.isDrawerVisible = isDrawerVisible;
        this.parentDestination = parentDestination;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_errorFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The choice depends only on the declared class, so each key always goes through the same
        // put method. A type that is neither Parcelable nor Serializable would leave its key out
        // of the Bundle.
        if (Parcelable.class.isAssignableFrom(AppException.class)) {
            bundle.putParcelable("appException", (Parcelable) (Object) this.appException);
        } else if (Serializable.class.isAssignableFrom(AppException.class)) {
            bundle.putSerializable("appException", this.appException);
        }
        bundle.putBoolean("isDrawerVisible", this.isDrawerVisible);
        if (Parcelable.class.isAssignableFrom(FragmentDestinations.class)) {
            bundle.putParcelable("parentDestination", this.parentDestination);
        } else if (Serializable.class.isAssignableFrom(FragmentDestinations.class)) {
            bundle.putSerializable("parentDestination", this.parentDestination);
        }
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainNavigationDirections$ActionGlobalErrorFragment)) {
            return false;
        }
        MainNavigationDirections$ActionGlobalErrorFragment mainNavigationDirections$ActionGlobalErrorFragment = (MainNavigationDirections$ActionGlobalErrorFragment) obj;
        // The error is compared with its equals method. The parent destination is compared by
        // reference (==), so two destination objects count as equal only if they are the same
        // instance.
        return Intrinsics.areEqual(this.appException, mainNavigationDirections$ActionGlobalErrorFragment.appException) && this.isDrawerVisible == mainNavigationDirections$ActionGlobalErrorFragment.isDrawerVisible && this.parentDestination == mainNavigationDirections$ActionGlobalErrorFragment.parentDestination;
    }

    public final int hashCode() {
        AppException appException = this.appException;
        int hashCode = (appException != null ? appException.hashCode() : 0) * 31;
        boolean z = this.isDrawerVisible;
        int i = 0;
        if (z) {
            i = 1;
        }
        // The hash is chained as ((h(appException) * 31 + flag) * 31) + h(parentDestination).
        // Example: a null error, a true flag and a null destination give (0 + 1) * 31 + 0 = 31.
        int i2 = (hashCode + i) * 31;
        FragmentDestinations fragmentDestinations = this.parentDestination;
        return i2 + (fragmentDestinations != null ? fragmentDestinations.hashCode() : 0);
    }

    public final String toString() {
        return "ActionGlobalErrorFragment(appException=" + this.appException + ", isDrawerVisible=" + this.isDrawerVisible + ", parentDestination=" + this.parentDestination + ")";
    }
}

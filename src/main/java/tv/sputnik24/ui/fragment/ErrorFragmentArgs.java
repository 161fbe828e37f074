/*
 * Carries an error, a drawer-visibility flag and a parent destination to an error screen through a
 * navigation Bundle. fromBundle treats all three as optional: missing objects become null and the
 * flag becomes false. Before reading each object it checks at runtime that the declared class is
 * Parcelable or Serializable, and throws UnsupportedOperationException otherwise, so a type change
 * to either class surfaces when the screen reads its arguments. equals, hashCode and toString
 * cover all three fields.
 */
package tv.sputnik24.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.common.AppException;
import tv.sputnik24.ui.fragment.destination.FragmentDestinations;

public final class ErrorFragmentArgs implements NavArgs {
    /**
     * Null when the caller sent no error.
     */
    public final AppException appException;
    public final boolean isDrawerVisible;
    public final FragmentDestinations parentDestination;

    public ErrorFragmentArgs(AppException appException, boolean isDrawerVisible, FragmentDestinations parentDestination) {
        this.appException = appException;
        this.isDrawerVisible = isDrawerVisible;
        this.parentDestination = parentDestination;
    }

    public static final ErrorFragmentArgs fromBundle(Bundle bundle) {
        AppException appException;
        FragmentDestinations fragmentDestinations;
        // Starts as false so the absent-key case needs no else branch.
        boolean isDrawerVisible = false;
        bundle.setClassLoader(ErrorFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("appException")) {
            // This check runs only when the key is present; a Bundle without the key never
            // triggers it.
            if (!Parcelable.class.isAssignableFrom(AppException.class) && !Serializable.class.isAssignableFrom(AppException.class)) {
                throw new UnsupportedOperationException(AppException.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Uses the untyped get and a cast, so a value of another type stored under this key
            // fails with ClassCastException.
            appException = (AppException) bundle.get("appException");
        } else {
            appException = null;
        }
        if (bundle.containsKey("isDrawerVisible")) {
            isDrawerVisible = bundle.getBoolean("isDrawerVisible");
        }
        if (bundle.containsKey("parentDestination")) {
            // The same guard as for the error, written with the condition inverted.
            if (Parcelable.class.isAssignableFrom(FragmentDestinations.class) || Serializable.class.isAssignableFrom(FragmentDestinations.class)) {
                fragmentDestinations = (FragmentDestinations) bundle.get("parentDestination");
            } else {
                throw new UnsupportedOperationException(FragmentDestinations.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            fragmentDestinations = null;
        }
        return new ErrorFragmentArgs(appException, isDrawerVisible, fragmentDestinations);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorFragmentArgs)) {
            return false;
        }
        ErrorFragmentArgs errorFragmentArgs = (ErrorFragmentArgs) other;
        // parentDestination is compared by reference, while appException is compared with
        // Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.appException, errorFragmentArgs.appException) || this.isDrawerVisible != errorFragmentArgs.isDrawerVisible || this.parentDestination != errorFragmentArgs.parentDestination) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int appExceptionHash;
        AppException appException = this.appException;
        // Initialised to 0 so a null destination adds nothing to the hash.
        int destinationHash = 0;
        if (appException == null) {
            appExceptionHash = 0;
        } else {
            appExceptionHash = appException.hashCode();
        }
        // The hash is built as (errorHash*31 + flag)*31 + destinationHash. For example, a null
        // error, flag true and a null destination give (0*31+1)*31+0 = 31.
        int hash = appExceptionHash * 31;
        int isDrawerVisible = this.isDrawerVisible ? 1 : 0;
        hash = (hash + (isDrawerVisible != 0 ? 1 : isDrawerVisible)) * 31;
        FragmentDestinations fragmentDestinations = this.parentDestination;
        if (fragmentDestinations != null) {
            destinationHash = fragmentDestinations.hashCode();
        }
        return hash + destinationHash;
    }

    @Override
    public final String toString() {
        return "ErrorFragmentArgs(appException=" + this.appException + ", isDrawerVisible=" + this.isDrawerVisible + ", parentDestination=" + this.parentDestination + ")";
    }
}

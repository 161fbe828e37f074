/*
 * Holds the single argument of the app-wide action that opens the QR log-in screen: the
 * destination the user came from. getArguments stores that destination in a new Bundle as a
 * Parcelable or a Serializable, whichever FragmentDestinations supports. equals compares that one
 * field by reference, and hashCode and toString use it as well.
 */
package tv.sputnik24;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.varni.vastushastraintelugu.R;

import java.io.Serializable;

import tv.sputnik24.ui.fragment.destination.FragmentDestinations;

public final class MainNavigationDirections$ActionGlobalLogInQrFragment implements NavDirections {
    public final FragmentDestinations parentDestination;

    /**
     * The destination is not checked and may be null.
     */
    public MainNavigationDirections$ActionGlobalLogInQrFragment(FragmentDestinations parentDestination) {
        this.parentDestination = parentDestination;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_logInQrFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch depends on the declared class, not on the stored object, so every call uses
        // the same put method. If neither interface applied, the Bundle would come back empty.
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
        // Uses reference identity (==), not equals, so two destination objects compare equal only
        // when they are the same instance.
        return (obj instanceof MainNavigationDirections$ActionGlobalLogInQrFragment) && this.parentDestination == ((MainNavigationDirections$ActionGlobalLogInQrFragment) obj).parentDestination;
    }

    public final int hashCode() {
        FragmentDestinations fragmentDestinations = this.parentDestination;
        // A null destination hashes to 0, which keeps hashCode safe for the null values the
        // constructor allows.
        if (fragmentDestinations == null) {
            return 0;
        }
        return fragmentDestinations.hashCode();
    }

    public final String toString() {
        return "ActionGlobalLogInQrFragment(parentDestination=" + this.parentDestination + ")";
    }
}

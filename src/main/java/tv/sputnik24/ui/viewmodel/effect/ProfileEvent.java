/*
 * Defines the events a profile view model emits: a fetched profile list or a fetch failure, and
 * the progress and outcome of switching profiles. Observers tell the variants apart by class and
 * read their final public fields. The payload-free progress variant is exposed as static instances
 * rather than built per event.
 */
package tv.sputnik24.ui.viewmodel.effect;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface ProfileEvent {

    public final class ProfilesFetchedSuccessfully implements ProfileEvent {
        /**
         * Keeps the reference to the list passed in, so later changes by the sender are visible
         * through this field.
         */
        public final List profiles;

        public ProfilesFetchedSuccessfully(ArrayList profiles) {
            this.profiles = profiles;
        }
    }

    public final class ProfilesFetchingError implements ProfileEvent {
        /**
         * No null check, so a null exception can be stored.
         */
        public final Exception ex;

        public ProfilesFetchingError(Exception ex) {
            this.ex = ex;
        }
    }

    public final class SwitchedSuccessfully implements ProfileEvent {
        public final boolean isNewProfileChild;

        public SwitchedSuccessfully(String profileName, boolean isNewProfileChild) {
            // A null name throws at construction, but only isNewProfileChild is stored, so
            // observers read just that flag.
            Intrinsics.checkNotNullParameter(profileName, "profileName");
            this.isNewProfileChild = isNewProfileChild;
        }
    }

    public final class SwitchingError implements ProfileEvent {
    }

    public final class SwitchingInProgress implements ProfileEvent {
        /**
         * Two distinct instances exist, so match this variant with instanceof rather than by
         * identity with one constant.
         */
        public static final SwitchingInProgress INSTANCE_1 = new SwitchingInProgress();
        public static final SwitchingInProgress INSTANCE = new SwitchingInProgress();
    }
}

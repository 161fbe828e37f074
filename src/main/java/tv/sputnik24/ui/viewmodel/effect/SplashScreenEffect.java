/*
 * Names the outcomes a splash-screen view model can emit: start fetching data, report
 * already-known profiles, open the auth screen, open the home screen, or demand an update.
 * Nullable boxed fields let null pass through unchecked. Only the stateless fetch step is a shared
 * single instance.
 */
package tv.sputnik24.ui.viewmodel.effect;

import java.util.ArrayList;
import java.util.List;
import tv.sputnik24.ui.model.UserProfile;

public interface SplashScreenEffect {

    public final class FetchData implements SplashScreenEffect {
        public static final FetchData INSTANCE = new FetchData();
    }

    public final class ProfilesKnown implements SplashScreenEffect {
        /**
         * Typed with UserProfile, unlike the raw lists in the other event files. It holds the
         * caller's list by reference.
         */
        public final List<UserProfile> profilesList;

        public ProfilesKnown(ArrayList<UserProfile> profilesList) {
            this.profilesList = profilesList;
        }
    }

    public final class ShowAuthScreen implements SplashScreenEffect {
        /**
         * Boxed, so null is accepted and stored unchecked.
         */
        public final Integer messageResourceId;

        public ShowAuthScreen(Integer messageResourceId) {
            this.messageResourceId = messageResourceId;
        }
    }

    public final class ShowHomeScreen implements SplashScreenEffect {
        /**
         * Boxed, giving three states: true, false, or null.
         */
        public final Boolean isChildMode;

        public ShowHomeScreen(Boolean isChildMode) {
            this.isChildMode = isChildMode;
        }
    }

    public final class ShowUpdateRequirement implements SplashScreenEffect {
        /**
         * Primitive, so this flag is always true or false.
         */
        public final boolean isUpdateImportant;

        public ShowUpdateRequirement(boolean isUpdateImportant) {
            this.isUpdateImportant = isUpdateImportant;
        }
    }
}

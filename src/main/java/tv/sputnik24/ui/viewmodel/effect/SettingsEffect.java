/*
 * Lists the one-shot effects a settings view model sends to its screen. These are navigating back,
 * opening an editor for one user field seeded with its current value, showing loaded user content,
 * an error, a toast, or the signed-out state. Most editor effects accept null for the current
 * value. Only the phone-confirmation and content effects reject null at construction. Stateless
 * effects are shared as static instances.
 */
package tv.sputnik24.ui.viewmodel.effect;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.ui.model.UserUI;

public interface SettingsEffect {

    public final class NavigateBack implements SettingsEffect {
        /**
         * Four distinct instances exist. Match with instanceof, since an identity check against
         * one constant fails for the other three.
         */
        public static final NavigateBack INSTANCE = new NavigateBack();
        public static final NavigateBack INSTANCE_1 = new NavigateBack();
        public static final NavigateBack INSTANCE_2 = new NavigateBack();
        public static final NavigateBack INSTANCE_3 = new NavigateBack();
    }

    public final class ShowConfirmPhoneFragment implements SettingsEffect {
        public final String phoneToConfirm;

        public ShowConfirmPhoneFragment(String phoneToConfirm) {
            // A null phone throws here, so a confirm screen always receives a value.
            Intrinsics.checkNotNullParameter(phoneToConfirm, "phoneToConfirm");
            this.phoneToConfirm = phoneToConfirm;
        }
    }

    public final class ShowContent implements SettingsEffect {
        public final UserUI user;

        public ShowContent(UserUI user) {
            // Rejects null at construction, so observers can read user without a null check.
            Intrinsics.checkNotNullParameter(user, "user");
            this.user = user;
        }
    }

    public final class ShowEditBirthdayFragment implements SettingsEffect {
        /**
         * Boxed, so null is accepted and stored unchecked.
         */
        public final Long currentBirthday;

        public ShowEditBirthdayFragment(Long currentBirthday) {
            this.currentBirthday = currentBirthday;
        }
    }

    public final class ShowEditChildPasswordFragment implements SettingsEffect {
        public final boolean alreadyHasPassword;

        public ShowEditChildPasswordFragment(boolean alreadyHasPassword) {
            this.alreadyHasPassword = alreadyHasPassword;
        }
    }

    public final class ShowEditCountryFragment implements SettingsEffect {
        /**
         * Boxed, so null may be passed when no country id is supplied.
         */
        public final Integer countryId;

        public ShowEditCountryFragment(Integer countryId) {
            this.countryId = countryId;
        }
    }

    public final class ShowEditEmailFragment implements SettingsEffect {
        public final String currentEmail;

        public ShowEditEmailFragment(String currentEmail) {
            this.currentEmail = currentEmail;
        }
    }

    public final class ShowEditGenderFragment implements SettingsEffect {
        public final String gender;

        public ShowEditGenderFragment(String gender) {
            this.gender = gender;
        }
    }

    public final class ShowEditPhoneFragment implements SettingsEffect {
        /**
         * Boxed, so hasEmail has three states: true, false, or null.
         */
        public final Boolean hasEmail;
        public final String phone;

        /**
         * The phone comes first and the email flag second, the reverse of the field order above.
         */
        public ShowEditPhoneFragment(String phone, Boolean hasEmail) {
            this.phone = phone;
            this.hasEmail = hasEmail;
        }
    }

    public final class ShowEditUsernameFragment implements SettingsEffect {
        public final String currentUsername;

        public ShowEditUsernameFragment(String currentUsername) {
            this.currentUsername = currentUsername;
        }
    }

    public final class ShowError implements SettingsEffect {
        public final Exception ex;

        public ShowError(Exception ex) {
            // No null check, unlike the error variant of the userpic events.
            this.ex = ex;
        }
    }

    public final class ShowToast implements SettingsEffect {
        public final String message;

        public ShowToast(String message) {
            this.message = message;
        }
    }

    public final class ShowUnAuthorizedState implements SettingsEffect {
        public static final ShowUnAuthorizedState INSTANCE = new ShowUnAuthorizedState();
    }
}

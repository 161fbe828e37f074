/*
 * A ProfileDataEffect carrying a message String, stored without a null check.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class ProfileDataEffect$ShowToast implements ProfileDataEffect {
    public final String message;

    public ProfileDataEffect$ShowToast(String message) {
        this.message = message;
    }
}

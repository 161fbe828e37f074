/*
 * An EditingTextEffect carrying a message String, stored without a null check.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class EditingTextEffect$ShowToast implements EditingTextEffect {
    public final String message;

    public EditingTextEffect$ShowToast(String message) {
        this.message = message;
    }
}

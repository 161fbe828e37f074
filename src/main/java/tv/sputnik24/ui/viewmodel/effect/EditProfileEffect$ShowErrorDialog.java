/*
 * An EditProfileEffect holding an Exception, stored without a null check.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class EditProfileEffect$ShowErrorDialog implements EditProfileEffect {
    public final Exception ex;

    public EditProfileEffect$ShowErrorDialog(Exception ex) {
        this.ex = ex;
    }
}

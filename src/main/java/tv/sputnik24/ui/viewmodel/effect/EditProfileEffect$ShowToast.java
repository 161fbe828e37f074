package tv.sputnik24.ui.viewmodel.effect;

import okio.Okio;

public final class EditProfileEffect$ShowToast implements EditProfileEffect {
    public final String message;

    /**
     * message goes through Okio.checkNotNullParameter before it is stored.
     */
    public EditProfileEffect$ShowToast(String message) {
        Okio.checkNotNullParameter(message, "message");
        this.message = message;
    }
}

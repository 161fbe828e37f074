/*
 * An EditProfileEffect carrying a message String; a null message throws in the constructor, while
 * EditingTextEffect$ShowToast stores its message unchecked.
 */
package tv.sputnik24.ui.viewmodel.effect;

import kotlin.jvm.internal.Intrinsics;

public final class EditProfileEffect$ShowToast implements EditProfileEffect {
    public final String message;

    /**
     * message goes through Intrinsics.checkNotNullParameter before it is stored.
     */
    public EditProfileEffect$ShowToast(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }
}

/*
 * A field-free EditProfileEffect with four distinct static instances; equals is not overridden, so
 * a receiver must match the exact instance, not the class.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class EditProfileEffect$ShowContent implements EditProfileEffect {
    public static final EditProfileEffect$ShowContent INSTANCE$1 = new EditProfileEffect$ShowContent();
    public static final EditProfileEffect$ShowContent INSTANCE = new EditProfileEffect$ShowContent();
    public static final EditProfileEffect$ShowContent INSTANCE$2 = new EditProfileEffect$ShowContent();
    public static final EditProfileEffect$ShowContent INSTANCE$3 = new EditProfileEffect$ShowContent();
}

/*
 * A ProfileDataEffect with no fields, exposed as one static INSTANCE.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class ProfileDataEffect$NavigateBack implements ProfileDataEffect {
    public static final ProfileDataEffect$NavigateBack INSTANCE = new ProfileDataEffect$NavigateBack();
}

/*
 * A ProfileDataEffect with no fields, exposed as one static INSTANCE and compared by identity.
 */
package tv.sputnik24.ui.viewmodel.effect;

public final class ProfileDataEffect$ShowSettingProfileFocrced implements ProfileDataEffect {
    public static final ProfileDataEffect$ShowSettingProfileFocrced INSTANCE = new ProfileDataEffect$ShowSettingProfileFocrced();
}

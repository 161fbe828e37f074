/*
 * Builds a UserUI from a core UserModel by copying all twelve fields in constructor order.
 * fromCoreModel is static, so it needs no companion instance.
 */
package tv.sputnik24.ui.model;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.domain.UserModel;

public final class UserUI$Companion {
    public UserUI$Companion(int unused) {
        this();
    }

    private UserUI$Companion() {
    }

    public static UserUI fromCoreModel(UserModel userModel) {
        // Only userModel itself is checked. Its fields pass through unchanged, so a null name or
        // email stays null in the UI object.
        Intrinsics.checkNotNullParameter(userModel, "userModel");
        return new UserUI(userModel.id, userModel.name, userModel.avatarId, userModel.avatarSrc, userModel.email, userModel.phone, userModel.haveSubscription, userModel.gender, userModel.registeredAt, userModel.birthday, userModel.country, userModel.countryId);
    }
}

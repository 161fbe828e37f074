package tv.sputnik24.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.ui.model.UserProfile;

public final class ProfileAdapter$differCallback$1 extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        UserProfile userProfile = (UserProfile) oldItem;
        UserProfile userProfile2 = (UserProfile) newItem;
        Intrinsics.checkNotNullParameter(userProfile, "oldItem");
        Intrinsics.checkNotNullParameter(userProfile2, "newItem");
        // Identity is the profile id alone, so a renamed profile is updated in place rather than
        // removed and re-added.
        return userProfile.getProfileId() == userProfile2.getProfileId();
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        UserProfile userProfile = (UserProfile) oldItem;
        UserProfile userProfile2 = (UserProfile) newItem;
        Intrinsics.checkNotNullParameter(userProfile, "oldItem");
        Intrinsics.checkNotNullParameter(userProfile2, "newItem");
        // The avatar, name and selection flag are compared, then the whole profile, so a change
        // in any other field such as the child flag also rebinds the item.
        return Intrinsics.areEqual(userProfile.getProfileAvatarSrc(), userProfile2.getProfileAvatarSrc()) && Intrinsics.areEqual(userProfile.getProfileName(), userProfile2.getProfileName()) && userProfile.isSelected() == userProfile2.isSelected() && Intrinsics.areEqual(userProfile, userProfile2);
    }
}

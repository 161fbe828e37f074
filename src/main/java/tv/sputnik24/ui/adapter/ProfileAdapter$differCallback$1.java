package tv.sputnik24.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import okio.Okio;

import tv.sputnik24.ui.model.UserProfile;

public final class ProfileAdapter$differCallback$1 extends DiffUtil {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        UserProfile userProfile = (UserProfile) oldItem;
        UserProfile userProfile2 = (UserProfile) newItem;
        Okio.checkNotNullParameter(userProfile, "oldItem");
        Okio.checkNotNullParameter(userProfile2, "newItem");
        // Identity is the profile id alone, so a renamed profile is updated in place rather than
        // removed and re-added.
        return userProfile.getProfileId() == userProfile2.getProfileId();
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        UserProfile userProfile = (UserProfile) oldItem;
        UserProfile userProfile2 = (UserProfile) newItem;
        Okio.checkNotNullParameter(userProfile, "oldItem");
        Okio.checkNotNullParameter(userProfile2, "newItem");
        // Only the avatar, name and selection flag are compared. A change in the child flag or
        // password alone does not rebind the item.
        return Okio.areEqual(userProfile.getProfileAvatarSrc(), userProfile2.getProfileAvatarSrc()) && Okio.areEqual(userProfile.getProfileName(), userProfile2.getProfileName()) && userProfile.isSelected() == userProfile2.isSelected();
    }
}

/*
 * Lists the user profiles for the profile switch screen from an AsyncListDiffer. A profile with id
 * -1 is drawn as the create card, and every other profile as a card with name, avatar, child tag
 * and a selected state. The view holders read profiles from differ's current list at their
 * positions. They reach the screen by casting switchProfileListener to SwitchProfileFragment.
 */
package tv.sputnik24.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.util.logger.Log;
import tv.sputnik24.core.util.logger.LogTree;
import tv.sputnik24.databinding.ItemProfile3Binding;
import tv.sputnik24.databinding.ItemProfileCreate2Binding;
import tv.sputnik24.ui.fragment.SwitchProfileFragment;
import tv.sputnik24.ui.fragment.interfaces.ISwitchProfileEvents;
import tv.sputnik24.ui.model.UserProfile;

public final class ProfileAdapter extends RecyclerView.Adapter {
    public final ISwitchProfileEvents switchProfileListener;
    /**
     * This id is fixed for the adapter's lifetime; null means no card is shown as selected.
     */
    public final Integer currentProfileId;
    /**
     * The differ's current list is the single source for the item count, view types and binding,
     * so new lists have to be submitted through it.
     */
    public final AsyncListDiffer differ;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Types 1 and 2 must match the values returned by getItemViewType.
        if (i == 1) {
            ItemProfile3Binding inflate = ItemProfile3Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …  false\n                )");
            return new ProfileAdapter$ProfileVH(this, inflate);
        } else if (i == 2) {
            ItemProfileCreate2Binding inflate2 = ItemProfileCreate2Binding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(\n               …  false\n                )");
            return new ProfileAdapter$ProfileCreateVH(this, inflate2);
        } else {
            // Any other view type fails fast, because no holder exists for it.
            throw new IllegalArgumentException("ViewType " + i + " doest not exist for ProfileAdapter");
        }
    }

    /**
     * The parameter is typed as SwitchProfileFragment, which keeps the holders' casts of
     * switchProfileListener valid.
     */
    public ProfileAdapter(SwitchProfileFragment iSwitchProfileEvents, Integer num) {
        Intrinsics.checkNotNullParameter(iSwitchProfileEvents, "switchProfileListener");
        this.switchProfileListener = iSwitchProfileEvents;
        this.currentProfileId = num;
        // Diffing treats profiles with the same id as the same item and rebinds them when any of
        // their fields changes.
        this.differ = new AsyncListDiffer(this, new ProfileAdapter$differCallback$1());
    }

    @Override
    public int getItemViewType(int i) {
        // Profile id -1 marks the "create profile" card
        return ((UserProfile) this.differ.getCurrentList().get(i)).getProfileId() == -1 ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AsyncListDiffer asyncListDiffer = this.differ;
        try {
            if (viewHolder instanceof ProfileAdapter$ProfileVH) {
                ProfileAdapter$ProfileVH profileVH = (ProfileAdapter$ProfileVH) viewHolder;
                // For example, with currentProfileId 3 only the card whose profile id is 3 is
                // selected; a null id leaves every card unselected.
                profileVH.binding.cvProfile.setSelected(this.currentProfileId != null && ((UserProfile) asyncListDiffer.getCurrentList().get(i)).getProfileId() == this.currentProfileId.intValue());
                View view = profileVH.binding.isChildTag;
                Intrinsics.checkNotNullExpressionValue(view, "isChildTag");
                // 0 is VISIBLE and 8 is GONE, so the tag takes no space on adult profiles.
                view.setVisibility(((UserProfile) asyncListDiffer.getCurrentList().get(i)).getProfileIsChild() ? 0 : 8);
                profileVH.binding.tvProfileName.setText(((UserProfile) asyncListDiffer.getCurrentList().get(i)).getProfileName());
                ((RequestBuilder) Glide.with(viewHolder.itemView.getContext()).load(((UserProfile) asyncListDiffer.getCurrentList().get(i)).getProfileAvatarSrc()).placeholder((Drawable) null)).into(profileVH.binding.ivUserpic);
            } else if (!(viewHolder instanceof ProfileAdapter$ProfileCreateVH)) {
            }
        } catch (Exception e) {
            // A failure while binding one item is caught and logged at priority 6 (error), so the
            // rest of the list still binds.
            e.printStackTrace();
            Log log = Log.INSTANCE;
            String message = "ex: " + e.getMessage();
            LogTree logger = Log.logger;
            logger.println(6, logger.getTag(), message);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }
}

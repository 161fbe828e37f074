/*
 * Handles key presses for three kinds of list item, chosen by $r8$classId. A value of 6 serves a
 * kids-home channel holder and 8 a search result holder; both open a channel by slug on a short
 * confirm press. Any other value serves a home category holder, whose Up and Down change the
 * selected category. Each branch reads its holder from f$0, and only the category branch reads
 * f$1, as its CategoryAdapter.
 */
package tv.sputnik24.ui.view;

import android.view.KeyEvent;
import android.view.View;

import kotlin.Pair;

import tv.sputnik24.ui.adapter.CategoryAdapter;
import tv.sputnik24.ui.adapter.CategoryAdapter$CategoryVH;
import tv.sputnik24.ui.adapter.ChannelsForKidsAdapter$ChannelVH;
import tv.sputnik24.ui.adapter.SearchChannelsPagingAdapter$SearchVH;
import tv.sputnik24.core.domain.SearchChannelModel;
import tv.sputnik24.ui.fragment.interfaces.ISearchChannelListener;
import tv.sputnik24.ui.model.Channel2;
import tv.sputnik24.ui.fragment.interfaces.IChannelListener;
import tv.sputnik24.ui.model.Category2;
import tv.sputnik24.ui.viewmodel.Home2ViewModel;

// Shared key handler; $r8$classId selects which item view it serves.
public final class AdViewContainer$$ExternalSyntheticLambda0 implements View.OnKeyListener {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;

    public AdViewContainer$$ExternalSyntheticLambda0(int classId, Object first, Object second) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = second;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (this.$r8$classId) {
            case 6:
            case 8: {
                // 6: a kids-home channel, 8: a search result. A confirm press counts when DOWN and UP
                // are under 700 ms apart, as on the home grid; BACK goes to the screen's listener.
                ChannelsForKidsAdapter$ChannelVH kid = this.$r8$classId == 6 ? (ChannelsForKidsAdapter$ChannelVH) this.f$0 : null;
                SearchChannelsPagingAdapter$SearchVH result = kid == null ? (SearchChannelsPagingAdapter$SearchVH) this.f$0 : null;
                // Both holder kinds reach the listener through their adapter's channelCallback.
                ISearchChannelListener listener = kid != null ? kid.adapter.channelCallback : result.adapter.channelCallback;
                int action = event.getAction();
                // Back acts on release only. Its press fails the confirm-key test below and
                // returns false.
                if (keyCode == KeyEvent.KEYCODE_BACK && action == KeyEvent.ACTION_UP) {
                    listener.backPressed();
                    return true;
                }
                if (!KeyEvent.isConfirmKey(keyCode) || (action != KeyEvent.ACTION_DOWN && action != KeyEvent.ACTION_UP)) {
                    return false;
                }
                boolean down = action == KeyEvent.ACTION_DOWN;
                long previous = kid != null ? kid.lastClickTime : result.lastClickTime;
                // Time since the stored press. It matters only on release, because a press reads
                // no slug.
                long heldFor = System.currentTimeMillis() - previous;
                // A repeated DOWN of a held key keeps the time of the first.
                long clickTime = down ? (event.getRepeatCount() == 0 ? System.currentTimeMillis() : previous) : 0L;
                String slug;
                if (kid != null) {
                    kid.lastClickTime = clickTime;
                    kid.setPressed$1(down);
                    // The kids channel is read only on release, at the holder's absolute position.
                    slug = down ? null : ((Channel2) kid.adapter.listOfKidsChannels.get(kid.getAbsoluteAdapterPosition())).slug;
                } else {
                    result.lastClickTime = clickTime;
                    result.setPressed$2(down);
                    // peek reads the paged item without triggering a load; a null item leaves slug
                    // null, so nothing opens.
                    SearchChannelModel channel = down ? null : (SearchChannelModel) result.adapter.peek(result.getAbsoluteAdapterPosition());
                    slug = channel != null ? channel.slug : null;
                }
                if (slug != null && heldFor < 700) {
                    listener.channelSelected(slug);
                }
                // Confirm presses and releases are consumed whether or not a channel opens.
                return true;
            }
            default: {
                // 3: a home category. Up/Down select the neighbour and load its channels (focus moves
                // on by itself, none past the ends); Left and Back open the drawer.
                CategoryAdapter$CategoryVH holder = (CategoryAdapter$CategoryVH) this.f$0;
                CategoryAdapter adapter = (CategoryAdapter) this.f$1;
                // The category branch reacts to key-down only.
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_BACK) {
                    ((IChannelListener) adapter.categoryCallback).backPressed();
                    return true;
                }
                if (keyCode != KeyEvent.KEYCODE_DPAD_UP && keyCode != KeyEvent.KEYCODE_DPAD_DOWN) {
                    return false;
                }
                // For example, the holder at 2 with Up targets 1; at 0, Up targets -1, which the
                // next check stops.
                int position = holder.getAbsoluteAdapterPosition() + (keyCode == KeyEvent.KEYCODE_DPAD_UP ? -1 : 1);
                if (position < 0 || position >= adapter.categories.size()) {
                    // The key is consumed here and the selection is unchanged.
                    return true;
                }
                for (int i = 0; i < adapter.categories.size(); i++) {
                    Category2 category = (Category2) adapter.categories.get(i);
                    // Only items whose selected flag flips are notified, each with the payload
                    // TRUE.
                    if (category.isSelected != (i == position)) {
                        category.isSelected = i == position;
                        adapter.notifyItemChanged(i, Boolean.TRUE);
                    }
                }
                Category2 selected = (Category2) adapter.categories.get(position);
                Home2ViewModel home2ViewModel = (Home2ViewModel) adapter.homeViewModel;
                // The view model gets the category with its position before the fetch for its id.
                home2ViewModel.setCurrentCategoryWithPosition(new Pair<>(selected, position));
                home2ViewModel.fetchChannelsByCategory(selected.id);
                // Returns false, unlike at the ends, so the key still goes on to normal handling.
                return false;
            }
        }
    }
}

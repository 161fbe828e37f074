/*
 * Shows the userpics held in mUserpicList in a grid, with a tick on the entry whose isChosen flag
 * is set. A full bind loads the image with Glide and sets the tick. A partial bind with payload 0
 * or payloadUnselected only shows or hides the tick. Pressing Enter or D-pad center on a cell
 * marks it chosen, clears the flag on every other entry, saves the chosen id through
 * Settings2ViewModel and sends each entry the matching payload.
 */
package tv.sputnik24.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.databinding.ItemUserpicBinding;
import tv.sputnik24.ui.model.Userpic;
import tv.sputnik24.ui.view.SmartButton2$$ExternalSyntheticLambda1;
import tv.sputnik24.ui.viewmodel.Settings2ViewModel;

public final class UserpicCollectionAdapter extends RecyclerView.Adapter {
    /**
     * The adapter only reads and flags this list; item count is its size, and an empty list shows
     * no cells.
     */
    public final ArrayList mUserpicList;
    /**
     * Payload meaning deselection; payload 0 means selection. Both are compared as boxed Integers.
     */
    public final int payloadUnselected;
    public final Settings2ViewModel setting2ViewModel;

    public UserpicCollectionAdapter(Settings2ViewModel setting2ViewModel) {
        Intrinsics.checkNotNullParameter(setting2ViewModel, "setting2ViewModel");
        this.setting2ViewModel = setting2ViewModel;
        this.mUserpicList = new ArrayList<>();
        this.payloadUnselected = 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.mUserpicList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List payloads) {
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // An empty payload list means a full rebind.
        if (!payloads.isEmpty()) {
            // Holders of any other type are ignored, even when payloads are present.
            if (holder instanceof UserpicCollectionAdapter$UserpicVH) {
                Iterator it = payloads.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (Intrinsics.areEqual(next, 0)) {
                        View ivDone = ((UserpicCollectionAdapter$UserpicVH) holder).binding.ivDone;
                        Intrinsics.checkNotNullExpressionValue(ivDone, "holder.binding.ivDone");
                        // Zero is View.VISIBLE: the tick appears without the image being reloaded.
                        ivDone.setVisibility(0);
                    } else if (Intrinsics.areEqual(next, this.payloadUnselected)) {
                        View ivDone2 = ((UserpicCollectionAdapter$UserpicVH) holder).binding.ivDone;
                        Intrinsics.checkNotNullExpressionValue(ivDone2, "holder.binding.ivDone");
                        // Four is View.INVISIBLE, which hides the tick but keeps its space in the
                        // layout.
                        ivDone2.setVisibility(4);
                    } else {
                        // Any other payload falls back to a full bind, which runs once for each
                        // such entry in the list.
                        onBindViewHolder(holder, i);
                    }
                }
                return;
            }
            return;
        }
        onBindViewHolder(holder, i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemUserpicBinding inflate = ItemUserpicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new UserpicCollectionAdapter$UserpicVH(this, inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof UserpicCollectionAdapter$UserpicVH) {
            UserpicCollectionAdapter$UserpicVH userpicVH = (UserpicCollectionAdapter$UserpicVH) holder;
            userpicVH.itemView.setOnFocusChangeListener(new SmartButton2$$ExternalSyntheticLambda1(userpicVH, 2));
            // The shared R8 key lambda (SmartErrorDialog id 5, in no file of the tree) done in place:
            // Enter picks this userpic, its tick moving here.
            userpicVH.itemView.setOnKeyListener((v, keyCode, event) -> {
                // Only the key-down of Enter or D-pad center picks an entry; any other key returns
                // false and goes to default handling.
                if (event.getAction() != KeyEvent.ACTION_DOWN || (keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_DPAD_CENTER)) return false;
                // Every entry is visited, so exactly one ends up chosen. For example, with three
                // entries and this holder at position 1, entries 0 and 2 are cleared, entry 1's id
                // is saved, and payloads 1, 0, 1 go to positions 0, 1, 2. If the holder has no
                // position (-1), all entries are cleared and no id is saved.
                for (int p = 0; p < this.mUserpicList.size(); p++) {
                    Userpic userpic = (Userpic) this.mUserpicList.get(p);
                    userpic.isChosen = p == userpicVH.getAbsoluteAdapterPosition();
                    if (userpic.isChosen) this.setting2ViewModel.setCurrentUserUserpicId(userpic.id);
                    // Payload 0 or payloadUnselected makes the partial bind only toggle the tick,
                    // with no image reload.
                    notifyItemChanged(p, userpic.isChosen ? 0 : this.payloadUnselected);
                }
                return true;
            });
            ItemUserpicBinding itemUserpicBinding = userpicVH.binding;
            View ivDone = itemUserpicBinding.ivDone;
            Intrinsics.checkNotNullExpressionValue(ivDone, "ivDone");
            // The tick is visible (0) for the chosen entry and invisible (4) for the others.
            ivDone.setVisibility(((Userpic) this.mUserpicList.get(i)).isChosen ? 0 : 4);
            ((RequestBuilder) Glide.with(holder.itemView.getContext()).load(((Userpic) this.mUserpicList.get(i)).src).placeholder((Drawable) null)).into(itemUserpicBinding.ivUserpic);
        }
    }
}

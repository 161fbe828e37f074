/*
 * Shows the userpics held in mUserpicList inside the picker dialog. Each bind sets three things on
 * the cell: a key listener that sends Back to IUserpicDialog.backClicked, a click listener from
 * the shared listener class with id 7 that receives the adapter and holder, and a Glide load of
 * the image with no placeholder.
 */
package tv.sputnik24.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.databinding.ItemUserpic2Binding;
import tv.sputnik24.ui.fragment.interfaces.IUserpicDialog;
import tv.sputnik24.ui.model.Userpic;
import tv.sputnik24.ui.view.DropDownListView$$ExternalSyntheticLambda0;

public final class UserpicDialogCollectionAdapter extends RecyclerView.Adapter {
    /**
     * The dialog callback that receives Back; the id 7 click listener can also reach it through
     * the adapter.
     */
    public final IUserpicDialog listener;
    /**
     * The adapter reads this list but never fills it; an empty list shows no cells.
     */
    public final ArrayList mUserpicList;

    public UserpicDialogCollectionAdapter(IUserpicDialog listener) {
        this.listener = listener;
        this.mUserpicList = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.mUserpicList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof UserpicDialogCollectionAdapter$UserpicVH) {
            UserpicDialogCollectionAdapter$UserpicVH userpicVH = (UserpicDialogCollectionAdapter$UserpicVH) holder;
            // Each holder is built by onCreateViewHolder with this adapter, so the adapter taken
            // from the holder is this same one.
            UserpicDialogCollectionAdapter adapter = userpicVH.this$0;
            // Key and click listeners are replaced on each bind, so a recycled holder carries only
            // the current ones.
            // The shared R8 key lambda (id 6) done in place: Back closes.
            userpicVH.itemView.setOnKeyListener((v, keyCode, event) -> {
                // The Back key-down is consumed without action, so nothing else reacts to it. Only
                // the key-up calls backClicked. Any other key returns false.
                if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) return keyCode == KeyEvent.KEYCODE_BACK;
                adapter.listener.backClicked();
                return true;
            });
            // The click listener gets the adapter and holder, so it can resolve the clicked
            // position when the click happens.
            userpicVH.itemView.setOnClickListener(new DropDownListView$$ExternalSyntheticLambda0(7, adapter, userpicVH));
            ((RequestBuilder) Glide.with(holder.itemView.getContext()).load(((Userpic) this.mUserpicList.get(i)).src).placeholder((Drawable) null)).into(userpicVH.binding.ivUserpic);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemUserpic2Binding inflate = ItemUserpic2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new UserpicDialogCollectionAdapter$UserpicVH(this, inflate);
    }
}

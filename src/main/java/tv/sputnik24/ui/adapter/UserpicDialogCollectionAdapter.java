package tv.sputnik24.ui.adapter;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView$Adapter;
import androidx.recyclerview.widget.RecyclerView$ViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.pal.zzcz;

import java.util.ArrayList;

import okio.Okio;

import tv.sputnik24.databinding.ItemUserpic2Binding;
import tv.sputnik24.ui.dialog.SmartErrorDialog$$ExternalSyntheticLambda1;
import tv.sputnik24.ui.fragment.interfaces.IUserpicDialog;
import tv.sputnik24.ui.model.Userpic;
import tv.sputnik24.ui.view.DropDownListView$$ExternalSyntheticLambda0;

/**
 * User picture list for the dialog. It has no payload handling, so every bind reloads the image.
 */
public final class UserpicDialogCollectionAdapter extends RecyclerView$Adapter {
    public final IUserpicDialog listener;
    public final ArrayList mUserpicList;

    public UserpicDialogCollectionAdapter(zzcz listener) {
        this.listener = listener;
        this.mUserpicList = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.mUserpicList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView$ViewHolder holder, int i) {
        if (holder instanceof UserpicDialogCollectionAdapter$UserpicVH) {
            UserpicDialogCollectionAdapter$UserpicVH userpicVH = (UserpicDialogCollectionAdapter$UserpicVH) holder;
            // this$0 is this adapter, since onCreateViewHolder passes this.
            UserpicDialogCollectionAdapter adapter = userpicVH.this$0;
            // Key and click listeners are replaced on each bind, so a recycled holder carries only
            // the current ones.
            userpicVH.itemView.setOnKeyListener(new SmartErrorDialog$$ExternalSyntheticLambda1(adapter, 6));
            userpicVH.itemView.setOnClickListener(new DropDownListView$$ExternalSyntheticLambda0(7, adapter, userpicVH));
            ((RequestBuilder) Glide.with(holder.itemView.getContext()).load(((Userpic) this.mUserpicList.get(i)).src).placeholder()).into(userpicVH.binding.ivUserpic);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView$ViewHolder onCreateViewHolder(RecyclerView parent, int i) {
        Okio.checkNotNullParameter(parent, "parent");
        // Inflated without attaching to the parent, since RecyclerView attaches item views itself.
        ItemUserpic2Binding inflate = ItemUserpic2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Okio.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new UserpicDialogCollectionAdapter$UserpicVH(this, inflate);
    }
}

/*
 * Supplies reaction images to a RecyclerView and carries the callbacks that its holders invoke on
 * key presses. Reactions live in listOfReactions; each bind looks up an image address for the
 * reaction's id through the ReactionsListener and loads it with Glide into the holder's root view.
 * Holders read the callback fields and the list directly from this adapter, so the list must match
 * what the RecyclerView has been notified of.
 */
package tv.sputnik24.ui.adapter;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;

import tv.sputnik24.core.domain.ReactionWithImageModel;
import tv.sputnik24.databinding.ItemReactionImageBinding;
import tv.sputnik24.ui.fragment.ReactionsListener;

public final class ReactionDialogAdapter extends RecyclerView.Adapter {
    public final boolean isLayoutReversed;
    public final ReactionsListener reactionsListener;
    public final Function1 reactionClickListener;
    public final Function0 reactionBackClickListener;
    public final Function0 goingLeftListener;
    public final Function0 goingRightListener;
    /**
     * Starts empty, so the item count is zero until it is filled; onBindViewHolder casts each
     * element to ReactionWithImageModel, so only that type may be stored here.
     */
    public final ArrayList listOfReactions;

    public ReactionDialogAdapter(boolean isLayoutReversed, ReactionsListener reactionsListener, Function1 reactionClickListener, Function0 reactionBackClickListener, Function0 goingLeftListener, Function0 goingRightListener) {
        // Only reactionsListener is null-checked; the function callbacks are stored exactly as
        // given.
        Intrinsics.checkNotNullParameter(reactionsListener, "reactionsListener");
        this.isLayoutReversed = isLayoutReversed;
        this.reactionsListener = reactionsListener;
        this.reactionClickListener = reactionClickListener;
        this.reactionBackClickListener = reactionBackClickListener;
        this.goingLeftListener = goingLeftListener;
        this.goingRightListener = goingRightListener;
        this.listOfReactions = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.listOfReactions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ReactionDialogAdapter$ReactionImageVH vh = (ReactionDialogAdapter$ReactionImageVH) holder;
        int id = ((ReactionWithImageModel) this.listOfReactions.get(i)).id;
        // The image address comes from the listener by id, not from the model itself; a null
        // placeholder means no drawable is shown while Glide loads.
        String reactionImageById = this.reactionsListener.getReactionImageById(id);
        ((RequestBuilder) Glide.with(vh.itemView.getContext()).load(reactionImageById).placeholder((Drawable) null)).into(vh.binding.rootView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating against parent with attachToRoot false applies the parent's layout params
        // while leaving RecyclerView to add the view itself.
        ItemReactionImageBinding binding = ItemReactionImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new ReactionDialogAdapter$ReactionImageVH(this, binding);
    }
}

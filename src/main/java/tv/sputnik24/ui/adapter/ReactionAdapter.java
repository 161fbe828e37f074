/*
 * Shows a chat message's reaction chips from listOfReactions and tracks at most one pseudo focus
 * among them, a highlight kept apart from real view focus. setPseudoFocusOnItemByPosition moves
 * the isHasPseudoFocus flag to a chosen item. It also stores the index and item, rebinds the old
 * and new chips, and reports the reaction to focusListener's message holder. clearPseudoFocus
 * removes both the flag and the stored record. Items are changed in place, so changes appear on
 * screen only after the notify calls.
 */
package tv.sputnik24.ui.adapter;

import android.view.ViewGroup;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.varni.vastushastraintelugu.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;
import tv.sputnik24.core.util.logger.LogKt;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.databinding.ItemReactionBinding;
import tv.sputnik24.ui.adapter.viewholder.ChatMessageVH$reactionsAdapter$2$1;
import tv.sputnik24.ui.adapter.viewholder.MessageItem$SpecificReaction;
import tv.sputnik24.ui.fragment.PlayerWithChatFragmentAdViewListener;
import tv.sputnik24.ui.model.ChatReactionUI;

public final class ReactionAdapter extends RecyclerView.Adapter {
    public final ChatMessageVH$reactionsAdapter$2$1 focusListener;
    /**
     * getItemCount and binding read this list directly, so any change to it needs a matching
     * notify call to show.
     */
    public final ArrayList listOfReactions;
    /**
     * A Pair of the Integer position and its ChatReactionUI, or null when no chip has pseudo
     * focus.
     */
    public Pair pseudoFocusedChatReactionUIwithPosition;
    public final PlayerWithChatFragmentAdViewListener reactionsListener;

    public ReactionAdapter(PlayerWithChatFragmentAdViewListener playerWithChatFragment$initViews$1$1, ChatMessageVH$reactionsAdapter$2$1 chatMessageVH$reactionsAdapter$2$1) {
        Intrinsics.checkNotNullParameter(playerWithChatFragment$initViews$1$1, "reactionsListener");
        this.reactionsListener = playerWithChatFragment$initViews$1$1;
        this.focusListener = chatMessageVH$reactionsAdapter$2$1;
        this.listOfReactions = new ArrayList();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ItemReactionBinding inflate = ItemReactionBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        return new ReactionAdapter$ReactionVH(inflate);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.listOfReactions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ReactionAdapter$ReactionVH reactionVH = (ReactionAdapter$ReactionVH) viewHolder;
        View view = reactionVH.itemView;
        // A pseudo-focused active chip gets the active highlight, a pseudo-focused inactive chip
        // the plain highlight, and any other chip the selector background.
        if (((ChatReactionUI) this.listOfReactions.get(i)).isHasPseudoFocus) {
            if (((ChatReactionUI) this.listOfReactions.get(i)).isActive) {
                view.setBackground(ContextCompat.getDrawable(reactionVH.itemView.getContext(), R.drawable.bg_reaction_pseudo_focused_active));
            } else {
                view.setBackground(ContextCompat.getDrawable(reactionVH.itemView.getContext(), R.drawable.bg_reaction_pseudo_focused));
            }
        } else {
            view.setBackground(ContextCompat.getDrawable(reactionVH.itemView.getContext(), R.drawable.bg_reaction_selector));
        }
        // The count turns black on the highlighted chip and stays grey_philippine on the others.
        reactionVH.binding.tvCount.setTextColor(((ChatReactionUI) this.listOfReactions.get(i)).isHasPseudoFocus ? ContextCompat.getColor(reactionVH.itemView.getContext(), R.color.black) : ContextCompat.getColor(reactionVH.itemView.getContext(), R.color.grey_philippine));
        // selected mirrors isActive, and activated mirrors isParentFocused, so the selector
        // background can reflect both.
        reactionVH.itemView.setSelected(((ChatReactionUI) this.listOfReactions.get(i)).isActive);
        reactionVH.itemView.setActivated(((ChatReactionUI) this.listOfReactions.get(i)).isParentFocused);
        reactionVH.binding.tvCount.setText(String.valueOf(((ChatReactionUI) this.listOfReactions.get(i)).count));
        ((RequestBuilder) Glide.with(reactionVH.itemView.getContext()).load(this.reactionsListener.getReactionImageById(((ChatReactionUI) this.listOfReactions.get(i)).reactionId)).placeholder((Drawable) null)).into(reactionVH.binding.ivReaction);
    }

    /**
     * Every change of the record, including a reset to null, is logged at debug level.
     */
    public final void setPseudoFocusedChatReactionUIwithPosition(Pair pair) {
        this.pseudoFocusedChatReactionUIwithPosition = pair;
        LogKt.d(this, "pseudoFocusedChatReactionUIwithPosition set = " + pair);
    }

    /**
     * For example, with the flag on item 0 and i = 2: the record becomes (2, item 2), item 0's
     * flag is cleared, item 2's flag is set, and items 0 and 2 are rebound.
     */
    public final void setPseudoFocusOnItemByPosition(int i) {
        Object obj;
        Object obj2;
        try {
            // The record is set before anything else, and get(i) throws for a position outside the
            // list, which sends control to the catch.
            setPseudoFocusedChatReactionUIwithPosition(new Pair(Integer.valueOf(i), this.listOfReactions.get(i)));
            Iterator it = this.listOfReactions.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((ChatReactionUI) obj).isHasPseudoFocus) {
                    break;
                }
            }
            ChatReactionUI chatReactionUI = (ChatReactionUI) obj;
            if (chatReactionUI != null) {
                // Clearing the old flag before setting the new one keeps the flag on when i
                // already holds the pseudo focus.
                chatReactionUI.isHasPseudoFocus = false;
            }
            ((ChatReactionUI) this.listOfReactions.get(i)).isHasPseudoFocus = true;
            // Passing a payload marks a partial update; without a payload-aware override, the
            // two-argument onBindViewHolder still runs.
            notifyItemChanged(this.listOfReactions.indexOf(chatReactionUI), Unit.INSTANCE);
            notifyItemChanged(i, Unit.INSTANCE);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the record and any flag are cleared, so the listener call below is
            // skipped.
            LogKt.e(e);
            setPseudoFocusedChatReactionUIwithPosition(null);
            clearPseudoFocus();
        }
        Pair pair = this.pseudoFocusedChatReactionUIwithPosition;
        // The message holder is told only when a record with an item survived the steps above.
        if (!(pair == null || (obj2 = pair.getSecond()) == null)) {
            ChatMessageVH$reactionsAdapter$2$1 focusListener = this.focusListener;
            focusListener.getClass();
            MessageItem$SpecificReaction messageItem$SpecificReaction = new MessageItem$SpecificReaction(((ChatReactionUI) obj2).reactionId);
            // The message holder remembers this reaction as its last active item.
            focusListener.messageVH.setLastActiveMessageItem(messageItem$SpecificReaction);
        }
    }

    /**
     * Resets the record, then clears the first flagged chip it finds and rebinds that chip; if no
     * chip is flagged, only the record changes.
     */
    public final void clearPseudoFocus() {
        Object obj;
        LogKt.d(this, "clearPseudoFocus");
        setPseudoFocusedChatReactionUIwithPosition(null);
        Iterator it = this.listOfReactions.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((ChatReactionUI) obj).isHasPseudoFocus) {
                break;
            }
        }
        ChatReactionUI chatReactionUI = (ChatReactionUI) obj;
        if (chatReactionUI != null) {
            chatReactionUI.isHasPseudoFocus = false;
            notifyItemChanged(this.listOfReactions.indexOf(chatReactionUI), Unit.INSTANCE);
            // indexOf is evaluated again here just for the log line and gives the same index that
            // was notified.
            LogKt.d(this, "listOfReactions.indexOf(it)=" + this.listOfReactions.indexOf(chatReactionUI));
        }
    }
}

/*
 * Binds one chat message row and manages pseudo-focus across its menu buttons and its reactions
 * list. The root view forwards focus, click and key events to ChatMessageVHActions with this
 * holder, which reads and writes the public state here: the collapsed-menu flag, the
 * hide-on-focus-loss flag and the last active item. Highlighting always clears every button and
 * the adapter first, then marks one MessageItem. The collapsed flag must be set before
 * changeMenuVisibilityAndInvalidateCollapsedState is called, because that method only reads it.
 */
package tv.sputnik24.ui.adapter.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.NoWhenBranchMatchedException;

import com.varni.vastushastraintelugu.R;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import tv.sputnik24.core.util.logger.LogKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.domain.ChatMessageModel;
import tv.sputnik24.databinding.ItemChatMessageBinding;
import tv.sputnik24.ui.adapter.ReactionAdapter;
import tv.sputnik24.ui.fragment.PlayerWithChatFragmentAdViewListener;
import tv.sputnik24.ui.model.ChatReactionUI;
import tv.sputnik24.ui.viewmodel.Player2ViewModel;

public final class ChatMessageVH extends RecyclerView.ViewHolder {
    public final ItemChatMessageBinding binding;
    public final PlayerWithChatFragmentAdViewListener chatListener;
    public final PlayerWithChatFragmentAdViewListener reactionsListener;
    /**
     * Creates the ReactionAdapter on the first getValue call. The constructor reads it right away,
     * so the adapter is built during construction.
     */
    public final Lazy reactionsAdapterLazy;
    /**
     * Item that last held pseudo-focus. It is null until the first set, and every change goes
     * through setLastActiveMessageItem, which logs it.
     */
    public MessageItem lastActiveMessageItem;
    /**
     * True means only the dots button shows; false shows reply, react and report instead. It
     * starts as true.
     */
    public boolean isMessageMenuCollapsed;
    /**
     * Not read in this class; the report-user listener sets it to false before requesting focus.
     */
    public boolean isNeedToHideMenuButtonsWhenLoosingFocus;
    /**
     * Model of the bound message; nothing in this class assigns it.
     */
    public ChatMessageModel messageModel;

    public ChatMessageVH(
            final ItemChatMessageBinding binding,
            PlayerWithChatFragmentAdViewListener chatListener,
            PlayerWithChatFragmentAdViewListener reactionsListener) {
        super(binding.rootView);
        final View root = binding.rootView;
        this.binding = binding;
        this.chatListener = chatListener;
        this.reactionsListener = reactionsListener;
        // The lambda captures this, so the lazy must be assigned before getReactionsAdapter is
        // first called below. The adapter gets a listener that wraps this holder so it can reach
        // back to it.
        this.reactionsAdapterLazy = LazyKt.lazy(() -> new ReactionAdapter(reactionsListener, new ChatMessageVH$reactionsAdapter$2$1(this)));
        // Rows start collapsed, so once the menu is shown only the dots button is visible.
        this.isMessageMenuCollapsed = true;
        // The shared R8 lambdas (focus id 9, click id 5, key id 8) done in ChatMessageVHActions.
        root.setOnFocusChangeListener((v, hasFocus) -> ChatMessageVHActions.onMessageFocus(this, hasFocus));
        root.setOnClickListener(v -> ChatMessageVHActions.onMessageClick(this));
        root.setOnKeyListener((v, keyCode, event) -> ChatMessageVHActions.onMessageKey(this, keyCode, event));
        // Forcing the lazy here attaches the single adapter instance that all later highlight
        // calls use.
        RecyclerView reactionsRecycler = binding.rvReactions;
        ReactionAdapter reactionsAdapter = this.getReactionsAdapter();
        reactionsRecycler.setAdapter(reactionsAdapter);
    }

    /**
     * Sets button visibility from show and the current collapsed flag, using 8 (View.GONE) and 0
     * (View.VISIBLE). With show true and the menu collapsed, dots is visible and the other three
     * are gone; when expanded it is the reverse. With show false all four are hidden, whatever the
     * flag says.
     */
    public final void changeMenuVisibilityAndInvalidateCollapsedState(boolean show) {
        ItemChatMessageBinding binding = this.binding;
        if (!show) {
            ImageView ivDots = binding.ivDots;
            ivDots.setVisibility(8);
            ImageView ivReply = binding.ivReply;
            ivReply.setVisibility(8);
            ImageView ivReact = binding.ivReact;
            ivReact.setVisibility(8);
            ImageView ivReport = binding.ivReport;
            ivReport.setVisibility(8);
        } else {
            ImageView ivDots = binding.ivDots;
            ivDots.setVisibility(!this.isMessageMenuCollapsed ? 8 : 0);
            ImageView ivReply = binding.ivReply;
            ivReply.setVisibility(!this.isMessageMenuCollapsed ? 0 : 8);
            ImageView ivReact = binding.ivReact;
            ivReact.setVisibility(!this.isMessageMenuCollapsed ? 0 : 8);
            ImageView ivReport = binding.ivReport;
            ivReport.setVisibility(!this.isMessageMenuCollapsed ? 0 : 8);
        }
    }

    /**
     * Resets all four buttons to the default background and removes their tint, then asks the
     * reactions adapter to drop its own highlight, so the caller can then mark a single item.
     */
    public final void clearPseudoFocus() {
        View ivReact = this.binding.ivReact;
        View ivReport = this.binding.ivReport;
        View ivReply = this.binding.ivReply;
        View ivDots = this.binding.ivDots;
        Iterator buttons = CollectionsKt.listOf(new View[] {ivReact, ivReport, ivReply, ivDots})
                .iterator();

        while (buttons.hasNext()) {
            ImageView item = (ImageView) buttons.next();
            Context context = this.itemView.getContext();
            Drawable buttonDrawableDefault =
                    ContextCompat.getDrawable(
                            context, R.drawable.bg_chat_message_button);
            item.setBackground(buttonDrawableDefault);
            item.clearColorFilter();
        }

        this.getReactionsAdapter().clearPseudoFocus();
    }

    /**
     * Moves focus out of the reactions row. With no reactions, it asks the player view model to
     * focus the chat layout. Otherwise the menu collapses to the dots button and pseudo-focus
     * lands on the last reaction. Example: reactions with ids 3, 7 and 9 make SpecificReaction(9)
     * both the last active item and the highlighted one.
     */
    public final void dropFocusOnReactionsRecycler() {
        LogKt.d(this, "dropFocusOnReactionsRecycler");

        if (this.getReactionsAdapter().listOfReactions.size() < 1) {
            Player2ViewModel playerViewModel =
                    this.chatListener.getFragment().getPlayerViewModel();
            // Without a view model nothing is requested and the method just returns.
            if (playerViewModel != null) {
                playerViewModel.needFocusOn(
                        Player2ViewModel.FocusRequestEvent.ChatLayout.INSTANCE);
            }

        } else {
            // The flag is set first because the visibility call reads it; together the two calls
            // leave only the dots button shown.
            this.setMessageMenuCollapsed(true);
            this.changeMenuVisibilityAndInvalidateCollapsedState(true);
            ReactionAdapter reactionsAdapter = this.getReactionsAdapter();
            ChatReactionUI lastReaction;
            // Reading the last element is guarded, so if the read throws, the reaction is treated
            // as absent.
            try {
                lastReaction =
                        (ChatReactionUI) reactionsAdapter.listOfReactions.get(
                                reactionsAdapter.listOfReactions.size()
                                        - 1);
            } catch (Exception e) {
                lastReaction = null;
            }

            Integer reactionId;
            if (lastReaction != null) {
                reactionId = lastReaction.reactionId;
            } else {
                reactionId = null;
            }

            // When no id is found, only a log line is written and the previous last active item is
            // kept.
            if (reactionId == null) {
                LogKt.i(this, "last reaction id in adapter is null");
            }
            if (reactionId != null) {
                int id = reactionId.intValue();
                MessageItem$SpecificReaction reaction = new MessageItem$SpecificReaction(id);
                // The reaction is stored before highlighting; setPseudoFocusOnItem may then set
                // the last active item again through the adapter.
                this.setLastActiveMessageItem(reaction);
                this.setPseudoFocusOnItem(reaction);
            }

        }
    }

    /**
     * Returns the one lazily created adapter; every call after the first gives the same instance.
     */
    public final ReactionAdapter getReactionsAdapter() {
        return (ReactionAdapter)
                this.reactionsAdapterLazy.getValue();
    }

    /**
     * Stores the item and logs its string form; for a SpecificReaction this prints its id.
     */
    public final void setLastActiveMessageItem(MessageItem value) {
        this.lastActiveMessageItem = value;
        StringBuilder builder = new StringBuilder();
        LogKt.d(this, builder
                .append("lastActiveMessageItem set value = ")
                .append(value)
                .toString());
    }

    /**
     * Only stores and logs the flag. The buttons do not change until
     * changeMenuVisibilityAndInvalidateCollapsedState runs.
     */
    public final void setMessageMenuCollapsed(boolean value) {
        this.isMessageMenuCollapsed = value;
        StringBuilder builder = new StringBuilder();
        LogKt.d(this, builder
                .append("isMessageMenuCollapsed set value = ")
                .append(value)
                .toString());
    }

    /**
     * Highlights exactly one item after clearing all others. Menu buttons match only the four
     * DotButton instances. A SpecificReaction is highlighted inside the reactions adapter. Any
     * other MessageItem type throws NoWhenBranchMatchedException.
     */
    public final void setPseudoFocusOnItem(MessageItem item) {
        // Clearing first ensures that no earlier button highlight survives this call.
        this.clearPseudoFocus();
        ImageView focusedButton;
        // DotButton has no equals of its own, so these checks match only the four shared instances
        // by reference.
        if (Intrinsics.areEqual(item, MessageItem$DotButton.REPLY)) {
            focusedButton = this.binding.ivReply;
        } else if (Intrinsics.areEqual(item, MessageItem$DotButton.DOTS)) {
            focusedButton = this.binding.ivDots;
        } else if (Intrinsics.areEqual(item, MessageItem$DotButton.REACT)) {
            focusedButton = this.binding.ivReact;
        } else if (Intrinsics.areEqual(item, MessageItem$DotButton.REPORT)) {
            focusedButton = this.binding.ivReport;
        } else {
            if (!(item instanceof MessageItem$SpecificReaction)) {
                throw new NoWhenBranchMatchedException();
            }

            // A reaction is highlighted inside the reactions adapter, not as a menu button
            ReactionAdapter reactionsAdapter = this.getReactionsAdapter();
            int reactionId = ((MessageItem$SpecificReaction)
                            item)
                    .reactionId;
            // Picks the first reaction whose id equals the requested one. If none matches, the
            // loop exits with nothing highlighted and no button chosen.
            Iterator reactionsIterator = reactionsAdapter.listOfReactions.iterator();

            while (true) {
                ChatReactionUI matchingReaction;
                if (reactionsIterator.hasNext()) {
                    Object element = reactionsIterator.next();
                    if (((ChatReactionUI) element).reactionId != reactionId) {
                        continue;
                    }

                    matchingReaction = (ChatReactionUI) element;
                } else {
                    matchingReaction = null;
                }

                ChatReactionUI currentlyFocused;
                if (matchingReaction != null) {
                    // Through the adapter's focus listener the call reaches a holder, and that
                    // holder's last active item becomes this reaction.
                    ChatMessageVH$reactionsAdapter$2$1 focusListener = reactionsAdapter.focusListener;
                    MessageItem$SpecificReaction focusedReaction =
                            new MessageItem$SpecificReaction(matchingReaction.reactionId);
                    focusListener.messageVH
                            .setLastActiveMessageItem(focusedReaction);
                    // pos is the first index of the match, for example 2 when it is the third
                    // reaction.
                    int pos = reactionsAdapter.listOfReactions.indexOf(matchingReaction);
                    reactionsAdapter.setPseudoFocusedChatReactionUIwithPosition(new Pair(pos, matchingReaction));
                    // Finds the first reaction still flagged as pseudo-focused so its flag can be
                    // moved to pos.
                    Iterator focusIterator = reactionsAdapter.listOfReactions.iterator();

                    while (true) {
                        if (focusIterator.hasNext()) {
                            Object element = focusIterator.next();
                            if (((ChatReactionUI) element).isHasPseudoFocus) {
                                currentlyFocused = (ChatReactionUI) element;
                                break;
                            }

                            continue;
                        }

                        currentlyFocused = null;
                        break;
                    }

                    // The old flag is cleared before the new one is set, so when old and new are
                    // the same reaction it ends up flagged.
                    if (currentlyFocused != null) {
                        currentlyFocused.isHasPseudoFocus = false;
                    }
                    ((ChatReactionUI) reactionsAdapter.listOfReactions.get(pos)).isHasPseudoFocus = true;
                    int oldPos = reactionsAdapter.listOfReactions.indexOf(currentlyFocused);
                    Unit payload = Unit.INSTANCE;
                    // Both rows are rebound with the Unit payload, the old position first and then
                    // the new one.
                    reactionsAdapter.notifyItemChanged(oldPos, payload);
                    reactionsAdapter.notifyItemChanged(pos, payload);
                    // The stored pair is read back, and if it holds a reaction, the last active
                    // item is set again from that reaction's id.
                    Pair focusedPair =
                            reactionsAdapter.pseudoFocusedChatReactionUIwithPosition;
                    if (focusedPair != null) {
                        ChatReactionUI focusedUi = (ChatReactionUI) focusedPair.getSecond();
                        if (focusedUi != null) {
                            ChatMessageVH$reactionsAdapter$2$1 pairFocusListener =
                                    reactionsAdapter.focusListener;
                            MessageItem$SpecificReaction pairReaction =
                                    new MessageItem$SpecificReaction(focusedUi.reactionId);
                            pairFocusListener.messageVH
                                    .setLastActiveMessageItem(pairReaction);
                        }
                    }
                }

                // The reaction path picks no ImageView, so the button styling below is skipped.
                focusedButton = null;
                break;
            }
        }

        Context context = this.itemView.getContext();
        if (focusedButton != null) {
            Drawable buttonDrawableFocused =
                    ContextCompat.getDrawable(
                            context, R.drawable.bg_chat_message_button_focused);
            focusedButton.setBackground(buttonDrawableFocused);
            // Every chosen button gets the focused background, and all of them except react are
            // also tinted black.
            if (!Intrinsics.areEqual(item, MessageItem$DotButton.REACT)) {
                focusedButton.setColorFilter(ContextCompat.getColor(this.itemView.getContext(), R.color.black));
            }
        }

    }
}

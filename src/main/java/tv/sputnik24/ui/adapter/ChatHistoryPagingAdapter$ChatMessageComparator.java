/*
 * Tells DiffUtil how to match chat messages when a new page list arrives. Messages are the same
 * item when their ids match. Their contents are the same only when both the text and the reactions
 * are equal. The single INSTANCE is handed to ChatHistoryPagingAdapter.
 */
package tv.sputnik24.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import tv.sputnik24.core.util.logger.LogKt;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.domain.ChatMessageModel;

public final class ChatHistoryPagingAdapter$ChatMessageComparator extends DiffUtil.ItemCallback {
    public static final ChatHistoryPagingAdapter$ChatMessageComparator INSTANCE = new ChatHistoryPagingAdapter$ChatMessageComparator();

    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        ChatMessageModel oldItem = (ChatMessageModel) oldObject;
        ChatMessageModel newItem = (ChatMessageModel) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // This result only feeds the debug log line, and the return statement compares the
        // reactions again. Intrinsics.areEqual treats two nulls as equal.
        boolean areEqual = Intrinsics.areEqual(oldItem.reactions, newItem.reactions);
        String message = oldItem.message;
        LogKt.d(this, "chat message \"" + message + "\" reactions comparation = " + areEqual + " ");
        // For example, an unchanged text with an added reaction returns false, so the row is
        // rebound in place.
        return Intrinsics.areEqual(message, newItem.message) && Intrinsics.areEqual(oldItem.reactions, newItem.reactions);
    }

    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        ChatMessageModel oldItem = (ChatMessageModel) oldObject;
        ChatMessageModel newItem = (ChatMessageModel) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // A matching id keeps the row as the same item even when its text or reactions changed, so
        // DiffUtil can update it rather than remove and insert.
        return oldItem.id == newItem.id;
    }
}

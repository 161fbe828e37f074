/*
 * Shows the paged chat history. Paging hands in pages of ChatMessageModel, and they are diffed
 * with ChatMessageComparator. Rows are ChatMessageVH, created and filled the same way as in
 * ChatAdapter, with both listeners passed to every holder. Binding errors are logged and
 * swallowed.
 */
package tv.sputnik24.ui.adapter;

import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import tv.sputnik24.core.util.logger.LogKt;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.domain.ChatMessageModel;
import tv.sputnik24.core.util.logger.Log;
import tv.sputnik24.core.util.logger.LogTree;
import tv.sputnik24.databinding.ItemChatMessageBinding;
import tv.sputnik24.ui.adapter.viewholder.ChatMessageVH;
import tv.sputnik24.ui.adapter.viewholder.ChatMessageVHBind;
import tv.sputnik24.ui.fragment.PlayerWithChatFragmentAdViewListener;

public final class ChatHistoryPagingAdapter extends PagingDataAdapter<ChatMessageModel, RecyclerView.ViewHolder> {
    public final PlayerWithChatFragmentAdViewListener chatListener;
    public final PlayerWithChatFragmentAdViewListener reactionsListener;

    public ChatHistoryPagingAdapter(PlayerWithChatFragmentAdViewListener chatListener, PlayerWithChatFragmentAdViewListener reactionsListener) {
        // The comparator decides which rows get moved, rebound or left alone when a new PagingData
        // is submitted.
        super(ChatHistoryPagingAdapter$ChatMessageComparator.INSTANCE);
        Intrinsics.checkNotNullParameter(chatListener, "chatListener");
        Intrinsics.checkNotNullParameter(reactionsListener, "reactionsListener");
        this.chatListener = chatListener;
        this.reactionsListener = reactionsListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ChatMessageVH chatMessageVH = (ChatMessageVH) viewHolder;
        try {
            // getItem can return null for a placeholder that has not loaded yet, and calling it
            // also lets Paging load more pages near the edges. Any failure from binding is caught
            // below.
            ChatMessageVHBind.bindChatMessageViewHolder(chatMessageVH, (ChatMessageModel) getItem(i));
        } catch (Exception e) {
            // The exception is logged at error priority with the prefix "ex: ", and the row keeps
            // what it showed before.
            e.printStackTrace();
            Log log = Log.INSTANCE;
            String message = "ex: " + e.getMessage();
            LogTree logger = Log.logger;
            // 6 is the error priority
            logger.println(6, logger.getTag(), message);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is inflated against the RecyclerView parent without attaching, as in
        // ChatAdapter.
        ItemChatMessageBinding inflate = ItemChatMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
        return new ChatMessageVH(inflate, this.chatListener, this.reactionsListener);
    }
}

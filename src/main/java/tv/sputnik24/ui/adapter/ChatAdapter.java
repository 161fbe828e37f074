/*
 * Shows chat messages from an in-memory messagesList as RecyclerView rows. Each row is a
 * ChatMessageVH built with both listeners, and filling it is left to ChatMessageVHBind. There is
 * no diffing here, so the RecyclerView only sees changes to messagesList after a notify call.
 */
package tv.sputnik24.ui.adapter;

import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tv.sputnik24.core.util.logger.LogKt;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.domain.ChatMessageModel;
import tv.sputnik24.core.util.logger.Log;
import tv.sputnik24.core.util.logger.LogTree;
import tv.sputnik24.databinding.ItemChatMessageBinding;
import tv.sputnik24.ui.adapter.viewholder.ChatMessageVH;
import tv.sputnik24.ui.adapter.viewholder.ChatMessageVHBind;
import tv.sputnik24.ui.fragment.PlayerWithChatFragmentAdViewListener;

public final class ChatAdapter extends RecyclerView.Adapter {
    public final PlayerWithChatFragmentAdViewListener chatListener;
    /**
     * Rows come from this list in order, and its size is the item count.
     */
    public final ArrayList<ChatMessageModel> messagesList;
    public final PlayerWithChatFragmentAdViewListener reactionsListener;

    public ChatAdapter(PlayerWithChatFragmentAdViewListener chatListener, PlayerWithChatFragmentAdViewListener reactionsListener) {
        // Both listeners are required, and passing null throws at once from the Intrinsics check.
        Intrinsics.checkNotNullParameter(chatListener, "chatListener");
        Intrinsics.checkNotNullParameter(reactionsListener, "reactionsListener");
        this.chatListener = chatListener;
        this.reactionsListener = reactionsListener;
        this.messagesList = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.messagesList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ChatMessageVH chatMessageVH = (ChatMessageVH) viewHolder;
        try {
            // The position indexes straight into messagesList, so an index past the end throws and
            // is caught below.
            ChatMessageVHBind.bindChatMessageViewHolder(chatMessageVH, (ChatMessageModel) this.messagesList.get(i));
        } catch (Exception e) {
            // Only the exception message is logged, with the prefix "ex: ", and the row keeps its
            // previous content.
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
        // Passing the parent with attachToRoot false resolves layout params against the
        // RecyclerView while leaving the attaching to the RecyclerView itself.
        ItemChatMessageBinding inflate = ItemChatMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               \u2026      false\n            )");
        return new ChatMessageVH(inflate, this.chatListener, this.reactionsListener);
    }
}

package tv.sputnik24.ui.adapter;

import android.view.LayoutInflater;

import androidx.paging.LoadState;
import androidx.paging.LoadState$Error;
import androidx.paging.LoadState$Loading;
import androidx.paging.LoadState$NotLoading;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView$Adapter;
import androidx.recyclerview.widget.RecyclerView$ViewHolder;

import okio.Okio;

import tv.sputnik24.databinding.ItemChatProgressBarBinding;
import tv.sputnik24.ui.adapter.viewholder.ChatLoadingVH;
import tv.sputnik24.ui.fragment.PlayerWithChatFragment$initViews$1$1;

/**
 * Footer adapter that shows at most one progress or error row, depending on loadState.
 */
public final class ChatLoadStateAdapter extends RecyclerView$Adapter {
    public final PlayerWithChatFragment$initViews$1$1 chatListener;
    /**
     * It starts as NotLoading, so the list begins with no extra row.
     */
    public LoadState loadState = new LoadState$NotLoading(false);

    public ChatLoadStateAdapter(PlayerWithChatFragment$initViews$1$1 chatListener) {
        Okio.checkNotNullParameter(chatListener, "chatListener");
        this.chatListener = chatListener;
    }

    /**
     * Loading and Error are shown as one row. NotLoading is not shown.
     */
    public static boolean displayLoadStateAsItem(LoadState loadState) {
        Okio.checkNotNullParameter(loadState, "loadState");
        return loadState instanceof LoadState$Loading ? true : loadState instanceof LoadState$Error;
    }

    @Override
    public final int getItemCount() {
        // The count is always 0 or 1.
        return displayLoadStateAsItem(this.loadState) ? 1 : 0;
    }

    @Override
    public final int getItemViewType(int i) {
        Okio.checkNotNullParameter(this.loadState, "loadState");
        // Every row has view type 0, whatever the state.
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView$ViewHolder viewHolder, int i) {
        LoadState loadState = this.loadState;
        ChatLoadingVH chatLoadingVH = (ChatLoadingVH) viewHolder;
        // Apart from a null check on the state, nothing in the holder is updated here.
        Okio.checkNotNullParameter(loadState, "loadState");
    }

    @Override
    public final RecyclerView$ViewHolder onCreateViewHolder(RecyclerView parent, int i) {
        Okio.checkNotNullParameter(parent, "parent");
        Okio.checkNotNullParameter(this.loadState, "loadState");
        ItemChatProgressBarBinding inflate = ItemChatProgressBarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Okio.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026          false\n        )");
        return new ChatLoadingVH(inflate, this.chatListener);
    }
}

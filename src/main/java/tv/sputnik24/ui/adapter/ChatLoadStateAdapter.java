/*
 * Adds a loading row around the paged chat list. The row appears only while a page is loading or
 * after a load fails. Every state uses one view type and one ChatLoadingVH created with
 * chatListener. Binding applies nothing from the load state, so the same row is shown for both the
 * loading and the error state.
 */
package tv.sputnik24.ui.adapter;

import android.view.LayoutInflater;

import androidx.paging.LoadState;
import android.view.ViewGroup;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.databinding.ItemChatProgressBarBinding;
import tv.sputnik24.ui.adapter.viewholder.ChatLoadingVH;
import tv.sputnik24.ui.fragment.PlayerWithChatFragmentAdViewListener;

public final class ChatLoadStateAdapter extends LoadStateAdapter<ChatLoadingVH> {
    public final PlayerWithChatFragmentAdViewListener chatListener;

    public ChatLoadStateAdapter(PlayerWithChatFragmentAdViewListener chatListener) {
        Intrinsics.checkNotNullParameter(chatListener, "chatListener");
        this.chatListener = chatListener;
    }

    /**
     * Returns true for Loading and Error, and false for NotLoading, so the row disappears once a
     * page has arrived.
     */
    public boolean displayLoadStateAsItem(LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        return loadState instanceof LoadState.Loading ? true : loadState instanceof LoadState.Error;
    }

    @Override
    public final int getStateViewType(LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        return 0;
    }

    @Override
    public final void onBindViewHolder(ChatLoadingVH chatLoadingVH, LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
    }

    @Override
    public final ChatLoadingVH onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // A fresh progress row is created each time, and chatListener is passed through to the
        // holder.
        ItemChatProgressBarBinding inflate = ItemChatProgressBarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n            Lay\u2026          false\n        )");
        return new ChatLoadingVH(inflate, this.chatListener);
    }
}

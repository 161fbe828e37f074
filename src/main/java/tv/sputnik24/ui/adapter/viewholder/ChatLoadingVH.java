package tv.sputnik24.ui.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tv.sputnik24.databinding.ItemChatProgressBarBinding;
import tv.sputnik24.ui.dialog.SmartErrorDialog$$ExternalSyntheticLambda1;
import tv.sputnik24.ui.fragment.PlayerWithChatFragment$initViews$1$1;

/**
 * Holder for the chat's loading row. It keeps the chat listener and puts a key listener on the
 * root view that is given this holder.
 */
public final class ChatLoadingVH extends RecyclerView.ViewHolder {
    public final PlayerWithChatFragment$initViews$1$1 chatListener;

    public ChatLoadingVH(
            final ItemChatProgressBarBinding binding,
            PlayerWithChatFragment$initViews$1$1 chatListener) {
        super(binding.rootView);
        View root = binding.rootView;
        this.chatListener = chatListener;
        root.setOnKeyListener(
                new SmartErrorDialog$$ExternalSyntheticLambda1(
                        this, 7));
    }
}

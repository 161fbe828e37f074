/*
 * Holds the progress row shown while the chat loads and handles the D-pad on it. A Left press asks
 * the fragment's player view model to move focus to the player layout, the same as on a message
 * row.
 */
package tv.sputnik24.ui.adapter.viewholder;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tv.sputnik24.databinding.ItemChatProgressBarBinding;
import tv.sputnik24.ui.viewmodel.Player2ViewModel;
import tv.sputnik24.ui.fragment.PlayerWithChatFragmentAdViewListener;

public final class ChatLoadingVH extends RecyclerView.ViewHolder {
    public final PlayerWithChatFragmentAdViewListener chatListener;

    public ChatLoadingVH(
            final ItemChatProgressBarBinding binding,
            PlayerWithChatFragmentAdViewListener chatListener) {
        super(binding.rootView);
        View root = binding.rootView;
        this.chatListener = chatListener;
        // The shared R8 key lambda (id 7) done in place: Left on the loading row goes back to the player, as on a message.
        root.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down of Left is handled. Key-up and every other key return false, so
            // the default handling still runs.
            if (keyCode != KeyEvent.KEYCODE_DPAD_LEFT || event.getAction() != KeyEvent.ACTION_DOWN) return false;
            Player2ViewModel playerViewModel = chatListener.getFragment().getPlayerViewModel();
            // If there is no view model, no request is sent, but the press is still reported as
            // consumed.
            if (playerViewModel != null) playerViewModel.needFocusOn(Player2ViewModel.FocusRequestEvent.PlayerLayout.INSTANCE);
            return true;
        });
    }
}

/*
 * Hands real focus back to a message row after its buttons were in use. It clears the menu-hide
 * flag, restores the row's selector background and requests focus on the item view. The class id
 * picks a branch, but both branches do the same steps, so every id gives the same result.
 */
package tv.sputnik24.ui.adapter.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.varni.vastushastraintelugu.R;

public final class ChatMessageVH$reportUser$1 implements IChatMessageVHlistener {
    /**
     * Branch selector read in realFocusRequested: 0 takes the first case and any other value takes
     * the default.
     */
    public final int classId;
    public final ChatMessageVH holder;

    public ChatMessageVH$reportUser$1(ChatMessageVH chatMessageVH, int classId) {
        this.classId = classId;
        this.holder = chatMessageVH;
    }

    public final void realFocusRequested() {
        ChatMessageVH chatMessageVH = this.holder;
        // Both variants hand the real focus back to the message item
        switch (this.classId) {
            case 0: {
                // The flag is cleared before focus is requested, so any focus change handling
                // triggered by requestFocus already sees it as false.
                chatMessageVH.isNeedToHideMenuButtonsWhenLoosingFocus = false;
                View root = chatMessageVH.binding.rootView;
                Context context = chatMessageVH.itemView.getContext();
                // Setting the selector drawable replaces whatever background the root had,
                // including any highlight it showed.
                Drawable background = ContextCompat.getDrawable(context, R.drawable.bg_chat_item_selector);
                root.setBackground(background);
                chatMessageVH.itemView.requestFocus();
                return;
            }
            default: {
                chatMessageVH.isNeedToHideMenuButtonsWhenLoosingFocus = false;
                View root = chatMessageVH.binding.rootView;
                Context context = chatMessageVH.itemView.getContext();
                Drawable background = ContextCompat.getDrawable(context, R.drawable.bg_chat_item_selector);
                root.setBackground(background);
                chatMessageVH.itemView.requestFocus();
                return;
            }
        }
    }
}

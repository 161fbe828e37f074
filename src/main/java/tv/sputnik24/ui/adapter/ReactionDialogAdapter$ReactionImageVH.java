/*
 * Holds one reaction image in the reaction dialog's list and turns remote-control keys on it into
 * calls to the owning adapter's callbacks. Each key-down is routed by key code: a select key
 * passes the reaction at this holder's current adapter position to the click callback, while Back
 * and the horizontal arrows call their no-argument callbacks.
 */
package tv.sputnik24.ui.adapter;

import android.view.KeyEvent;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.varni.vastushastraintelugu.R;

import tv.sputnik24.databinding.ItemReactionImageBinding;

public final class ReactionDialogAdapter$ReactionImageVH extends RecyclerView.ViewHolder {
    public final ItemReactionImageBinding binding;

    public ReactionDialogAdapter$ReactionImageVH(final ReactionDialogAdapter adapter, final ItemReactionImageBinding binding) {
        super(binding.rootView);
        this.binding = binding;
        // The selector background is set once per holder rather than on each bind, so it stays in
        // place when the holder is rebound to other reactions.
        binding.rootView.setBackground(ContextCompat.getDrawable(binding.rootView.getContext(), R.drawable.bg_reaction_image_selector));
        // The key listener is given both the adapter and this holder.
        // The shared R8 key lambda (id 7) done in place: centre picks the reaction, Back closes, Left/Right collapse or expand.
        binding.rootView.setOnKeyListener((v, keyCode, event) -> {
            // Only key-down events are handled; key-up returns false so the view system can still
            // process it, and the callbacks fire on the down event only.
            if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_CENTER:
                case KeyEvent.KEYCODE_ENTER:
                    // The position is read at press time rather than captured at construction,
                    // because one holder is reused for different reactions as the list scrolls.
                    adapter.reactionClickListener.invoke(adapter.listOfReactions.get(getAbsoluteAdapterPosition()));
                    return true;
                case KeyEvent.KEYCODE_BACK:
                    adapter.reactionBackClickListener.invoke();
                    return true;
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    adapter.goingLeftListener.invoke();
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    adapter.goingRightListener.invoke();
                    return true;
                default:
                    // Other keys, such as up and down, are not consumed, so default focus movement
                    // still applies to them.
                    return false;
            }
        });
    }
}

/*
 * Holds one age tag row's binding and installs its click, focus and key listeners once, when the
 * holder is created, so they stay in place when the holder is rebound to other positions. The key
 * listener reads the adapter's item count and this holder's current position at event time, not at
 * creation.
 */
package tv.sputnik24.ui.adapter;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.varni.vastushastraintelugu.R;

import tv.sputnik24.databinding.ItemAgeBinding;
import tv.sputnik24.ui.view.DropDownListView$$ExternalSyntheticLambda0;

public final class AgeLimitAdapter$AgeVH extends RecyclerView.ViewHolder {
    public static final int initFlag;
    public final ItemAgeBinding binding;

    static {
        initFlag = 0;
    }

    public AgeLimitAdapter$AgeVH(AgeLimitAdapter adapter, ItemAgeBinding binding) {
        super(binding.rootView);
        View view = binding.rootView;
        this.binding = binding;
        view.setOnClickListener(new DropDownListView$$ExternalSyntheticLambda0(1, adapter, this));
        // The shared R8 lambdas (focus id 1, key id 1) done in place: the focused tag's text black,
        // Left/Right stop at the row's ends.
        view.setOnFocusChangeListener((v, hasFocus) -> binding.tvAge.setTextColor(ContextCompat.getColor(v.getContext(), hasFocus ? R.color.black : R.color.white)));
        // Only ACTION_DOWN of those two keys is consumed; the matching ACTION_UP and every other
        // key return false and get default handling. With four tags, Right on position 3 is
        // consumed, while Right on position 2 is not.
        view.setOnKeyListener((v, keyCode, event) -> event.getAction() == KeyEvent.ACTION_DOWN
                && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && getAbsoluteAdapterPosition() == 0
                || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && getAbsoluteAdapterPosition() == adapter.getItemCount() - 1));
    }
}

/*
 * Holds one device row's bindings and wires its delete icon for d-pad use: focus tints the icon
 * black or white, a click is handed to a DropDownListView$$ExternalSyntheticLambda0 built with id
 * 4, the owning adapter and this holder, and a Left press asks the owner's fragment to drop focus.
 */
package tv.sputnik24.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.KeyEvent;

import androidx.core.content.ContextCompat;

import com.varni.vastushastraintelugu.R;

import tv.sputnik24.databinding.ItemDeviceBinding;
import tv.sputnik24.ui.view.DropDownListView$$ExternalSyntheticLambda0;

public final class DevicesAdapter$DeviceVH extends RecyclerView.ViewHolder {
    public final ItemDeviceBinding binding;

    public DevicesAdapter$DeviceVH(final DevicesAdapter devicesAdapter, ItemDeviceBinding binding) {
        super(binding.rootView);
        this.binding = binding;
        // The shared R8 lambdas (focus id 4, key id 1) done in place: tint, Left to the drawer.
        binding.ivDelete.setOnFocusChangeListener((v, hasFocus) -> binding.ivDelete.setColorFilter(ContextCompat.getColor(v.getContext(), hasFocus ? R.color.black : R.color.white)));
        binding.ivDelete.setOnClickListener(new DropDownListView$$ExternalSyntheticLambda0(4, devicesAdapter, this));
        binding.ivDelete.setOnKeyListener((v, keyCode, event) -> {
            // Only the key-down of Left is consumed; every other key, and the key-up of Left,
            // returns false so normal key handling goes on.
            if (keyCode != KeyEvent.KEYCODE_DPAD_LEFT || event.getAction() != KeyEvent.ACTION_DOWN) return false;
            devicesAdapter.listener.getFragment().loseFocus();
            return true;
        });
    }
}

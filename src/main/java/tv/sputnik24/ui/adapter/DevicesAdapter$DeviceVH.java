package tv.sputnik24.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import android.view.KeyEvent;

import androidx.core.content.ContextCompat;

import com.varni.vastushastraintelugu.R;

import tv.sputnik24.core.domain.DeviceModel;
import tv.sputnik24.databinding.ItemDeviceBinding;

/**
 * Holds one device row's binding. The delete icon's focus, click and key listeners are set once
 * per holder here, not on every bind.
 */
public final class DevicesAdapter$DeviceVH extends RecyclerView.ViewHolder {
    public final ItemDeviceBinding binding;

    public DevicesAdapter$DeviceVH(final DevicesAdapter devicesAdapter, ItemDeviceBinding binding) {
        super(binding.rootView);
        this.binding = binding;
        // The shared R8 lambdas (focus id 4, click id 4, key id 1) done in place: tint, confirm, Left to the drawer.
        binding.ivDelete.setOnFocusChangeListener((v, hasFocus) -> binding.ivDelete.setColorFilter(ContextCompat.getColor(v.getContext(), hasFocus ? R.color.black : R.color.white)));
        binding.ivDelete.setOnClickListener(v -> devicesAdapter.listener.onDeviceClick((DeviceModel) devicesAdapter.listOfDevices.get(getAbsoluteAdapterPosition())));
        binding.ivDelete.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_DPAD_LEFT || event.getAction() != KeyEvent.ACTION_DOWN) return false;
            devicesAdapter.listener.getFragment().loseFocus();
            return true;
        });
    }
}

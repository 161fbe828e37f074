package tv.sputnik24.ui.adapter;

import androidx.recyclerview.widget.RecyclerView$ViewHolder;

import tv.sputnik24.databinding.ItemDeviceBinding;
import tv.sputnik24.ui.dialog.SmartErrorDialog$$ExternalSyntheticLambda1;
import tv.sputnik24.ui.view.DropDownListView$$ExternalSyntheticLambda0;
import tv.sputnik24.ui.view.PlayerButton2$$ExternalSyntheticLambda0;

/**
 * Holds one device row's binding. The delete icon's focus, click and key listeners are set once
 * per holder here, not on every bind.
 */
public final class DevicesAdapter$DeviceVH extends RecyclerView$ViewHolder {
    public final ItemDeviceBinding binding;

    public DevicesAdapter$DeviceVH(final DevicesAdapter devicesAdapter, ItemDeviceBinding binding) {
        super(binding.rootView);
        this.binding = binding;
        binding.ivDelete.setOnFocusChangeListener(new PlayerButton2$$ExternalSyntheticLambda0(4, binding, this));
        binding.ivDelete.setOnClickListener(new DropDownListView$$ExternalSyntheticLambda0(4, devicesAdapter, this));
        binding.ivDelete.setOnKeyListener(new SmartErrorDialog$$ExternalSyntheticLambda1(devicesAdapter, 1));
    }
}

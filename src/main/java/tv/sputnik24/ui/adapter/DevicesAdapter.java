/*
 * Shows a list of devices as rows. Each bind reads one DeviceModel and fills its name, a
 * place-and-date line and an icon chosen by type, and switches between the current-device marker
 * and the delete icon. onCreateViewHolder inflates ItemDeviceBinding and gives each holder this
 * adapter, so the holder's handlers can reach listener.
 */
package tv.sputnik24.ui.adapter;

import android.graphics.drawable.Drawable;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.varni.vastushastraintelugu.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.extensions.ContextKt;

import tv.sputnik24.core.domain.DeviceModel;
import tv.sputnik24.databinding.ItemDeviceBinding;
import tv.sputnik24.ui.fragment.DevicesFragment;

public final class DevicesAdapter extends RecyclerView.Adapter {
    /**
     * Reached by each holder's Left key handler to get the fragment that gives up focus.
     */
    public final DevicesFragment.DevicesAdapterOwner listener;
    /**
     * Raw list of DeviceModel items; this class only reads it, so rows change only when outside
     * code edits it.
     */
    public final ArrayList listOfDevices;

    public DevicesAdapter(DevicesFragment.DevicesAdapterOwner listener) {
        this.listener = listener;
        this.listOfDevices = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.listOfDevices.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DevicesAdapter$DeviceVH vh = (DevicesAdapter$DeviceVH) holder;
        ItemDeviceBinding binding = vh.binding;
        binding.tvDeviceName.setText(((DeviceModel) this.listOfDevices.get(position)).device);
        TextView textView = binding.tvLastVisit;
        DeviceModel item = (DeviceModel) this.listOfDevices.get(position);
        // lastVisit is stored in seconds
        long lastVisitMillis = (item.lastVisit != null ? item.lastVisit.longValue() : 0L) * 1000;
        // A new Russian-locale formatter on each bind writes the day, the full month name and the
        // year; a null lastVisit becomes 0 ms, the epoch start.
        String date = new SimpleDateFormat("dd MMMM yyy", new Locale("ru", "RU")).format(new Date(lastVisitMillis));
        String deviceDescriptionText;
        // If either field is an empty string the two are joined with no comma, so country "X" and
        // city "" give "X • " then the date; otherwise null parts are dropped, and "X" with "Y"
        // gives "X, Y • " then the date.
        if (Intrinsics.areEqual(item.country, "") || Intrinsics.areEqual(item.city, "")) {
            deviceDescriptionText = item.country + item.city + " • " + date;
        } else {
            deviceDescriptionText = (item.country != null ? item.country + ", " : "") + (item.city != null ? item.city : "") + " • " + date;
        }
        textView.setText(deviceDescriptionText);
        binding.tvLastVisit.setSelected(true);
        // The current device shows its marker and hides delete; the place line gets a max width
        // from dpToPx of 260 for it and 210 when the delete icon takes room.
        binding.isCurrentIndicator.setVisibility(((DeviceModel) this.listOfDevices.get(position)).active ? View.VISIBLE : View.GONE);
        binding.ivDelete.setVisibility(((DeviceModel) this.listOfDevices.get(position)).active ? View.GONE : View.VISIBLE);
        TextView textView2 = binding.tvLastVisit;
        textView2.setMaxWidth(ContextKt.dpToPx(textView2.getContext(), ((DeviceModel) this.listOfDevices.get(position)).active ? 260 : 210));
        Context context = vh.itemView.getContext();
        RequestManager manager = Glide.with(context);
        String type = ((DeviceModel) this.listOfDevices.get(position)).type;
        // Null or unknown types keep the TV icon; only "desktop" and "phone" pick other icons.
        int iconRes = R.drawable.ic_tv;
        if (type != null) {
            switch (type) {
                case "desktop":
                    iconRes = R.drawable.ic_desktop;
                    break;
                case "phone":
                    iconRes = R.drawable.ic_phone;
                    break;
                default:
                    break;
            }
        }
        ((RequestBuilder) manager.load(ContextCompat.getDrawable(context, iconRes)).placeholder((Drawable) null)).into(binding.ivDevice);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemDeviceBinding binding = ItemDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new DevicesAdapter$DeviceVH(this, binding);
    }
}

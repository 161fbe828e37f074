/*
 * Shows a list of kids channels as RecyclerView rows, one ChannelVH per Channel2 in
 * listOfKidsChannels. Binding fills in the channel name, the program name and the description,
 * then uses Glide to load the channel logo and a preview image. The preview uses the program image
 * when one exists and the logo otherwise. Any exception during binding is logged and swallowed, so
 * a failing item leaves that row with whatever a recycled holder last showed.
 */
package tv.sputnik24.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.util.logger.Log;
import tv.sputnik24.databinding.ItemKidChannelBinding;
import tv.sputnik24.ui.fragment.interfaces.ISearchChannelListener;
import tv.sputnik24.ui.model.Channel2;

public final class ChannelsForKidsAdapter extends RecyclerView.Adapter {
    public final ISearchChannelListener channelCallback;
    public long lastNavigationTime;
    /**
     * Backing list, and its size is the item count. Elements are cast to Channel2 only at bind
     * time, so an element of another type fails inside onBindViewHolder and is logged there.
     */
    public final ArrayList listOfKidsChannels;

    public ChannelsForKidsAdapter(ISearchChannelListener channelCallback) {
        this.channelCallback = channelCallback;
        this.listOfKidsChannels = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.listOfKidsChannels.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ChannelsForKidsAdapter$ChannelVH channelVH = (ChannelsForKidsAdapter$ChannelVH) viewHolder;
        View view = channelVH.itemView;
        try {
            Channel2 channel = (Channel2) this.listOfKidsChannels.get(i);
            ItemKidChannelBinding itemKidChannelBinding = channelVH.binding;
            TextView tvChannelName = itemKidChannelBinding.tvChannelName;
            String name = channel.name;
            String logo = channel.logo;
            tvChannelName.setText(name);
            itemKidChannelBinding.tvProgramName.setText(channel.programName);
            itemKidChannelBinding.tvShortDescription.setText(channel.programDescription);
            // Glide caches both the original and transformed images on disk. The null placeholder
            // means the view shows no image while loading, rather than the image from a recycled
            // row.
            RequestBuilder placeholder = (RequestBuilder) ((RequestBuilder) Glide.with(view.getContext()).load(logo).diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder((Drawable) null);
            placeholder.into(itemKidChannelBinding.ivChannelLogo);
            RequestManager requestManager = Glide.with(view.getContext());
            String programImage = channel.programImage;
            // Fall back to the channel logo when there is no program image
            if (programImage != null) {
                logo = programImage;
            }
            // The same cache and placeholder settings apply to the preview. For example, a channel
            // whose programImage is null shows its logo in both image views.
            RequestBuilder previewPlaceholder = (RequestBuilder) ((RequestBuilder) requestManager.load(logo).diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder((Drawable) null);
            previewPlaceholder.into(itemKidChannelBinding.ivProgramPreview);
        } catch (Exception e) {
            e.printStackTrace();
            Log log = Log.INSTANCE;
            Log.logger.e(e);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The binding is inflated with no parent, so the root's layout attributes are not resolved
        // against the RecyclerView. The chat adapters differ here: they pass the parent with
        // attachToRoot false.
        ItemKidChannelBinding binding = ItemKidChannelBinding.inflate(LayoutInflater.from(parent.getContext()));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context))");
        return new ChannelsForKidsAdapter$ChannelVH(this, binding);
    }
}

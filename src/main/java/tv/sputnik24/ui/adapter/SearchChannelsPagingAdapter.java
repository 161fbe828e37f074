/*
 * Pages search results about TV channels into a RecyclerView, diffing them with
 * SearchChannelComparator. Each bind fills the channel name and the current program's title and
 * description, then loads two images with Glide: the channel logo, and a preview that uses the
 * program image when there is one and the logo otherwise.
 */
package tv.sputnik24.ui.adapter;

import android.view.LayoutInflater;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.domain.ProgramSearchModel;
import tv.sputnik24.core.domain.SearchChannelModel;
import tv.sputnik24.databinding.ItemSearch2ChannelBinding;
import tv.sputnik24.ui.fragment.interfaces.ISearchChannelListener;

public final class SearchChannelsPagingAdapter extends PagingDataAdapter {
    public final ISearchChannelListener channelCallback;
    public long lastNavigationTime;

    public SearchChannelsPagingAdapter(ISearchChannelListener channelCallback) {
        super(SearchChannelsPagingAdapter$SearchChannelComparator.INSTANCE);
        this.channelCallback = channelCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        SearchChannelsPagingAdapter$SearchVH searchVH = (SearchChannelsPagingAdapter$SearchVH) holder;
        SearchChannelModel searchChannelModel = (SearchChannelModel) getItem(i);
        // With paging placeholders enabled, getItem returns null for a position whose page is not
        // loaded yet; such a holder is left untouched until the item arrives and is bound again.
        if (searchChannelModel != null) {
            ItemSearch2ChannelBinding itemSearch2ChannelBinding = searchVH.binding;
            itemSearch2ChannelBinding.tvChannelName.setText(searchChannelModel.name);
            ProgramSearchModel programSearchModel = searchChannelModel.program;
            // Fallback label used when there is no program or its title is null.
            String title = "Прямая трансляция";
            if (programSearchModel != null) {
                String programTitle = programSearchModel.title;
                if (programTitle != null) {
                    title = programTitle;
                }
            }
            itemSearch2ChannelBinding.tvProgramName.setText(title);
            // A null description, or no program at all, leaves the description view empty.
            itemSearch2ChannelBinding.tvShortDescription.setText(programSearchModel != null ? programSearchModel.description : null);
            View view = searchVH.itemView;
            RequestManager manager = Glide.with(view.getContext());
            // The logo is loaded with both the original and the transformed image cached on disk
            // and no placeholder, so the view shows nothing until the image arrives.
            String logo = searchChannelModel.logo;
            ((RequestBuilder) ((RequestBuilder) manager.load(logo).diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder((Drawable) null)).into(itemSearch2ChannelBinding.ivChannelLogo);
            RequestManager manager2 = Glide.with(view.getContext());
            // The program image is preferred for the preview, falling back to the channel logo
            if (programSearchModel != null) {
                String image = programSearchModel.image;
                if (image != null) {
                    // Because logo is reassigned after the logo request has been started, the logo
                    // view is unaffected; with no program or a null image, both views load the
                    // same address.
                    logo = image;
                }
            }
            ((RequestBuilder) ((RequestBuilder) manager2.load(logo).diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder((Drawable) null)).into(itemSearch2ChannelBinding.ivProgramPreview);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without a parent, so the root's layout attributes from XML are not applied and
        // RecyclerView supplies default layout params.
        ItemSearch2ChannelBinding binding = ItemSearch2ChannelBinding.inflate(LayoutInflater.from(parent.getContext()));
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context))");
        return new SearchChannelsPagingAdapter$SearchVH(this, binding);
    }
}

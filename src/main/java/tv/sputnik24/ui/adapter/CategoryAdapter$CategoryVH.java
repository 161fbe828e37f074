package tv.sputnik24.ui.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.varni.vastushastraintelugu.R;

import tv.sputnik24.databinding.ItemCategory2Binding;
import tv.sputnik24.ui.model.Category2;
import tv.sputnik24.ui.view.AdViewContainer$$ExternalSyntheticLambda0;
import tv.sputnik24.ui.viewmodel.Home2ViewModel;

/**
 * Used in category mode (viewKind 0). It reacts to focus and keys only; unlike the other holders,
 * it sets no click listener.
 */
public final class CategoryAdapter$CategoryVH extends RecyclerView.ViewHolder {
    public static final int initFlag;
    public final ItemCategory2Binding binding;

    static {
        initFlag = 0;
    }

    public CategoryAdapter$CategoryVH(CategoryAdapter adapter, ItemCategory2Binding binding) {
        super(binding.rootView);
        View view = binding.rootView;
        this.binding = binding;
        // Attached once at creation, with the adapter, holder and binding rather than a position.
        // SubscriptionsAdapter$$ExternalSyntheticLambda0 id 1, which is not built yet: the focus is remembered, the selected
        // category stays pink, the others turn black when focused, white otherwise
        view.setOnFocusChangeListener((v, hasFocus) -> {
            int position = getAbsoluteAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            if (hasFocus) ((Home2ViewModel) adapter.homeViewModel).setLastFocus(new Home2ViewModel.LastFocus.Category(position));
            int color = ContextCompat.getColor(v.getContext(), ((Category2) adapter.categories.get(position)).isSelected ? R.color.pink_menu_bot : hasFocus ? R.color.black : R.color.white);
            binding.tvCategoryName.setAlpha(hasFocus ? 1.0f : 0.8f);
            binding.tvCategoryName.setTextColor(color);
            binding.ivCategoryIcon.setAlpha(hasFocus ? 1.0f : 0.8f);
            binding.ivCategoryIcon.setColorFilter(color);
        });
        view.setOnKeyListener(new AdViewContainer$$ExternalSyntheticLambda0(3, this, adapter));
    }
}

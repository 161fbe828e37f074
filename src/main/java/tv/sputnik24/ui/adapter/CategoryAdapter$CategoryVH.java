/*
 * Holds one category row's binding and attaches a focus listener and a key listener once, when the
 * holder is created; both are built from the adapter and this holder, and binding never resets
 * them, so they persist across rebinds.
 */
package tv.sputnik24.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import tv.sputnik24.databinding.ItemCategory2Binding;
import tv.sputnik24.ui.view.AdViewContainer$$ExternalSyntheticLambda0;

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
        view.setOnFocusChangeListener(new SubscriptionsAdapter$$ExternalSyntheticLambda0(adapter, this, binding, 1));
        view.setOnKeyListener(new AdViewContainer$$ExternalSyntheticLambda0(3, this, adapter));
    }
}

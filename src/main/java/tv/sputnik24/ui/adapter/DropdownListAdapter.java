/*
 * Lists dropdown titles and colours each one by two flags and the item's isSelected. While
 * collapsed, only the selected title is drawn, black when parentIsFocused is true and white when
 * it is not, and every other title is transparent. While expanded, the selected title is white and
 * the others are grey.
 */
package tv.sputnik24.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.varni.vastushastraintelugu.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.databinding.ItemDropdownTextBinding;
import tv.sputnik24.ui.model.DropDownItemUI;

public final class DropdownListAdapter extends RecyclerView.Adapter {
    public final ArrayList<DropDownItemUI> listOfDropDownModels;
    /**
     * Starts true; read only in onBindViewHolder, so a change shows only on rows that are bound
     * again.
     */
    public boolean isCollapsed;
    /**
     * Matters only while collapsed, where it turns the selected title from white to black.
     */
    public boolean parentIsFocused;

    public DropdownListAdapter() {
        this.listOfDropDownModels = new ArrayList();
        this.isCollapsed = true;
    }

    @Override
    public final int getItemCount() {
        return this.listOfDropDownModels.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DropdownListAdapter$DropDownItemVh vh = (DropdownListAdapter$DropDownItemVh) holder;
        ItemDropdownTextBinding binding = vh.binding;
        binding.tvEditingTitle.setText(((DropDownItemUI) this.listOfDropDownModels.get(position)).title);
        Context context = vh.itemView.getContext();
        int color;
        // Example: collapsed, parent focused and item not selected gives transparent, so that
        // row's text is hidden.
        if (this.isCollapsed) {
            if (this.parentIsFocused) {
                if (((DropDownItemUI) this.listOfDropDownModels.get(position)).isSelected) {
                    color = R.color.black;
                } else {
                    color = R.color.transparent;
                }
            } else if (((DropDownItemUI) this.listOfDropDownModels.get(position)).isSelected) {
                color = R.color.white;
            } else {
                color = R.color.transparent;
            }
        } else if (((DropDownItemUI) this.listOfDropDownModels.get(position)).isSelected) {
            color = R.color.white;
        } else {
            color = R.color.grey_btn_2;
        }

        int finalColor = ContextCompat.getColor(context, color);
        binding.tvEditingTitle.setTextColor(finalColor);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Rows are inflated unattached (false) because RecyclerView adds them to the parent
        // itself.
        ItemDropdownTextBinding binding = ItemDropdownTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …      false\n            )");
        return new DropdownListAdapter$DropDownItemVh(binding);
    }
}

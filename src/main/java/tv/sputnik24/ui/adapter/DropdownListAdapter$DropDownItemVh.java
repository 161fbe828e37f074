/*
 * Keeps the inflated binding of one dropdown row so DropdownListAdapter can set its title text and
 * colour on each bind.
 */
package tv.sputnik24.ui.adapter;


import androidx.recyclerview.widget.RecyclerView;
import tv.sputnik24.databinding.ItemDropdownTextBinding;

public final class DropdownListAdapter$DropDownItemVh extends RecyclerView.ViewHolder {
    public final ItemDropdownTextBinding binding;

    public DropdownListAdapter$DropDownItemVh(ItemDropdownTextBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}

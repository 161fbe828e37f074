/*
 * One click listener class serves the rows of two adapters, told apart by the id. Id 0 flips an
 * InterestsAdapter row's selected state in both the view and its Interest. Any other id does the
 * same for an InterestsTagSettingsAdapter row, then gathers the ids of all selected tags and
 * passes them to the settings fragment's view model.
 */
package tv.sputnik24.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.databinding.ItemInterestBinding;
import tv.sputnik24.databinding.ItemInterestTagSettingsBinding;
import tv.sputnik24.ui.fragment.InterestsSettingsFragment;
import tv.sputnik24.ui.model.Interest;
import tv.sputnik24.ui.viewmodel.InterestsViewModel;

public final class InterestsAdapter$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final int $r8$classId;
    public final ViewBinding f$0;
    public final RecyclerView.Adapter f$1;
    /**
     * Adapter position fixed when the row was bound; the listener indexes listOfTags with it.
     */
    public final int f$2;

    public InterestsAdapter$$ExternalSyntheticLambda0(ViewBinding viewBinding, RecyclerView.Adapter adapter, int adapterPosition, int classId) {
        this.$r8$classId = classId;
        this.f$0 = viewBinding;
        this.f$1 = adapter;
        this.f$2 = adapterPosition;
    }

    @Override
    public final void onClick(View view) {
        int position = this.f$2;
        switch (this.$r8$classId) {
            case 0: {
                ItemInterestBinding interestBinding = (ItemInterestBinding) this.f$0;
                InterestsAdapter interestsAdapter = (InterestsAdapter) this.f$1;
                Intrinsics.checkNotNullParameter(interestBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(interestsAdapter, "this$0");
                View rootView = interestBinding.rootView;
                // View and model are flipped together so a later bind, which sets selection from
                // isSelected, shows the same state.
                rootView.setSelected(!rootView.isSelected());
                ArrayList listOfTags = interestsAdapter.listOfTags;
                ((Interest) listOfTags.get(position)).isSelected = !((Interest) listOfTags.get(position)).isSelected;
                return;
            }
            default: {
                ItemInterestTagSettingsBinding settingsBinding = (ItemInterestTagSettingsBinding) this.f$0;
                InterestsTagSettingsAdapter settingsAdapter = (InterestsTagSettingsAdapter) this.f$1;
                Intrinsics.checkNotNullParameter(settingsBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(settingsAdapter, "this$0");
                View rootView = settingsBinding.rootView;
                rootView.setSelected(!rootView.isSelected());
                ArrayList listOfTags = settingsAdapter.listOfTags;
                ((Interest) listOfTags.get(position)).isSelected = !((Interest) listOfTags.get(position)).isSelected;
                // The fragment is reached through the adapter's listener field to get its
                // InterestsViewModel.
                InterestsSettingsFragment fragment = settingsAdapter.listener;
                InterestsViewModel interestsViewModel = fragment.getInterestsViewModel();
                ArrayList allTags = listOfTags; // the fragment's adapter is this one
                // The list is filtered in list order; for example, tags with ids 3, 5 and 8 where
                // 3 and 8 are selected give [3, 8], and with none selected an empty list is still
                // passed.
                ArrayList selectedTags = new ArrayList();
                for (Object tag : allTags) {
                    if (((Interest) tag).isSelected) {
                        selectedTags.add(tag);
                    }
                }
                // Sized to the selected count, so the list never has to grow.
                ArrayList selectedIds = new ArrayList(selectedTags.size());
                for (Object tag : selectedTags) {
                    selectedIds.add(Integer.valueOf(((Interest) tag).id));
                }
                interestsViewModel.startSaveInterestsTimer(selectedIds);
                return;
            }
        }
    }
}

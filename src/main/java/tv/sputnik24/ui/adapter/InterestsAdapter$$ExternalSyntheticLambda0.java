package tv.sputnik24.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView$Adapter;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

import kotlin.coroutines.ContinuationInterceptor$Key;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt__RegexExtensionsKt;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.LazyStandaloneCoroutine;
import kotlinx.coroutines.StandaloneCoroutine;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import okio.Okio;

import org.slf4j.helpers.Util;

import tv.sputnik24.databinding.ItemInterestBinding;
import tv.sputnik24.databinding.ItemInterestTagSettingsBinding;
import tv.sputnik24.ui.fragment.InterestsSettingsFragment;
import tv.sputnik24.ui.model.Interest;
import tv.sputnik24.ui.viewmodel.InterestsViewModel;
import tv.sputnik24.ui.viewmodel.InterestsViewModel$startSaveInterestsTimer$getUpdatingJob$1;

/**
 * One click listener shared by two adapters. $r8$classId 0 handles InterestsAdapter rows and any
 * other value handles InterestsTagSettingsAdapter rows. f$0 is the row binding, f$1 the adapter,
 * and f$2 the position saved at bind.
 */
public final class InterestsAdapter$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final int $r8$classId;
    public final ViewBinding f$0;
    public final RecyclerView$Adapter f$1;
    public final int f$2;

    public InterestsAdapter$$ExternalSyntheticLambda0(ViewBinding viewBinding, RecyclerView$Adapter adapter, int adapterPosition, int classId) {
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
                Okio.checkNotNullParameter(interestBinding, "$this_apply");
                Okio.checkNotNullParameter(interestsAdapter, "this$0");
                View rootView = interestBinding.rootView;
                // The view's selected state and the model flag are flipped separately. They stay
                // matched only because bind set the view from the model.
                rootView.setSelected(!rootView.isSelected());
                ArrayList listOfTags = interestsAdapter.listOfTags;
                ((Interest) listOfTags.get(position)).isSelected = !((Interest) listOfTags.get(position)).isSelected;
                return;
            }
            default: {
                ItemInterestTagSettingsBinding settingsBinding = (ItemInterestTagSettingsBinding) this.f$0;
                InterestsTagSettingsAdapter settingsAdapter = (InterestsTagSettingsAdapter) this.f$1;
                Okio.checkNotNullParameter(settingsBinding, "$this_apply");
                Okio.checkNotNullParameter(settingsAdapter, "this$0");
                View rootView = settingsBinding.rootView;
                rootView.setSelected(!rootView.isSelected());
                ArrayList listOfTags = settingsAdapter.listOfTags;
                ((Interest) listOfTags.get(position)).isSelected = !((Interest) listOfTags.get(position)).isSelected;
                // In settings, every toggle also saves the full current selection, not just the
                // tag that changed.
                InterestsSettingsFragment fragment = settingsAdapter.listener.this$0;
                InterestsViewModel interestsViewModel = fragment.getInterestsViewModel();
                ArrayList allTags = ((InterestsTagSettingsAdapter) fragment.interestsAdapter$delegate.getValue()).listOfTags;
                ArrayList selectedTags = new ArrayList();
                for (Object tag : allTags) {
                    if (((Interest) tag).isSelected) {
                        selectedTags.add(tag);
                    }
                }
                // Sized to the number of selected tags, e.g. 5 tags with 2 selected gives 2 ids.
                // With nothing selected, an empty id list is still saved.
                ArrayList selectedIds = new ArrayList(StringsKt__RegexExtensionsKt.collectionSizeOrDefault(selectedTags));
                for (Object tag : selectedTags) {
                    selectedIds.add(Integer.valueOf(((Interest) tag).id));
                }
                // Any save still pending is cancelled first, so after quick repeated toggles only
                // the latest selection's job is left running.
                Job savingTagsJob = interestsViewModel.savingTagsJob;
                if (savingTagsJob != null) {
                    savingTagsJob.cancel(null);
                }
                interestsViewModel.savingTagsJob = null;
                InterestsViewModel$startSaveInterestsTimer$getUpdatingJob$1 updatingJob = new InterestsViewModel$startSaveInterestsTimer$getUpdatingJob$1(interestsViewModel, selectedIds, null);
                // Launch on the IO dispatcher in an empty scope context
                CoroutineContext context = Util.foldCopies(EmptyCoroutineContext.INSTANCE, Dispatchers.IO, true);
                DefaultScheduler scheduler = Dispatchers.Default;
                // Default is added only when the context has no dispatcher at all. Here IO is
                // already present, so IO is kept.
                if (context != scheduler && context.get(ContinuationInterceptor$Key.$$INSTANCE) == null) {
                    context = context.plus(scheduler);
                }
                // start mode 1 is the default start, 2 is lazy
                int start = 1;
                AbstractCoroutine coroutine;
                if (start == 2) {
                    coroutine = new LazyStandaloneCoroutine(context, updatingJob);
                } else {
                    // true makes the coroutine active as soon as it is created, unlike the lazy
                    // variant.
                    coroutine = new StandaloneCoroutine(context, true);
                }
                coroutine.start(start, coroutine, updatingJob);
                // Kept so that the next toggle can cancel this job.
                interestsViewModel.savingTagsJob = coroutine;
                return;
            }
        }
    }
}

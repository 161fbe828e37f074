/*
 * Tells Paging's list differ when two search results are the same channel and when that channel's
 * visible content is unchanged.
 */
package tv.sputnik24.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import tv.sputnik24.core.domain.ProgramSearchModel;
import tv.sputnik24.core.domain.SearchChannelModel;

public final class SearchChannelsPagingAdapter$SearchChannelComparator extends DiffUtil.ItemCallback {
    /**
     * Holds no state, so this one shared instance can serve every adapter.
     */
    public static final SearchChannelsPagingAdapter$SearchChannelComparator INSTANCE = new SearchChannelsPagingAdapter$SearchChannelComparator();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        SearchChannelModel searchChannelModel = (SearchChannelModel) oldItem;
        SearchChannelModel searchChannelModel2 = (SearchChannelModel) newItem;
        Intrinsics.checkNotNullParameter(searchChannelModel, "oldItem");
        Intrinsics.checkNotNullParameter(searchChannelModel2, "newItem");
        if (!Intrinsics.areEqual(searchChannelModel.logo, searchChannelModel2.logo) || !Intrinsics.areEqual(searchChannelModel.name, searchChannelModel2.name)) {
            return false;
        }
        // A missing program counts as a null title and description; for example, an old item with
        // no program and a new one whose program has title null and description null compare as
        // equal.
        ProgramSearchModel programSearchModel = searchChannelModel.program;
        String title = programSearchModel != null ? programSearchModel.title : null;
        ProgramSearchModel programSearchModel2 = searchChannelModel2.program;
        // Only logo, name, title and description decide content equality; a change limited to
        // other fields, such as the program image, does not lead to a rebind.
        return Intrinsics.areEqual(title, programSearchModel2 != null ? programSearchModel2.title : null) && Intrinsics.areEqual(programSearchModel != null ? programSearchModel.description : null, programSearchModel2 != null ? programSearchModel2.description : null);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        SearchChannelModel searchChannelModel = (SearchChannelModel) oldItem;
        SearchChannelModel searchChannelModel2 = (SearchChannelModel) newItem;
        Intrinsics.checkNotNullParameter(searchChannelModel, "oldItem");
        Intrinsics.checkNotNullParameter(searchChannelModel2, "newItem");
        // Identity rests on the numeric id alone, so a channel with a new name but the same id is
        // treated as an updated item, not a replaced one.
        return searchChannelModel.id == searchChannelModel2.id;
    }
}

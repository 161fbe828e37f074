package tv.sputnik24.android.ui.screen.main.profile.profile_favorites_tags.search_tags

import androidx.paging.PagingSource
import tv.sputnik24.android.util.paging.TagPagingSource
import tv.sputnik24.core.domain.entity.model.category.TagDomain
import tv.sputnik24.core.domain.usecase.tag.GetTagsUseCase

/**
 * Each call makes a new paging source that runs getTagsUseCase again with the same captured options.
 */
class SearchTagsViewModelPagingSourceLambda(private val viewModel: SearchTagsViewModel, private val params: GetTagsUseCase.Options) : Function0<PagingSource<Int, TagDomain>> {
    public override operator fun invoke(): PagingSource<Int, TagDomain> {
        return TagPagingSource(viewModel.getTagsUseCase, params)
    }
}

package tv.sputnik24.android.ui.screen.main.profile.profile_favorites_tags.search_tags

import tv.sputnik24.core.domain.usecase.tag.GetTagsUseCase

/**
 * Each call runs getTagsUseCase again with the same captured options.
 */
class SearchTagsViewModelPagingSourceLambda(private val viewModel: SearchTagsViewModel, private val params: GetTagsUseCase.Options) : Function0<Any?> {
    public override operator fun invoke(): Any? {
        return viewModel.getTagsUseCase.invoke(params)
    }
}

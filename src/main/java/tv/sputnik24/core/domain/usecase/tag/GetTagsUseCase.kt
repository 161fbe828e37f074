/*
 * Fetches tags by passing the options unchanged to the tag repository, inside
 * handleDomainResultSuspending, whose return value is this use case's result.
 */
package tv.sputnik24.core.domain.usecase.tag

import tv.sputnik24.core.domain.adapter.tag.TagRepository
import tv.sputnik24.core.domain.entity.model.handleDomainResultSuspending

class GetTagsUseCase(
    private val tagRepository: TagRepository
) {
    data class Options(
        val query: String,
        val alreadyShownIds: List<Long>
    )

    suspend operator fun invoke(options: Options) =
        handleDomainResultSuspending {
            tagRepository.get(options = options)
        }
}

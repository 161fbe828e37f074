package tv.sputnik24.core.domain.adapter.tag

import bh.TagLocalSource
import tags.TagRemoteSource
import tv.sputnik24.core.domain.entity.model.category.TagDomain
import tv.sputnik24.core.domain.usecase.tag.GetTagsUseCase
import util.ExceptionUtils

class TagRepository(
    private val tagLocalSource: TagLocalSource,
    private val tagRemoteSource: TagRemoteSource,
) {

    suspend fun fetch() {
        val result = tagRemoteSource.getAll()
        tagLocalSource.save(result)
    }

    /**
     * Reads from the local store first. If that is empty or stale, falls back to a full remote
     * fetch.
     */
    suspend fun get(options: GetTagsUseCase.Options): List<TagDomain> {
        // Fill the local store on first use
        if (tagLocalSource.count() == 0) {
            fetch()
        }
        val result = tagLocalSource.cachedTags(options)
        if (!ExceptionUtils.isNull(result)) {
            return result!!.value
        }
        // Reached when cached tags for these options are null or expired. fetchAll takes no
        // options, so all tags are saved, and these options then read them back.
        fetch()
        return tagLocalSource.cachedTags(options)!!.value
    }


    /** The user's favourite tags are the server's to keep. */
    suspend fun saveFavoriteTags(token: String, tags: List<TagDomain>) = tagRemoteSource.updateFavorites(token, tags)
}

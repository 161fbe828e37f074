/*
 * Keeps the tag list in SQLite through the raw-SQL helpers. save writes every tag plus a fetch
 * time in one transaction, and cachedTags reads the tags back, filtered and paired with that time.
 * Row id 1 of LastUpdateOfTagsEntity is the single timestamp row that both sides use.
 */
package tv.sputnik24.local

import androidx.room.withTransaction
import bh.TagLocalSource
import tv.sputnik24.core.domain.entity.model.category.TagDomain
import tv.sputnik24.core.domain.usecase.tag.GetTagsUseCase
import tv.sputnik24.local.database.AppDatabase
import tv.sputnik24.local.database.dao.long
import tv.sputnik24.local.database.dao.rows
import tv.sputnik24.local.database.dao.text
import tv.sputnik24.local.database.dao.write
import util.CachedValue

/** Tags in the TagEntity table; LastUpdateOfTagsEntity holds when the list was last fetched. */
class TagLocalSourceImpl(private val appDatabase: AppDatabase) : TagLocalSource {
    override suspend fun count(): Int = appDatabase.rows("SELECT COUNT(*) AS n FROM TagEntity") { it.long("n").toInt() }.first()

    override suspend fun cachedTags(options: GetTagsUseCase.Options): CachedValue<List<TagDomain>>? {
        // With no timestamp row nothing counts as saved, so null is returned even if TagEntity
        // holds rows.
        val fetchedAt = appDatabase.rows("SELECT timeInMs FROM LastUpdateOfTagsEntity WHERE id = 1") { it.long("timeInMs") }
            .firstOrNull() ?: return null
        // The query is bound inside a LIKE pattern, so an empty query matches every tag, and % or
        // _ typed into it act as wildcards. Ids already shown are dropped afterwards, in memory.
        val tags = appDatabase.rows("SELECT * FROM TagEntity WHERE name LIKE ? ORDER BY name", "%${options.query}%") {
            TagDomain(it.long("tagId"), it.text("name"))
        }.filter { it.id !in options.alreadyShownIds }
        return CachedValue(tags, fetchedAt)
    }

    override suspend fun save(tags: List<TagDomain>) = appDatabase.withTransaction {
        tags.forEach { appDatabase.write("INSERT OR REPLACE INTO TagEntity (tagId, name) VALUES (?, ?)", it.id, it.name) }
        appDatabase.write("INSERT OR REPLACE INTO LastUpdateOfTagsEntity (timeInMs, id) VALUES (?, 1)", System.currentTimeMillis())
    }
}

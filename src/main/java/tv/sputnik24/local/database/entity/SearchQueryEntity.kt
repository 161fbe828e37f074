/*
 * Room table of search queries keyed by the query text itself, so a repeated query maps to one
 * row.
 */
package tv.sputnik24.local.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class SearchQueryEntity(@PrimaryKey val query: String)

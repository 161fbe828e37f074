/*
 * Country entry that pairs an integer id with a title string; @Keep-annotated.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class Country(
    val id: Int,
    val title: String,
)

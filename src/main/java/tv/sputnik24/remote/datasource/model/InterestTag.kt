/*
 * Describes one tag by its tag_id, tag_name and tag_logo, and none of the three may be null.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class InterestTag(
    val tag_id: Int,
    val tag_name: String,
    val tag_logo: String
)

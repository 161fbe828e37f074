/*
 * One page of Channel items, with a status flag, a message and a next_page number.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class ChannelsPageResponse(
    val status: Boolean,
    val data: List<Channel>,
    val message: String,
    val next_page: Int,
)

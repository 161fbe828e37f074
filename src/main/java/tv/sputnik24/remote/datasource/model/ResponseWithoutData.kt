/*
 * Models a reply that carries only a status flag and a message text.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class ResponseWithoutData(
    val status: Boolean,
    val message: String
)

/*
 * Wraps the server's time value, read from the server_time key.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class ServerInfo(
    val server_time: Long
)

/*
 * Describes one device entry: only id and active are non-null, while last_visit, device, type,
 * country and city may be null.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class Device(
    val id: Int,
    val last_visit: Long?,
    val device: String?,
    val type: String?,
    val active: Boolean,
    val country: String?,
    val city: String?
)

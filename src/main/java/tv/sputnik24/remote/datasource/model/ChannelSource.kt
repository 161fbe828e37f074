/*
 * Holds one url string; @Keep stops the shrinker removing or renaming it.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class ChannelSource(
    val url: String,
)

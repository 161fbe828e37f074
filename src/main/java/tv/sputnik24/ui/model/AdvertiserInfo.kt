/*
 * Holds two nullable advertiser texts, and @Keep protects it from code shrinking.
 */
package tv.sputnik24.ui.model

import androidx.annotation.Keep

@Keep
data class AdvertiserInfo(
    val aboutAdvertiserLink: String?,
    val recommendationsRules: String?,
)

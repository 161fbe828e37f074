/*
 * Single-field holder for the boolean named chanel_isFavorite, with no other data.
 */
package tv.sputnik24.remote.datasource.model

import androidx.annotation.Keep

@Keep
data class FavoriteFlag(val chanel_isFavorite: Boolean)

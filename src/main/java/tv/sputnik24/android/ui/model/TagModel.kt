package tv.sputnik24.android.ui.model

import java.io.Serializable

/** A channel's tag as the subcategory screen's argument. */
data class TagModel(val id: Long, val name: String) : Serializable

/*
 * An avatar's id and image URL. It is Serializable, so it can go into a Bundle.
 */
package avatar

import java.io.Serializable

data class AvatarDomain(val id: Long, val url: String) : Serializable

package avatar

/** The cached avatars with the id of their cache row. */
data class CachedAvatars(val avatars: List<AvatarDomain>, val cacheId: Long)

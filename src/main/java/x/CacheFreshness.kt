package x

import avatar.CachedAvatars
import profilemodel.CachedProfile

/** Nothing cached, or cached more than five minutes ago. */
fun CachedProfile?.needsUpdate(): Boolean = this == null || System.currentTimeMillis() - cachedAt > 5 * 60 * 1000

/** The avatar DAO purges expired caches, so only a missing one needs an update. */
fun CachedAvatars?.needsUpdate(): Boolean = this == null

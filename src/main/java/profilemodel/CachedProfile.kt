package profilemodel

import profile.Profile

/** The cached profile with the time it was stored. */
data class CachedProfile(val profile: Profile, val cachedAt: Long)

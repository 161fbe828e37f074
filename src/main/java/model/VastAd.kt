package model

/** The ad to play before a channel; url is null when there is none. */
data class VastAd(val url: String?)

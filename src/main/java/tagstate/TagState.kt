package tagstate

import tv.sputnik24.android.ui.screen.main.profile.profile_favorites_tags.ProfileTagEmptyAdapter

/** Shows the row that tells why there are no tags. */
fun ProfileTagEmptyAdapter.setTagState(tagState: ProfileTagEmptyAdapter.TagState) {
    state = tagState
}

package tv.sputnik24.android.ui.screen.main.profile.profile_avatar

import android.view.View
import eh.AvatarDomain

internal class AvatarClickHandler(
    private val holder: ProgramRemoteSource,
    private val avatar: AvatarDomain
) : (View) -> Unit {
    override fun invoke(view: View) {
        // When the holder has no listener attached, the click is ignored.
        holder.listener?.onAvatarClick(avatar)
    }
}

/*
 * Click callback bound to one avatar, which it passes to the adapter's listener; it does nothing
 * when no listener is set.
 */
package tv.sputnik24.android.ui.screen.main.profile.profile_avatar

import android.view.View
import avatar.AvatarDomain
import avatars.AvatarsAdapter

internal class AvatarClickHandler(
    private val holder: AvatarsAdapter,
    private val avatar: AvatarDomain
) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.listener?.selectAvatar(avatar)
    }
}

/*
 * A click handler bound to one tag that passes the clicked tag to the holder's listener, doing
 * nothing when no listener is set.
 */
package tv.sputnik24.android.ui.screen.main.profile

import android.view.View
import tv.sputnik24.core.domain.entity.model.category.TagDomain

internal class TagClickAction(
    private val holder: FavoriteItemViewHolder,
    private val tag: TagDomain
) :
    Function1<View, Unit> {

    override fun invoke(p1: View) {
        holder.listener?.onTagClick(tag)

    }
}

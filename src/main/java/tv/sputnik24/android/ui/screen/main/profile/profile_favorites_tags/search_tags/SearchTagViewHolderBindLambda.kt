/*
 * Invoked with a view, it passes the captured tag to onTagClick on the holder's listener.
 */
package tv.sputnik24.android.ui.screen.main.profile.profile_favorites_tags.search_tags

import android.view.View

import tv.sputnik24.core.domain.entity.model.category.TagDomain

class SearchTagViewHolderBindLambda(private val holder: SearchTagViewHolder, private val tag: TagDomain) : Function1<View, Unit> {
    public override fun invoke(view: View) {
        // The listener is read at call time, and nothing happens while it is null.
        holder.listener?.onTagClick(tag)
    }
}

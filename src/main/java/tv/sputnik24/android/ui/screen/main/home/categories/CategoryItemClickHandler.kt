/*
 * Click callback that passes the channel it was built with to the holder's listener; nothing
 * happens when that listener is null.
 */
package tv.sputnik24.android.ui.screen.main.home.categories

import android.view.View
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

class CategoryItemClickHandler(
    private val holder: CategoryDataViewHolder,
    private val domain: ChannelDomain
) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.listener?.onClickToItemOfCategory(domain)
    }
}

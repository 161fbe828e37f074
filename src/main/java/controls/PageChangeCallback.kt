/*
 * Keeps the like view in step with the banner pager.
 */
package controls

import androidx.viewpager2.widget.ViewPager2
import tv.sputnik24.android.ui.view.LikeViewWithButton
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

/** Shows the like state of the banner paged to. */
class PageChangeCallback(
    private val items: List<ChannelDomain>,
    private val likeView: LikeViewWithButton,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // The list is fixed when the callback is made, so a new callback is needed when the
        // banners change. getOrNull ignores a position past the list.
        items.getOrNull(position)?.let { likeView.setLiked(it.isFavorite, false) }
    }
}

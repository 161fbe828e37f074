package tv.sputnik24.android.ui.screen.main.channel.channel_tags

import android.view.View
import tv.sputnik24.core.domain.entity.model.category.TagDomain

/**
 * Обработчик нажатия на тег. Делегирует событие в listener адаптера.
 */
internal class TagClickHandler(
    private val holder: ChannelTagsAdapter,
    private val tag: TagDomain,
) : (View) -> Unit {
    /**
     * With no listener set, the click is dropped and nothing happens.
     */
    override fun invoke(view: View) {
        holder.listener?.onTagSelected(tag)
    }
}

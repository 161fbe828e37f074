package tv.sputnik24.android.ui.screen.subcategory

import android.view.View
import tv.sputnik24.core.domain.entity.model.category.ChannelDomain

// Click action of a channel item: passes the bound channel to the listener.
private class SubcategoryChannelViewHolderBindAction(
    private val remoteSource: ProgramRemoteSource,
    private val channel: ChannelDomain,
) : (View) -> Unit {
    /**
     * The listener is looked up on each click rather than captured at bind.
     */
    override fun invoke(p: View) = remoteSource.listener.onChannelClick(channel)
}

/*
 * Forwards a click on any view to the holder's onItemClick, passing the channel-and-program model
 * captured when the listener was built.
 */
package tv.sputnik24.android.ui.screen.main.search_program

import android.view.View
import tv.sputnik24.android.ui.model.ChannelLiteWithProgramModel

internal class ProgramViewHolderClickListener(
    private val holder: ProgramViewHolder,
    private val model: ChannelLiteWithProgramModel,
) : Function1<View, Unit> {
    override fun invoke(
        it: View,
    ) {
        holder.onItemClick(
            model = model,
        )
    }
}

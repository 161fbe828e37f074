/*
 * Click handler forwarding the holder's current item to its callback, ignoring clicks while none
 * is set.
 */
package tv.sputnik24.android.ui.common.program

import android.view.View

internal class ProgramItemClickListener (
	private val holder: ProgramItemViewHolder,
) : (View) -> Unit {
	override fun invoke(v: View) {
		val callback = holder.callback
		if (callback != null) {
			callback.onItemClick(holder.item)
		}
	}
}

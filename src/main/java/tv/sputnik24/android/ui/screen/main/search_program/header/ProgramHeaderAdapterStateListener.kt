/*
 * Stores each reported scroll state, including null, in the adapter state and overwrites the
 * previous value.
 */
package tv.sputnik24.android.ui.screen.main.search_program.header

import android.os.Parcelable

internal class ProgramHeaderAdapterStateListener(private val adapter: HeaderAdapter) :
    Function1<Parcelable?, Unit> {
    override fun invoke(it: Parcelable?) {
        adapter.state.scrollState = it
    }
}

/*
 * Clearing notifies the adapter's listener, if set, of an empty query, then empties the query
 * stored in the adapter state.
 */
package tv.sputnik24.android.ui.screen.main.search_program.header

internal class ProgramHeaderAdapterClearListener(private val adapter: HeaderAdapter) :
    Function0<Unit> {
    override fun invoke() {
        adapter.listener?.onSearchQueryChanged(
            searchQuery = "",
        )
        adapter.state.searchQuery = ""
    }
}

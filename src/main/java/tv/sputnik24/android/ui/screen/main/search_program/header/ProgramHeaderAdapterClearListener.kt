package tv.sputnik24.android.ui.screen.main.search_program.header

internal class ProgramHeaderAdapterClearListener(private val adapter: ProgramHeaderAdapter) :
    Function0<Unit> {
    override fun invoke() {
        // The listener hears the empty query first; with no listener set, only the stored query
        // clears.
        adapter.searchListener?.onSearchChanged(
            text = "",
        )
        adapter.state.query = ""
    }
}

/*
 * Sends the loaded programme list to the player view model, keeping only Program items, whenever
 * the program state is loaded successfully. A null state, any other state, or a null player view
 * model sends nothing.
 */
package tv.sputnik24.ui.fragment

import kotlinx.coroutines.flow.collectLatest

import tv.sputnik24.ui.model.Program
import tv.sputnik24.ui.viewmodel.state.`ProgramState$LoadedSuccessfully`

internal suspend fun ChannelFragment.observeProgram() {
    channelViewModel.program.collectLatest {program ->
        program ?: return@collectLatest
        if (program is `ProgramState$LoadedSuccessfully`) {
            playerViewModel?.programReceived(program.program.filterIsInstance<Program>())
        }
    }
}

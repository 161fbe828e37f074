/*
 * Applies one program event to the player control view when invoked with its binding: a name
 * update sets the program and channel titles, a progress update sets the progress bar, and other
 * event types change nothing.
 */
package tv.sputnik24.ui.fragment

import tv.sputnik24.databinding.ViewControlPlayer2Binding
import tv.sputnik24.ui.viewmodel.effect.ProgramEvent

class ProgramEventBinding(
    private val programEvent: ProgramEvent,
) : (ViewControlPlayer2Binding) -> Unit {
    override fun invoke(binding: ViewControlPlayer2Binding) {
        // обновляем UI в соответствии с данными о текущей программе
        if (programEvent is ProgramEvent.UpdateProgramName) {
            binding.programName.text = programEvent.newProgramName
            binding.channelName.text = programEvent.channelName
        } else if (programEvent is ProgramEvent.UpdateProgress) {
            binding.progressBar.setProgress(programEvent.newProgress)
        }
    }
}

/*
 * Turns values from three player view-model flows into ChannelFragment UI changes. It picks the
 * handler by the integer given at construction, not by the value's runtime type. Each handler
 * checks the subtype of the event and ignores the ones it does not know. Program updates show the
 * live program and then refill the program adapter's list.
 */
package tv.sputnik24.ui.fragment

import kotlinx.coroutines.flow.FlowCollector
import tv.sputnik24.ui.model.Program
import tv.sputnik24.ui.viewmodel.Player2ViewModel
import tv.sputnik24.extensions.binding.invoke
import tv.sputnik24.ui.viewmodel.effect.PlayerEffect
import tv.sputnik24.ui.viewmodel.effect.`PlayerEffect$FullscreenPlayer`
import tv.sputnik24.ui.viewmodel.effect.`PlayerEffect$MinimizePlayer`
import tv.sputnik24.ui.viewmodel.effect.ProgramEvent

/**
 * FlowCollector for handling player events.
 * Type 0: PlayerEffect - handles FullscreenPlayer and MinimizePlayer effects
 * Type 1: FocusRequestEvent - handles focus requests for ChannelLayout and Drawer
 * Any other type: ProgramEvent - handles UpdateProgramList events
 */
internal class ChannelFragmentCollector(
    private val fragment: ChannelFragment,
    private val type: Int
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        when (type) {
            // The cast throws ClassCastException if the flow is paired with the wrong code, so the
            // code and the flow's element type must match.
            0 -> handlePlayerEffect(value as PlayerEffect)
            1 -> handleFocusRequestEvent(value as Player2ViewModel.FocusRequestEvent)
            else -> handleProgramEvent(value as ProgramEvent)
        }
    }

    private fun handlePlayerEffect(effect: PlayerEffect) {
        when (effect) {
            is `PlayerEffect$FullscreenPlayer` -> {
                // Fullscreen hides both the drawer and the fragment's own UI. Minimize shows both
                // again and then asks the fragment for focus.
                fragment.mainActivity.drawerViewModel.setDrawerVisibility(false)
                fragment.changeUIVisibility(false)
            }
            is `PlayerEffect$MinimizePlayer` -> {
                fragment.mainActivity.drawerViewModel.setDrawerVisibility(true)
                fragment.changeUIVisibility(true)
                fragment.needFocus()
            }
            else -> Unit
        }
    }

    private fun handleFocusRequestEvent(event: Player2ViewModel.FocusRequestEvent) {
        when (event) {
            // The requested view is identified by its position in the enum
            is Player2ViewModel.FocusRequestEvent.ChannelLayout -> when (event.view) {
                // View 0 moves focus to the channel list through the binding. View 1 asks the
                // fragment itself for focus, and any other value does nothing.
                0 -> fragment.binding { setChannelsFocus() }
                1 -> fragment.needFocus()
            }
            is Player2ViewModel.FocusRequestEvent.Drawer -> fragment.loseFocus()
            else -> Unit
        }
    }

    private fun handleProgramEvent(event: ProgramEvent) {
        when (event) {
            is ProgramEvent.UpdateProgramList -> {
                // Only Program elements are searched, and the first live one found is shown. When
                // no program is live, setProgram is not called.
                with(event.newProgramList.filterIsInstance<Program>().find { it.programIsLive }) {
                    if (this != null && programIsLive) {
                        fragment.binding { setProgram(this@with) }
                    }
                }

                // Skip leading live programs, keep everything from the first non-live one
                var firstProgramIncluded = false
                val programList = mutableListOf<Program>()
                // Example: [live, live, upcoming, live] becomes [upcoming, live]. A list where
                // every program is live becomes empty, and that still clears the adapter.
                event.newProgramList.filterIsInstance<Program>().forEach {
                    if (firstProgramIncluded) programList.add(it)
                    else if (!it.programIsLive) {
                        programList.add(it)
                        firstProgramIncluded = true
                    }
                }
                // When programAdapter is null, the filtered list is dropped and is not kept for
                // later.
                fragment.programAdapter?.let { adapter ->
                    adapter.listOfTags.apply {
                        clear()
                        addAll(programList)
                    }
                    adapter.notifyDataSetChanged()
                }
            }
            else -> Unit
        }
    }
}

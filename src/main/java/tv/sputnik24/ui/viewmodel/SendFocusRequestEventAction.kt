/*
 * Sends one of two settings events: when dropFocusOnTabs is true, a NavigateBack effect; otherwise
 * the requested destination on the focus-event flow, so that focus can move there.
 */
package tv.sputnik24.ui.viewmodel

import tv.sputnik24.ui.fragment.interfaces.SettingsDestinations
import tv.sputnik24.ui.viewmodel.effect.SettingsEffect

class SendFocusRequestEventAction(private val dropFocusOnTabs: Boolean, private val model: Settings2ViewModel, private val focusDestination: SettingsDestinations) {
    suspend fun run() {
        if (dropFocusOnTabs) {
            model._settingsEffect.emit(SettingsEffect.NavigateBack.INSTANCE_2)
        } else {
            // Отправляем событие запроса фокуса
            model._settingsFocusEvent.emit(focusDestination)
        }
    }
}

/*
 * Edits the confirmation code held in the model's _confirmationCodeState one symbol at a time: a
 * digit appends and null deletes the last symbol.
 */
package tv.sputnik24.ui.viewmodel

import kotlinx.coroutines.CoroutineScope
import tv.sputnik24.core.util.logger.e

internal class SetConfirmationCodeSymbolRoutine(private val model: Settings2ViewModel, private val digit: Char?) {

    suspend operator fun invoke(scope: CoroutineScope) {
        with(model) {
            val oldCode = _confirmationCodeState.value
            // With no code yet, a digit starts one and null is ignored.
            if (oldCode == null) {
                if (digit != null) _confirmationCodeState.emit(digit.toString())
                return
            }

            try {
                if (digit != null) {
                    // Past four symbols the last one is replaced by the new digit
                    val newCode = (if (oldCode.length > 3) oldCode.dropLast(1) else oldCode) + digit
                    // For example "1234" plus '5' becomes "1235", so the code stops growing at
                    // four symbols.
                    _confirmationCodeState.emit(newCode)
                } else {
                    val newCode = oldCode.dropLast(1)
                    // Deleting the only symbol clears the code through the model instead of
                    // emitting an empty string.
                    if (newCode.isEmpty()) {
                        model.clearConfirmationCode()
                    } else {
                        _confirmationCodeState.emit(newCode)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                e(e)
            }
        }
    }
}

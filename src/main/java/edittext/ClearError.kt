package edittext

import tv.sputnik24.android.ui.view.edit_text.StateEditText

/** Takes the error look off the field. */
fun StateEditText.clearError() = setError(false)

/*
 * Results of profile edits. Each sealed class splits into a success and a failure, and both carry
 * a message, so callers branch with when and always have text to show.
 */
package profile

/** What the server answered to a name change: its data and its status. */
data class NameEditResult(val data: String, val success: Boolean)

sealed class EditEmailResult(val message: String) {
    class EmailEditSuccess(message: String) : EditEmailResult(message)
    class EmailEditFailure(message: String) : EditEmailResult(message)
}

sealed class PasswordEditResult(val message: String) {
    class PasswordEditSuccess(message: String) : PasswordEditResult(message)
    class PasswordEditFailure(message: String) : PasswordEditResult(message)
}

sealed class PhoneEditResult(val message: String) {
    class PhoneEditSuccess(message: String) : PhoneEditResult(message)
    class PhoneEditFailure(message: String) : PhoneEditResult(message)
}

/**
 * Result of asking for a phone code, kept apart from the result of the phone change itself.
 */
sealed class PhoneCodeResult(val message: String) {
    class SendCodeSuccess(message: String) : PhoneCodeResult(message)
    class SendCodeFailure(message: String) : PhoneCodeResult(message)
}

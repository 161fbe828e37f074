/*
 * Checks strings against regular expressions, where each validator is itself the exception it
 * throws. A subclass supplies a fixed pattern and a default message. Calling validate() then
 * throws that same instance, an AppException carrying the message, when the value does not match.
 */
package tv.sputnik24.core.domain.entity.util

import tv.sputnik24.core.domain.entity.exception.AppException
import java.util.regex.Pattern

abstract class Validator(
    val pattern: Pattern?,
    val value: String?,
    message: String = ""
) : AppException(message) {

    // A missing value or pattern counts as valid
    fun isInvalid(): Boolean =
        value?.let { pattern?.matcher(it)?.matches() } == false

    @Throws(Validator::class)
    open fun validate(optionalFlag: Boolean = false) {
        // With optionalFlag set, an empty string skips the check. A null value already counts as
        // valid through isInvalid().
        if (optionalFlag && value?.isEmpty() == true) return

        if (isInvalid()) throw this
    }

    companion object {
        private val emailPattern = Pattern.compile("^[\\w-.]+@([\\w-]+\\.)+[\\w-]{2,}\$")
        private val passwordPattern = Pattern.compile("^[A-Za-zа-яА-Я0-9\\s$&@#%]{8,}\$")

        val isAlphaNumericPattern = Pattern.compile("^[a-zA-Zа-яА-Я0-9]{2,}\$")
        val wordMatchEx = Pattern.compile("^[\\d-]{10,12}$")
    }

    class EmailValidException : Validator {
        /**
         * This constructor leaves the value null, so validate() on such an instance never throws.
         */
        constructor(message: String) : super(emailPattern, null, message)
        constructor(
            value: String?,
            message: String = "Введен некорректный e-mail"
        ) : super(
            emailPattern,
            value,
            message
        )
    }

    class PasswordValidException : Validator {
        constructor(message: String) : super(passwordPattern, null, message)
        constructor(
            value: String?,
            message: String = "Введен некорректный пароль"
        ) : super(
            passwordPattern,
            value,
            message
        )

        override fun validate(optionalFlag: Boolean) {
            if (optionalFlag && value?.isEmpty() == true) return

            if (isInvalid()) {
                // A failing value shorter than 8 characters gets a new exception with a length
                // message. A longer failure, such as "abcd!efgh" with '!' outside the allowed set,
                // throws this instance with its default message.
                if (value != null && value.length < 8) {
                    throw PasswordValidException("Количество символов в поле Пароль должно быть не менее 8")
                }
                throw this
            }
        }
    }

}

/*
 * Checks Validator's nested exception types. Each one is built with a value, throws itself from
 * validate() when the value breaks its rule, and carries the exact message asserted here.
 */
package tv.sputnik24.core.domain.entity.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The e-mail and password rules that log-in, registration and password reset check first. */
class ValidatorTest {

    @Test
    fun emailRule() {
        Validator.EmailValidException(value = "user@example.com").validate()
        val error = assertThrows(Validator.EmailValidException::class.java) {
            // An address with nothing after the domain name's dot fails.
            Validator.EmailValidException(value = "user@example").validate()
        }
        assertEquals("Введен некорректный e-mail", error.message)
        // An empty optional field is not checked, a required one is
        Validator.EmailValidException(value = "").validate(optionalFlag = true)
        assertThrows(Validator.EmailValidException::class.java) { Validator.EmailValidException(value = "").validate() }
    }

    @Test
    fun passwordRule() {
        Validator.PasswordValidException(value = "secret12").validate()
        // Five characters fail the length rule.
        val short = assertThrows(Validator.PasswordValidException::class.java) {
            Validator.PasswordValidException(value = "short").validate()
        }
        assertEquals("Количество символов в поле Пароль должно быть не менее 8", short.message)
        val badChar = assertThrows(Validator.PasswordValidException::class.java) {
            // Nine characters pass the length rule, so the '!' is caught by the character rule,
            // which has its own message.
            Validator.PasswordValidException(value = "password!").validate()
        }
        assertEquals("Введен некорректный пароль", badChar.message)
    }
}

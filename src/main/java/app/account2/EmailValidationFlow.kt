/*
 * When collected, emits the email once if it passes the checks, or throws EmailValidationException
 * naming the reason; an empty string fails as EMAIL_EMPTY before the format check runs.
 */
package app.account2

import app.auth.EmailValidationException
import app.auth.SignUpValidationError
import app.episodes.AccountUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun EmailValidationFlow(email: String): Flow<String> = flow {
    when {
        email.isEmpty() -> {
            throw EmailValidationException(SignUpValidationError.EMAIL_EMPTY)
        }

        !AccountUtils.isValidEmail(email) -> {
            throw EmailValidationException(SignUpValidationError.EMAIL_INVALID)
        }

        else -> emit(email)
    }
}

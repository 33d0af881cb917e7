/*
 * Builds a cold flow that validates the address when collected: empty input throws EMAIL_EMPTY, an
 * address AccountUtils rejects throws EMAIL_INVALID, and any other address is emitted once.
 */
package app.signup

import app.auth.EmailValidationException
import app.auth.SignUpValidationError
import app.episodes.AccountUtils
import kotlinx.coroutines.flow.flow

fun validateEmailFlow(emailAddress: String) = flow {
    if (emailAddress.isEmpty()) {
        throw EmailValidationException(SignUpValidationError.EMAIL_EMPTY)
    } else {
        if (AccountUtils.isValidEmail(emailAddress)) {
            emit(emailAddress)
        } else {
            throw EmailValidationException(SignUpValidationError.EMAIL_INVALID)
        }
    }
}

/*
 * Validates a verification code on the device and reports the result to the attached
 * SignUpVerificationView. Validation failures are thrown inside runCatching and handed to onError.
 */
package app.signup2

import app.auth.AuthRepository
import app.mvp.BasePresenter
import app.auth.EmailValidationException
import app.auth.SignUpValidationError

class VerificationCodePresenter(
    val repository: AuthRepository
) : BasePresenter<SignUpVerificationView>() {

    fun verifyCode(verificationCode: String) {
        runCatching {
            // Empty input gets its own error, separate from a malformed code.
            if (verificationCode.isEmpty()) {
                throw EmailValidationException(SignUpValidationError.VERIFICATION_CODE_EMPTY)
            }
            // A valid code has at least six characters, all of them digits.
            if (verificationCode.length < 6 || verificationCode.any { !it.isDigit() }) {
                // For example, "12345" is too short and "12a456" contains a letter, so both end
                // here, while "123456" passes.
                throw EmailValidationException(SignUpValidationError.VERIFICATION_CODE_INVALID)
            }
            (view as SignUpVerificationView).showError(verificationCode)
        }.onFailure {
            (view as SignUpVerificationView).onError(it)
        }
    }
}

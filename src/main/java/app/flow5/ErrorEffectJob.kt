/*
 * Invoking it casts the reset block to a suspend function and passes the throwable.
 */
package app.flow5

import app.signin.LoginErrorResetter

class ErrorEffectJob(private val block: LoginErrorResetter,
                     private val error: ErrorState) {
    suspend operator fun invoke() {
        (block as suspend (Any?) -> Any?)(error.throwable)
    }
}

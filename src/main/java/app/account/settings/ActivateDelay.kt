/*
 * Waits 10000 ms, then sets canResend to true on the view model.
 */
package app.account.settings

import kotlinx.coroutines.delay

class ActivateDelay(
    private val state: EmailVerificationViewModel,
) {
    suspend fun run(): Unit {
        delay(10000)
        state.canResend = true
    }
}

/*
 * Runs the login result check on the IO dispatcher, then switches to the main dispatcher to apply
 * either the success effect or the error effect.
 */
package app.signin

import app.flow5.ErrorEffectJob
import app.flow5.ErrorState
import app.flow5.StateEffectJob
import app.flow5.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginFlowContinuation(
    private val viewModel: SocialAccountViewModel
) {
    suspend operator fun invoke() {
        // withContext suspends until the IO work returns, so the branch below always sees a
        // finished result.
        val result = withContext(Dispatchers.IO) { LoginResultContinuation(viewModel)() }
        val onSuccess = SnsStateUpdater(viewModel, null)
        val onError = LoginErrorResetter(viewModel, null)
        // The outcome is handed over on the main thread.
        when (result) {
            is SuccessState -> withContext(Dispatchers.Main) { StateEffectJob(onSuccess, result)() }
            is ErrorState -> withContext(Dispatchers.Main) { ErrorEffectJob(onError, result)() }
        }
    }
}

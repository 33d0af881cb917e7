package app.signin

import app.flow5.ErrorDispatch
import app.flow5.ErrorState
import app.flow5.SuccessDispatch
import app.flow5.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginFlowContinuation(
    private val viewModel: SocialAccountViewModel
) {
    suspend operator fun invoke() {
        // The read and the availability check run on IO, and the result is awaited before any
        // handler is built.
        val result = withContext(Dispatchers.IO) { LoginResultContinuation(viewModel)() }
        val onSuccess = LoginSuccessHandler(viewModel, null)
        val onError = LoginErrorHandler(viewModel, null)
        // The outcome is handed over on the main thread.
        when (result) {
            is SuccessState -> withContext(Dispatchers.Main, SuccessDispatch(onSuccess, result, null))
            is ErrorState -> withContext(Dispatchers.Main, ErrorDispatch(onError, result, null))
        }
    }
}

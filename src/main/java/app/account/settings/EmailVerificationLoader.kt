package app.account.settings

import android.content.Context
import app.callbacks.ViewModelCallback
import app.emailverification.VerificationEmailRequest
import app.flow.FlowAdapter
import app.flowext.wrapFlow
import app.tasks.ViewModelTask
import Xg.v_2
import Xg.x_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class EmailVerificationLoader(
    private val state: EmailVerificationStateViewModel,
    private val email: String,
    private val context: Context,
) {
    /**
     * Unlike the account loaders, no account transform follows the request; the result goes
     * straight to the handlers.
     */
    suspend fun load() {
        val emailSending = state.accountRepository.now()
        val repository = state.settingsStore
        val trackAccountRepositoryRequest = VerificationEmailRequest(repository, emailSending, email)
        // Only the request runs on IO; the handlers and the collector run in the caller's context.
        val requestFlow = wrapFlow(FlowAdapter(trackAccountRepositoryRequest))
            .flowOn(Dispatchers.IO)
        val withStart = x_2(requestFlow, VerificationEmailStartHandler(state))
        val withCompletion = v_2(withStart, ViewModelTask(state, 27))
        val withErrorHandling = x_2(withCompletion, ViewModelCallback(state, 14))
        // context is passed only to the result collector.
        withErrorHandling.collect(VerificationEmailResultCollector(state, context))
    }
}

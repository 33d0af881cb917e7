package app.account.settings

import android.accounts.AccountManager
import app.emailverification.SettingsRequest
import app.flow.FlowAdapter
import app.flowext.wrapFlow
import app.transforms.AccountManagerTransform
import Xg.v_2
import Xg.x_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

class AccountStatusLoader(
    private val store: EmailVerificationViewModel,
    private val key: String,
    private val value: String,
    private val manager: AccountManager,
) {
    suspend fun load() {
        val emailSending = store.accountRepository.now()
        val repository = store.settingsStore
        val trackAccountRepositoryRequest = SettingsRequest(repository, emailSending, key, value)
        // Only the request runs on IO; AccountManagerTransform with 5 and the handlers run in the
        // collector's context.
        val requestFlow = FlowAdapter(wrapFlow(FlowAdapter(trackAccountRepositoryRequest)), 2)
            .flowOn(Dispatchers.IO)
            .transformLatest(AccountManagerTransform(5, manager, store))
        // Completion, error and result use mode 1, so the same handler classes tell this flow from
        // the data loader's 0.
        val withStart = x_2(requestFlow, EmailStatusStartHandler(store))
        val withCompletion = v_2(withStart, EmailVerificationCompletionHandler(store, 1))
        val withErrorHandling = x_2(withCompletion, EmailVerificationErrorHandler(store, 1))
        withErrorHandling.collect(EmailVerificationResultCollector(store, 1))
    }
}

/*
 * Sends a settings request built from key and value and writes the returned user into the account.
 * Each result is cast to UserLegacy, and its bundle is passed to updateAccountInfo, whose
 * emissions flow on. A newer result cancels an update still in progress. The start, completion and
 * error handlers and the result collector report to the view model with variant 1, where
 * AccountDataLoader uses variant 0.
 */
package app.account.settings

import android.accounts.AccountManager
import app.emailverification.SettingsRequest
import app.flow.FlowAdapter
import app.util4.toTransformFlow as wrapFlow
import app.collections3.updateAccountInfo
import com.lorvarix.api.legacy.model.UserLegacy
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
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
        val emailSending = store.accountRepository.authToken
        val repository = store.settingsStore
        val trackAccountRepositoryRequest = SettingsRequest(repository, emailSending, key, value)
        // Only the request runs on IO; the account update (as PasswordRegistrationHolder stores a
        // returned user) and the handlers run in the collector's context.
        val requestFlow = FlowAdapter(wrapFlow(FlowAdapter(trackAccountRepositoryRequest)), 2)
            .flowOn(Dispatchers.IO)
            .transformLatest { emitAll(manager.updateAccountInfo((it as UserLegacy).asBundle(), store.resourceProvider, true)) }
        val withStart = requestFlow.onStart(EmailVerifiedSuccessCollector(store, null) as suspend FlowCollector<Nothing>.() -> Unit)
        val withCompletion = withStart.onCompletion(EmailVerifyCompletedCollector(store, null, 1) as suspend FlowCollector<Nothing>.(Throwable?) -> Unit)
        // Errors thrown by the onStart and onCompletion handlers are upstream of catch, so they
        // reach this handler too.
        val withErrorHandling = withCompletion.catch(EmailVerifyErrorCollector(store, null, 1) as suspend FlowCollector<Nothing>.(Throwable) -> Unit)
        withErrorHandling.collect(VerificationResultCollector(store, 1))
    }
}

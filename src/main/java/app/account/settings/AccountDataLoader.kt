/*
 * Runs one account request built from key and value and feeds its results into account syncing.
 * Only the request runs on the IO dispatcher. Each result goes to a kind-0 AccountTokenSync that
 * uses token as its user id, and a newer result cancels any sync still running. The start,
 * completion and error handlers and the result collector are all given variant 0 and report to the
 * same view model.
 */
package app.account.settings

import android.accounts.AccountManager
import app.emailverification.AuthRepositoryRequest
import app.flow.FlowAdapter
import app.util4.toTransformFlow as wrapFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest

class AccountDataLoader(
    private val store: EmailVerificationViewModel,
    private val key: String,
    private val value: String,
    private val manager: AccountManager,
    private val token: String,
) {
    suspend fun load() {
        val emailSending = store.accountRepository.authToken
        val repository = store.errorReporter
        val trackAccountRepositoryRequest = AuthRepositoryRequest(repository, emailSending, key, value)
        val requestFlow = FlowAdapter(wrapFlow(FlowAdapter(trackAccountRepositoryRequest)), 2)
            .flowOn(Dispatchers.IO)
            .transformLatest(AccountTokenSync(store, manager, token))
        val withStart = requestFlow.onStart(EmailVerifiedEventCollector(store, null) as suspend FlowCollector<Nothing>.() -> Unit)
        val withCompletion = withStart.onCompletion(EmailVerifyCompletedCollector(store, null, 0) as suspend FlowCollector<Nothing>.(Throwable?) -> Unit)
        // catch sits after onCompletion, so the completion handler runs before any upstream error
        // reaches the error handler.
        val withErrorHandling = withCompletion.catch(EmailVerifyErrorCollector(store, null, 0) as suspend FlowCollector<Nothing>.(Throwable) -> Unit)
        withErrorHandling.collect(VerificationResultCollector(store, 0))
    }
}

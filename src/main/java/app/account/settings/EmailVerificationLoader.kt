/*
 * Sends a verification email to the given address and shows progress on the settings activity. The
 * request runs on the IO dispatcher. Start is reported to the view model, while completion and
 * errors go to the activity the view model refers to. Results go to a collector that also receives
 * the context.
 */
package app.account.settings

import android.content.Context
import app.emailverification.VerificationEmailRequest
import app.flow.FlowAdapter
import app.util4.toTransformFlow as wrapFlow
import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class EmailVerificationLoader(
    private val state: EmailVerificationStateViewModel,
    private val email: String,
    private val context: Context,
) {
    suspend fun load() {
        val emailSending = state.accountRepository.authToken
        val repository = state.settingsStore
        val trackAccountRepositoryRequest = VerificationEmailRequest(repository, emailSending, email)
        val requestFlow = wrapFlow(FlowAdapter(trackAccountRepositoryRequest))
            .flowOn(Dispatchers.IO)
        val withStart = requestFlow.onStart(EmailVerifiedPendingCollector(state, null) as suspend FlowCollector<Nothing>.() -> Unit)
        // Runs on success and on failure, and before catch, so loading is hidden before onError is
        // called. A referent that is not this activity throws.
        val withCompletion = withStart.onCompletion { (state.getReferent() as AccountEmailVerificationSettingsActivity).hideLoading() }
        val withErrorHandling = withCompletion.catch { (state.getReferent() as AccountEmailVerificationSettingsActivity).onError(it) }
        withErrorHandling.collect(UpdateAccountResponseCollector(state, context))
    }
}

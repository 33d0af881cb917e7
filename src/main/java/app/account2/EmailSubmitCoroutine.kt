package app.account2

import app.auth3.emailValidateFlow
import com.lorvarix.api.legacy.model.EmailValidateRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import com.lorvarix.ui.setting.accounts.email.AccountEmailSettingsActivity
import kotlinx.coroutines.Dispatchers
import app.flow.FlowAdapter
import app.util4.toTransformFlow as wrapFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

suspend fun EmailSubmitCoroutine(
    email: String,
    model: AccountEmailController
) {
    // Each step wraps the previous step's result, so reordering these lines changes how the stages
    // nest.
    val requested = EmailValidationFlow(email).transform<String, Any?> { emailValidateFlow(model.navigator, EmailValidateRequest.create(EmailRequestBuilderAction(it))) }
    val started = requested.onStart(ShowProgressCoroutine(model, null) as suspend FlowCollector<Nothing>.() -> Unit)
    val handled = started.catch(ShowErrorCoroutine(model, null, 0) as suspend FlowCollector<Nothing>.(Throwable) -> Unit)
    val finished = handled.onCompletion(DismissDialogCoroutine(model, null, 0) as suspend FlowCollector<Nothing>.(Throwable?) -> Unit)
    // The change step (app.billing.flow.CoinFlowCollector kind 14, which stands only in its OtherVersion, over a
    // presenter and a change job named nowhere, so the built collector ignored it), written out here: with the
    // screen attached, the verification mail goes to the new address on IO with the typed password (a refusal, such as a
    // wrong password, reaches handleError); AccountUpdateCollector then opens the
    // verification screen with the address and the typed password, and queues the account update. Nothing
    // happens when no view is attached; a null controller scope also skips the change.
    finished.collect {
        val activity = model.view as AccountEmailSettingsActivity? ?: return@collect
        val password = activity.getBinding().secondaryInput.text.toString()
        val context = activity.applicationContext
        model.scope?.launch {
            wrapFlow(FlowAdapter { emit(model.analytics.sendVerificationMail(model.repository.authToken, email, password)) })
                .flowOn(Dispatchers.IO)
                .catch { activity.handleError(it) }
                .collect(AccountUpdateCollector(model, email, password, context))
        }
    }
}

package app.account2

import app.auth3.emailValidateFlow
import com.lorvarix.api.legacy.model.EmailValidateRequest
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import app.billing.flow.CoinFlowCollector as y0_2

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
    finished.collect(y0_2(14, model, email))
}

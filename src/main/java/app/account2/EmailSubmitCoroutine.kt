package app.account2

import Xg.s_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import Xg.y0_2
import app.signup.SignUpRequestCoroutine

suspend fun EmailSubmitCoroutine(
    email: String,
    model: AccountEmailController
) {
    // Each step wraps the previous step's result, so reordering these lines changes how the stages
    // nest.
    val requested = s_2.E(EmailValidationFlow(email), SignUpRequestCoroutine(4, model, email, null))
    val started = requested.onStart(ShowProgressCoroutine(model, null) as suspend FlowCollector<Nothing>.() -> Unit)
    val handled = started.catch(ShowErrorCoroutine(model, null, 0) as suspend FlowCollector<Nothing>.(Throwable) -> Unit)
    val finished = handled.onCompletion(DismissDialogCoroutine(model, null, 0) as suspend FlowCollector<Nothing>.(Throwable?) -> Unit)
    finished.collect(y0_2(14, model, email))
}

package app.account2

import Xg.s_2
import Xg.v_2
import Xg.x_2
import Xg.y0_2
import app.signup.SignUpRequestCoroutine

suspend fun EmailSubmitCoroutine(
    email: String,
    model: AccountEmailController
) {
    // Each step wraps the previous step's result, so reordering these lines changes how the stages
    // nest.
    val requested = s_2.E(EmailValidationFlow(email), SignUpRequestCoroutine(4, model, email, null))
    val started = x_2(requested, ShowProgressCoroutine(model, null))
    val handled = v_2(started, ShowErrorCoroutine(model, null, 0))
    val finished = x_2(handled, DismissDialogCoroutine(model, null, 0))
    finished.collect(y0_2(14, model, email))
}

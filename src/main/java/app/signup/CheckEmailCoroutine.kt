package app.signup

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The sign-up e-mail step's submit (SaveEmailCoroutine launches it in the view model's scope with
 * the screen's current address): runs the view model's check of [email], which asks the server
 * and, on success, lets the screen save the address and go on. [context] (the application's, null
 * while the screen has none) and [completion] (the compiled lambda's; the caller passes null) are
 * not used by the check.
 */
class CheckEmailCoroutine(
    private val viewModel: SignUpEmailViewModel,
    private val email: String,
    private val context: Context?,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitEmail(email)
    }
}

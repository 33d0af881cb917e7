package app.signin

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the sign-in form's e-mail address to the view model ([SocialAccountViewModel.emailText]).
 * Launched in the view model's scope by SignInTextWatcher (the changed address) and by
 * SignInPasswordWatcher (the address field's text). [completion] is the compiled lambda's (the
 * callers pass null); it is not used.
 */
class EmitSignInMessageCoroutine(
    private val viewModel: SocialAccountViewModel,
    private val text: String,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.emailText.emit(text)
    }
}

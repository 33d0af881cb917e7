package app.signin

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the sign-in form's password to the view model ([SocialAccountViewModel.passwordText]).
 * Launched in the view model's scope by SignInPasswordWatcher (the changed password) and by
 * SignInTextWatcher (the password field's text). [completion] is the compiled lambda's (the
 * callers pass null); it is not used.
 */
class EmitSignUpMessageCoroutine(
    private val viewModel: SocialAccountViewModel,
    private val text: String,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.passwordText.emit(text)
    }
}

package app.signup

import app.auth.EmailValidationException
import app.auth.SignUpValidationError
import app.auth3.AuthDataSource
import app.auth3.emailValidateFlow
import app.episodes.AccountUtils
import base.BaseViewModel
import com.lorvarix.api.legacy.model.EmailValidateRequest
import com.lorvarix.ui.signup.email.SignUpEmailFragment
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The sign-up e-mail step (SignUpEmailFragment): checks the address, asks the server whether it
 * can sign up with it, and on success the screen saves it and goes on to the next step. The
 * progress and error steps of this package reach the screen through getReferent().
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalCoroutinesApi::class)
class SignUpEmailViewModel @Inject constructor(
    private val authDataSource: AuthDataSource,
) : BaseViewModel() {

    fun attach(host: SignUpEmailHost) = attachView(host)

    fun detach() = detachView()

    /**
     * While typing: only the address check of submitEmail, no server call. An empty or malformed
     * address goes to the screen's onError (title, submit disabled); a well-formed one enables
     * submit. Nothing happens while the screen is detached.
     */
    fun onInputChanged(email: String) {
        val fragment = getReferent() as? SignUpEmailFragment ?: return
        when {
            email.isEmpty() -> fragment.onError(EmailValidationException(SignUpValidationError.EMAIL_EMPTY))
            !AccountUtils.isValidEmail(email) -> fragment.onError(EmailValidationException(SignUpValidationError.EMAIL_INVALID))
            else -> fragment.onEmailValid()
        }
    }

    /** Nothing runs while the screen is detached (no scope). */
    fun submitEmail(email: String) {
        val scope = scope ?: return
        scope.launch {
            validateEmailFlow(email)
                .flatMapConcat { address ->
                    flow<Any?> { emailValidateFlow(authDataSource, EmailValidateRequest.create(CreateEmailRequestBlock(address))) }
                }
                .onStart(ShowEmailCoroutine(this@SignUpEmailViewModel, null) as suspend FlowCollector<Any?>.() -> Unit)
                .onCompletion(ShowLoadingCoroutine(this@SignUpEmailViewModel, null, 0) as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
                .catch(ShowErrorCoroutine(this@SignUpEmailViewModel, null, 0) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
                .collect {
                    val fragment = getReferent() as? SignUpEmailFragment ?: return@collect
                    (SaveEmailNavigateCoroutine(fragment, null) as suspend (Unit) -> Unit)(Unit)
                }
        }
    }
}

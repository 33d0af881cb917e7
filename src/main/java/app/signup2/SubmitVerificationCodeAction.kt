/*
 * Turns a submit click on the sign-up verification screen into either a server check of the typed
 * code or a direct move to password creation. The class is itself a suspend function of one
 * argument, so it can be passed wherever clicks are delivered, and the click value is ignored.
 * Both paths write the code into EmptyBundle.empty under "verification_code" before navigating, so
 * the next screen can read it from there. The email for the check comes from the same bundle under
 * "email".
 */
package app.signup2

import androidx.navigation.fragment.NavHostFragment
import app.signup3.EmptyBundle
import com.lorvarix.ui.signup.verification.SignUpVerificationCodeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import com.lorvarix.comics.R

class SubmitVerificationCodeAction(
    private val fragment: SignUpVerificationCodeFragment
) : suspend (Any?) -> Unit {

    /** Each submit click runs [execute]. */
    override suspend fun invoke(click: Any?) = execute()

    fun execute() {
        val binding = fragment.binding
        // With no binding, because the view is not created yet or is already destroyed, a click
        // does nothing.
        if (binding != null) {
            val emailField = binding.signUpVerificationInputEditText
            // An editable field submits the code; otherwise the stored code is kept and the flow moves on.
            when (emailField.isEnabled) {
                true -> {
                    val presenter = fragment.accountVerificationCodeViewModel
                    val email: String = EmptyBundle.empty.getString("email", "")
                    val verificationCode = emailField.text.toString()
                    // If the scope is null, the request is never launched, so neither progress nor
                    // navigation follows.
                    presenter.scope?.launch {
                        presenter.repository.confirmVerificationCode(email, verificationCode)
                            .flowOn(Dispatchers.IO)
                            .onStart { (presenter.view as SignUpVerificationView).showProgress() }
                            .onCompletion { (presenter.view as SignUpVerificationView).hideProgress() }
                            .catch { (presenter.view as SignUpVerificationView).onError(it) }
                            .collect {
                                // This runs only after the repository flow emits, so a failed
                                // check, which catch reports, leaves the stored code and the
                                // screen unchanged.
                                EmptyBundle.empty.putString("verification_code", verificationCode)
                                NavHostFragment.findNavController(fragment).navigate(R.id.action_signup_verification_to_password_create)
                            }
                    }
                }
                false -> {
                    val verificationCode = emailField.text.toString()
                    EmptyBundle.empty.putString("verification_code", verificationCode)
                    NavHostFragment.findNavController(fragment)
                        .navigate(R.id.action_signup_verification_to_password_create)
                }
            }
        }
    }
}

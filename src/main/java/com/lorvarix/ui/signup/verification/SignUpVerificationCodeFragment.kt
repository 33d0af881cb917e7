/*
 * Runs the sign-up email verification code screen. The fragment attaches itself to the presenter
 * in onCreate and detaches in onDestroy, so the presenter link lasts across view recreation. Code
 * sent to verifyCode comes from typing, from restored text, or from the keyboard send action;
 * submit button clicks are throttled and passed to a submit action. The presenter reports back
 * through showProgress, hideProgress, showError, showErrorWithTitle and onError, which update the
 * message view and button, show dialogs or navigate. The binding exists only between onCreateView
 * and onDestroyView, so every later callback reaches views through safe calls.
 */
package com.lorvarix.ui.signup.verification

import androidx.core.widget.doAfterTextChanged
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.error2.RequestException
import app.error2.ResponseException
import com.facebook.FacebookAuthorizationException
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.core.error.LorvarixRemoteError
import app.binding.ProgressInputBinding
import app.viewer2.DialogButtonListener
import app.download4.MiscUtils
import app.flow.clicks
import app.util2.MathUtils
import app.flow.throttleFirst
import kotlinx.coroutines.flow.launchIn
import app.billing.flow.TransformFlow
import app.collections3.safeOnBackPressed
import app.menu.ToolbarMenuProvider
import retrofit2.HttpException
import app.request.key.MiscScreen
import app.signup2.HiltFragment
import app.signup2.SignUpVerificationView
import app.signup2.SubmitVerificationCodeAction
import app.signup2.VerificationCodePresenter
import app.signup3.EmptyBundle
import app.signup3.SignUpStep
import app.tracking.ScreenTracker
import app.auth.EmailValidationException
import app.auth.SignUpValidationError
import app.auth.VerificationError
import views.showKeyboard
import java.io.IOException

class SignUpVerificationCodeFragment : HiltFragment(), SignUpVerificationView, TextView.OnEditorActionListener {
    /**
     * Reports this screen on every onResume.
     */
    private val holder: ScreenTracker = ScreenTracker(MiscScreen.SIGN_UP_VERIFICATION_CODE, MathUtils.tagOf(SignUpVerificationCodeFragment::class))
    /**
     * Must be assigned before onCreate runs, because onCreate calls attachView on it; otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var accountVerificationCodeViewModel: VerificationCodePresenter
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view; only this class can assign it.
     */
    var binding: ProgressInputBinding? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached once per fragment instance rather than per view, matching the detachView call
        // in onDestroy.
        accountVerificationCodeViewModel.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = ProgressInputBinding.inflate(inflater,container,false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is bound to the view lifecycle and active only while RESUMED; the toolbar
        // home button goes through the back dispatcher, so it behaves like a back press.
        requireActivity().addMenuProvider(ToolbarMenuProvider(onHomeClickCallback = { activity?.onBackPressedDispatcher?.safeOnBackPressed() }), viewLifecycleOwner, Lifecycle.State.RESUMED)
        binding?.let {
            it.signUpVerificationInputEditText.run {
                // The input takes focus and the keyboard opens as soon as the screen appears.
                requestFocus()
                setOnEditorActionListener(this@SignUpVerificationCodeFragment)
                activity?.let { host -> showKeyboard(host) }
            }
            it.submitButton.apply {
                // Starts disabled; updateVerificationUi is what changes it later, and showError
                // enables it because its isEnabled argument defaults to true.
                isEnabled = false
                setTextLabel(getString(R.string.sign_up_verification_code_submit_button_text_attr, SignUpStep.EMAIL_VERIFICATION.value))
                // Clicks are throttled to one per second before submitting the code
                val clicks =  clicks().throttleFirst(1000L)
                // Collected in the view lifecycle scope, so the click pipeline is cancelled when
                // the view is destroyed and rebuilt with the next view.
                val flow =  TransformFlow(clicks, SubmitVerificationCodeAction(this@SignUpVerificationCodeFragment), 5)
                flow.launchIn(viewLifecycleOwner.lifecycleScope)
            }
        } ?: throw IllegalArgumentException("View binding is not initialized.")
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The system may restore text before this point, and the change listener is only added
        // below, so restored text is checked here once; without this step a restored code would
        // stay unchecked until the next edit.
        if ((binding?.signUpVerificationInputEditText?.text.toString()).isNotEmpty()) {
            accountVerificationCodeViewModel.verifyCode(binding?.signUpVerificationInputEditText?.text.toString())
        }
        // Every text change sends the full current text to verifyCode.
        binding?.signUpVerificationInputEditText?.doAfterTextChanged { accountVerificationCodeViewModel.verifyCode(it.toString()) }
    }

    override fun hideProgress() {
        binding?.progressIndicator?.hide()
    }

    override fun showProgress() {
        binding?.progressIndicator?.show()
    }

    /**
     * The cases are handled in order: local validation errors, then remote errors with a code,
     * then every other throwable in a dialog.
     */
    override fun onError(throwable: Throwable) {
        when (throwable) {
            is EmailValidationException -> {
                throwable.error.let {
                    when (it) {
                        // Only an empty or invalid code gets an inline message and a disabled
                        // submit button; any other validation error is ignored.
                        SignUpValidationError.VERIFICATION_CODE_EMPTY,
                        SignUpValidationError.VERIFICATION_CODE_INVALID  -> {
                            updateVerificationUi(getString(R.string.sign_up_verification_code_error_message_resend_verification_attr), isEnabled = false)
                        } else -> {
                    }
                }
                }
            }
            is LorvarixRemoteError -> {
                // These two remote codes appear inline with the submit button disabled; any other
                // remote code is shown in a dialog, and no dialog appears if the fragment has no
                // activity.
                if (throwable.remoteCode == VerificationError.VERIFICATION_CODE_NOT_FOUND.error ||
                    throwable.remoteCode == VerificationError.VERIFICATION_CODE_FAILURE_VERIFY.error
                ) {
                    updateVerificationUi(getString(MiscUtils.verificationErrorToStringRes(throwable.remoteCode)), isEnabled = false)
                } else {
                    activity?.let {
                        MaterialAlertDialogBuilder(it)
                            .setMessage(MiscUtils.verificationErrorToStringRes(throwable.remoteCode))
                            .setPositiveButton(
                                R.string.sign_up_progress_view_dialog_alert_positive_button_attr,
                                DialogButtonListener(0)
                            )
                            .show()
                    }
                }
            } else -> {
                // The inner when takes the first matching type, so the order of the checks decides
                // the message; a throwable matching none of them falls back to the parse error
                // message.
                activity?.let { activity ->
                    MaterialAlertDialogBuilder(activity)
                        .setMessage(
                            when (throwable) {
                                is IOException -> R.string.sign_up_http_remote_server_error_message_attr
                                is HttpException -> R.string.sign_up_http_parse_error_message_attr
                                is FacebookAuthorizationException -> R.string.sign_up_progress_view_facebook_error_button_name_attr
                                is RequestException -> R.string.sign_up_progress_view_request_error_message_attr
                                is ResponseException -> R.string.sign_up_progress_view_response_error_message_attr
                                else -> R.string.sign_up_http_parse_error_message_attr
                            }
                        )
                        .setPositiveButton(
                            R.string.sign_up_progress_view_dialog_alert_positive_button_attr,
                            DialogButtonListener(0)
                        )
                        .show()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so presenter callbacks that arrive after this point find no view to
        // touch.
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Pairs with attachView in onCreate.
        accountVerificationCodeViewModel.detachView()
        super.onDestroy()
    }

    override fun showError(verificationCode: String) {
        // With the defaults this clears the message, sets the message view to not activated and
        // enables the submit button.
        updateVerificationUi(isActivated = false)
    }

    override fun showErrorWithTitle(title: String, code: String) {
        // Puts the code under "verification_code" in EmptyBundle.empty, then navigates to the
        // failure destination.
        EmptyBundle.empty.putString("verification_code", code)
        NavHostFragment.findNavController(this).navigate(R.id.action_verificationCode_to_failVCode)
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the send action starts verification, but the method returns true for every action,
        // so the editor event is always consumed.
        if (EditorInfo.IME_ACTION_SEND == actionId) {
            v?.let { view -> accountVerificationCodeViewModel.verifyCode((view.text.toString())) }
        }
        return true
    }

    override fun onResume() {
        // Tracking runs before super.onResume.
        holder.trackScreen()
        super.onResume()
    }

    /**
     * Every call sets all three properties, so omitted arguments reset to their defaults: an empty
     * message, activated, and enabled.
     */
    private fun updateVerificationUi(
        text: String? = "", isActivated: Boolean = true, isEnabled: Boolean = true
    ) {
        binding?.messageView?.text = text
        binding?.messageView?.isActivated = isActivated
        binding?.submitButton?.isEnabled = isEnabled
    }
}

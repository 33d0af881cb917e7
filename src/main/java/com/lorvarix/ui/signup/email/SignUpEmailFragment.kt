/*
 * Collects the sign-up e-mail address and shows the result of checking it. The injected
 * SignUpEmailViewModel is attached in onCreate and detached in onDestroy, and this fragment is its
 * SignUpEmailHost for progress, error and valid-input callbacks. Typed text is forced to lower
 * case and passed to onInputChanged. It is sent to submitEmail by the submit button, by the
 * keyboard send action, or on view-state restore when the field is not empty. onError turns each
 * kind of failure either into title text, button visibility and submit enablement through
 * applyState, or into a dialog.
 */
package com.lorvarix.ui.signup.email

import androidx.core.widget.doAfterTextChanged
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.auth.EmailValidationException
import app.auth.SignUpValidationError
import app.auth.VerificationError
import com.facebook.FacebookAuthorizationException
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.lorvarix.api.legacy.response.ErrorResponse
import com.lorvarix.comics.R
import com.lorvarix.core.error.LorvarixRemoteError
import app.tracking.ScreenTracker
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LoginFormBinding
import app.viewer2.DialogButtonListener
import app.download4.MiscUtils
import app.error2.RequestException
import app.error2.ResponseException
import app.util2.MathUtils
import app.flow.throttleFirst
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.menu.ToolbarMenuProvider
import retrofit2.HttpException
import app.request.key.SecondaryScreen
import app.signup3.EmptyBundle
import app.signup3.SignUpStep
import app.signup.HiltFragmentBase
import app.signup.SignUpEmailHost
import app.signup.SignUpEmailViewModel
import app.flow.clicks
import views.showKeyboard
import app.util4.setVisibleOrGone as setVisible

@AndroidEntryPoint
class SignUpEmailFragment : HiltFragmentBase(), SignUpEmailHost, TextWatcher,
    TextView.OnEditorActionListener {

    @Inject
    lateinit var viewModel: SignUpEmailViewModel

    /**
     * Set only between onCreateView and onDestroyView, and every use goes through ?., so host
     * callbacks that arrive while no view exists do nothing.
     */
    private var binding: LoginFormBinding? = null

    private val screenTracker: ScreenTracker =
        ScreenTracker(SecondaryScreen.SIGN_UP_EMAIL, MathUtils.nameOf(SignUpEmailFragment::class))

    /**
     * Read from the field each time it is used, so it includes the lower-casing done in
     * afterTextChanged.
     */
    val emailText: String
        get() = binding?.signUpEmailInputEditText?.text.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model stays attached across view recreation, so it can call the host while
        // binding is null.
        viewModel.attach(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LoginFormBinding.inflate(LayoutInflater.from(context), container, false).also {
        // Setting lifecycleOwner lets the layout's binding expressions observe data with the
        // view's lifecycle.
        binding = it
        it.lifecycleOwner = viewLifecycleOwner
    }.root

    override fun onDestroy() {
        // Detached before super so the view model stops calling this host before the fragment is
        // torn down.
        viewModel.detach()

        super.onDestroy()
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, for example on the back stack, so the destroyed view
        // hierarchy is released here.
        binding = null

        super.onDestroyView()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only IME_ACTION_SEND submits, and it uses the editor's own text instead of emailText.
        when (actionId) {
            EditorInfo.IME_ACTION_SEND -> v?.let { viewModel.submitEmail(it.text.toString()) }
        }

        // Returns true for every action, including ones that are not SEND, so the editor treats
        // each one as consumed.
        return true
    }

    override fun onResume() {
        screenTracker.trackScreen()

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().addMenuProvider(
            ToolbarMenuProvider(onHomeClickCallback = { activity?.finish() }),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        binding?.let { binding ->
            binding.signUpEmailInputEditText.run {
                requestFocus()
                // The keyboard is shown only when an activity is present; focus is requested
                // either way.
                activity?.let { showKeyboard(it) }
                // Makes this fragment a TextWatcher so that afterTextChanged can lower-case the
                // input.
                addTextChangedListener(this@SignUpEmailFragment)
                setOnEditorActionListener(this@SignUpEmailFragment)
            }

            (if (EmptyBundle.empty.getString("email", "").isNotEmpty()) {
                // The label depends on whether EmptyBundle.empty holds a non-empty "email" string;
                // either label leads to the same click handler below.
                R.string.sign_up_save_email_next_button
            } else {
                R.string.sign_up_save_email_include_button
            }).let(binding.actionButton::setText)

            // A click on the action button finishes the activity and so leaves sign-up from this
            // step; clicks are throttled to one per second.
            binding.actionButton.clicks()
                .throttleFirst(1000L)
                .onEach { activity?.finish() }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            binding.submitButton.run {
                // The submit label is the progress-step string formatted with
                // SignUpStep.EMAIL.value.
                setTextLabel(getString(R.string.sign_up_progress_step, SignUpStep.EMAIL.value))
                clicks()
                    .throttleFirst(1000L)
                    .onEach { viewModel.submitEmail(emailText) }
                    .launchIn(viewLifecycleOwner.lifecycleScope)
                // Starts disabled; onEmailValid enables it, and so does the
                // VERIFICATION_NOT_ACCEPTABLE branch of onError.
                isEnabled = false
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // By this point super has restored the field text, so a restored non-empty address is
        // submitted again at once.
        if (emailText.isNotEmpty()) {
            viewModel.submitEmail(emailText)
        }

        // Added after the restore, so the restored text does not reach onInputChanged; every later
        // edit sends the whole current text.
        binding?.signUpEmailInputEditText?.doAfterTextChanged { viewModel.onInputChanged(it.toString()) }
    }

    // Keeps the e-mail input in lower case.
    override fun afterTextChanged(s: Editable) {
        val text = s.toString()
        if (text != text.lowercase()) {
            binding?.signUpEmailInputEditText?.let { editText ->
                editText.setText(text.lowercase())
                // Puts the cursor at the end after the text is replaced.
                editText.setSelection(editText.length())
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    override fun showProgress() {
        binding?.progress?.show()
    }

    override fun hideProgress() {
        binding?.progress?.hide()
    }

    override fun onError(throwable: Throwable) {
        when (throwable) {
            is EmailValidationException -> when (throwable.error) {
                SignUpValidationError.EMAIL_EMPTY -> applyState(
                    getString(R.string.sign_up_save_email_submit_title),
                    isActivated = true,
                    isButtonVisible = false,
                    isEnabled = false
                )

                SignUpValidationError.EMAIL_INVALID -> applyState(
                    getString(R.string.sign_up_save_email_error_title),
                    isActivated = true,
                    isButtonVisible = false,
                    isEnabled = false
                )
                // Only the two e-mail errors come from the e-mail check.
                else -> Unit
            }

            is HttpException -> {
                // Reads the error body as an ErrorResponse. A missing body, a parse failure or a
                // null error field gives "", which falls through to mapErrorCodeToStringRes.
                val error =
                    runCatching {
                        Gson().fromJson(throwable.response()?.errorBody()?.string().orEmpty(), ErrorResponse::class.java)
                    }.getOrNull()?.error.orEmpty()

                // The listed server codes have fixed messages. Every HTTP error is shown in the
                // title, with the action button hidden and submit disabled.
                applyState(
                    getString(
                        when (error) {
                            "1002" -> R.string.error_sign_up_email_duplicated
                            "1402" -> R.string.error_invalid_client
                            "1412" -> R.string.error_sign_up_verification_invalid_parameters
                            "1418" -> R.string.error_sign_up_verification_too_many_attempts
                            "1432" -> R.string.error_sign_up_verification_verify_requested
                            "1436" -> R.string.error_sign_up_verification_valid_expired
                            "1445" -> R.string.error_sign_up_verification_failed
                            else -> MiscUtils.mapErrorCodeToStringRes(error)
                        }
                    ),
                    isActivated = true,
                    isButtonVisible = false,
                    isEnabled = false
                )
            }

            is LorvarixRemoteError -> when (throwable.remoteCode) {
                // For these codes the message goes in the title, the action button is shown and
                // submit stays disabled.
                VerificationError.VERIFICATION_INVALID_PARAMETERS.error,
                VerificationError.VERIFICATION_ALREADY_REGISTERED.error,
                VerificationError.VERIFICATION_FACEBOOK_ALREADY_REGISTERED.error,
                VerificationError.VERIFICATION_TWITTER_ALREADY_REGISTERED.error,
                VerificationError.VERIFICATION_NAVER_ALREADY_REGISTERED.error,
                VerificationError.VERIFICATION_KAKAO_ALREADY_REGISTERED.error,
                VerificationError.VERIFICATION_GOOGLE_ALREADY_REGISTERED.error -> applyState(
                    getString(MiscUtils.verificationErrorToStringRes(throwable.remoteCode)),
                    isActivated = true,
                    isButtonVisible = true,
                    isEnabled = false
                )

                // This is the only remote code that leaves submit enabled, so the address can be
                // sent again.
                VerificationError.VERIFICATION_NOT_ACCEPTABLE.error -> applyState(
                    getString(MiscUtils.verificationErrorToStringRes(throwable.remoteCode)),
                    isActivated = true,
                    isButtonVisible = true,
                    isEnabled = true
                )

                else -> activity?.let {
                    // Any other remote code opens a dialog and leaves the title and buttons as
                    // they are; nothing is shown if no activity is attached.
                    MaterialAlertDialogBuilder(it)
                        .setMessage(MiscUtils.verificationErrorToStringRes(throwable.remoteCode))
                        .setPositiveButton(
                            R.string.dialog_common_button_ok,
                            DialogButtonListener(0)
                        )
                        .show()
                }
            }

            else -> activity?.let {
                // Failures that are not a validation, HTTP or remote error open a dialog whose
                // message is chosen by exception type; unmatched types get error_unknown.
                MaterialAlertDialogBuilder(it)
                    .setMessage(
                        when (throwable) {
                            is IOException -> R.string.error_response_no_connection
                            is HttpException -> R.string.error_unknown
                            is FacebookAuthorizationException -> R.string.error_facebook_unauthorized
                            is RequestException -> R.string.error_request
                            is ResponseException -> R.string.error_response
                            else -> R.string.error_unknown
                        }
                    )
                    .setPositiveButton(
                        R.string.dialog_common_button_ok,
                        DialogButtonListener(0)
                    )
                    .show()
            }
        }
    }

    /** A well-formed address was typed: the plain title, submit enabled (SignUpEmailViewModel.onInputChanged). */
    fun onEmailValid() = applyState(getString(R.string.sign_up_save_email_submit_title), isActivated = false, isButtonVisible = false, isEnabled = true)

    /**
     * The one place that sets the title and button state for onError and onEmailValid; it does
     * nothing when no view exists.
     */
    private fun applyState(
        title: String,
        isActivated: Boolean,
        isButtonVisible: Boolean,
        isEnabled: Boolean
    ) {
        binding?.run {
            this.title.text = title
            this.title.isActivated = isActivated
            binding?.actionButton?.setVisible(isButtonVisible)
            binding?.submitButton?.isEnabled = isEnabled
        }
    }
}

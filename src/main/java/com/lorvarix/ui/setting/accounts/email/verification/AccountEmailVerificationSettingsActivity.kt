/*
 * Runs the account settings step where the user types an e-mail verification code and submits it.
 * onCreate inflates the form and attaches three injected view models to this view. It fills the
 * caption with the e-mail from the intent and builds a linked policy notice. onDestroy detaches
 * the same three in the same order. Each text change and the IME send action pass the code to the
 * verification presenter. The submit button starts disabled and, when pressed, launches a loader
 * on the main view model's scope. Failures come back through onError, which either writes an
 * inline message under the input or shows an OK dialog.
 */
package com.lorvarix.ui.setting.accounts.email.verification

import androidx.core.widget.doAfterTextChanged
import app.billing.ui.AccountError
import app.error2.RequestException
import app.error2.ResponseException
import android.content.res.Configuration
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lorvarix.ui.setting.accounts.email.verification.HiltAccountEmailVerificationSettingsActivityBase
import android.accounts.AccountManager
import app.account.settings.AccountDataLoader
import app.account.settings.AccountStatusLoader
import kotlinx.coroutines.launch
import com.facebook.FacebookAuthorizationException
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.core.error.LorvarixRemoteError
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ScrollFormBinding
import app.viewer2.DialogButtonListener
import app.account.settings.AccountSettingsSpan
import app.account.settings.EmailLoginField
import app.account.settings.EmailVerificationActivityScope
import app.account.settings.EmailVerificationSettingsScope
import app.account.settings.EmailVerificationStateViewModel
import app.account.settings.EmailVerificationViewModel
import app.download4.MiscUtils
import app.artist3.getStringArg
import java.io.IOException
import javax.inject.Inject
import views.showKeyboard
import app.util2.MathUtils
import retrofit2.HttpException
import app.request.key.PrimaryScreen
import app.tracking.ScreenTracker
import app.signup2.SignUpVerificationView
import app.signup2.VerificationCodePresenter
import app.auth.EmailValidationException
import app.auth.SignUpValidationError
import app.auth.VerificationError
import app.platform2.WindowUtils
import emailverification.ActivityLayoutListener

@AndroidEntryPoint
class AccountEmailVerificationSettingsActivity : HiltAccountEmailVerificationSettingsActivityBase(), EmailVerificationSettingsScope, EmailVerificationActivityScope, SignUpVerificationView, TextView.OnEditorActionListener {

    /**
     * Passed to the loaders in submitCode, and its coroutine scope runs them.
     */
    @Inject
    lateinit var viewModel: EmailVerificationViewModel

    @Inject
    internal lateinit var emailVerificationViewModel: EmailVerificationStateViewModel

    /**
     * Gets the typed code through verifyCode on every edit and on the IME send action.
     */
    @Inject
    internal lateinit var accountVerificationCodeViewModel: VerificationCodePresenter

    /**
     * Reports this screen under ACCOUNT_EMAIL_VERIFICATION_SETTINGS each time onResume runs.
     */
    private val lifeCycleHelper = ScreenTracker(
        PrimaryScreen.ACCOUNT_EMAIL_VERIFICATION_SETTINGS,
        MathUtils.nameOf(AccountEmailVerificationSettingsActivity::class)
    )

    /**
     * Null until onCreate inflates it, so the safe calls make loading and error updates no-ops
     * before then.
     */
    var binding: ScrollFormBinding? = null

    override fun showLoading() {
        binding?.editFormLoading?.setVisible(true)
    }

    override fun hideLoading() {
        binding?.editFormLoading?.setVisible(false)
    }

    // SignUpVerificationView names the same indicator showProgress/hideProgress.
    override fun showProgress() = showLoading()

    override fun hideProgress() = hideLoading()

    /**
     * Picks between an inline message and a dialog by error type. Empty or invalid codes, and the
     * two remote wrong-code errors, go inline with the subtitle activated. Other validation errors
     * are ignored. Everything else shows a dialog with an OK button.
     */
    override fun onError(throwable: Throwable) {

        when (throwable) {
            is EmailValidationException -> when (throwable.error) {
                SignUpValidationError.VERIFICATION_CODE_EMPTY,
                SignUpValidationError.VERIFICATION_CODE_INVALID -> {
                    setErrorMessage(getString(R.string.error_message_email_verification_invalid), subtitleActivated = true)
                }
                else -> Unit
            }
            is AccountError -> {
                when (throwable.detail.code) {
                    // Code 1 shows the error's own message, or a fixed fallback text when it has
                    // none.
                    1 -> {
                        MaterialAlertDialogBuilder(this)
                            .setMessage(throwable.message ?: "No account exists.")
                            .setPositiveButton(R.string.ok, DialogButtonListener(9))
                            .show()
                    }
                    else -> {
                        MaterialAlertDialogBuilder(this)
                            .setMessage(
                                when (throwable as Throwable) {
                                    is IOException -> R.string.error_unknown_connection
                                    is HttpException -> R.string.error_unknown
                                    is FacebookAuthorizationException -> R.string.error_facebook_authorization_failed
                                    is RequestException -> R.string.login_error_request
                                    is ResponseException -> R.string.login_error_response
                                    else -> R.string.error_unknown
                                }
                            )
                            .setPositiveButton(R.string.ok, DialogButtonListener(9))
                            .show()
                    }
                }
            }
            is LorvarixRemoteError -> {
                val code = throwable.remoteCode
                // Only these two remote codes are treated as a wrong code the user can retype. Any
                // other remote code is shown in a dialog that uses the same string mapping.
                if (code == VerificationError.VERIFICATION_CODE_NOT_FOUND.error || code == VerificationError.VERIFICATION_CODE_FAILURE_VERIFY.error) {
                    setErrorMessage(getString(MiscUtils.verificationErrorToStringRes(throwable.remoteCode)), subtitleActivated = true)
                } else {
                    MaterialAlertDialogBuilder(this)
                        .setMessage(MiscUtils.verificationErrorToStringRes(throwable.remoteCode))
                        .setPositiveButton(R.string.ok, DialogButtonListener(9))
                        .show()
                }
            }
            else -> {
                // The message is chosen by exception type, and the first match wins. For example,
                // an IOException shows the connection error, and any unlisted type shows the
                // generic one.
                MaterialAlertDialogBuilder(this)
                    .setMessage(
                        when (throwable) {
                            is IOException -> R.string.error_unknown_connection
                            is HttpException -> R.string.error_unknown
                            is FacebookAuthorizationException -> R.string.error_facebook_authorization_failed
                            is RequestException -> R.string.login_error_request
                            is ResponseException -> R.string.login_error_response
                            else -> R.string.error_unknown
                        }
                    )
                    .setPositiveButton(R.string.ok, DialogButtonListener(9))
                    .show()
            }
        }
    }

    /**
     * Clears the description, deactivates the subtitle and enables the submit button, because
     * setErrorMessage's defaults are an empty message and an inactive subtitle.
     */
    override fun showError(verificationCode: String) {
        setErrorMessage(activatedButton = true)
    }

    override fun showErrorWithTitle(title: String, message: String) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The orientation is reset before super handles the change, the same order as in onCreate.
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)

        binding = ScrollFormBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        viewModel.attachView(this)
        emailVerificationViewModel.attachView(this)
        accountVerificationCodeViewModel.attachView(this)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setTitle(R.string.account_authentication_title)
            setDisplayHomeAsUpEnabled(true)
        }

        // The listener is registered on the root content view, so it sees every global layout pass
        // of the whole screen.
        val content = findViewById<View>(android.R.id.content)!!
        val listener = ActivityLayoutListener(content, this)
        content.viewTreeObserver.addOnGlobalLayoutListener(listener)

        binding?.let {
            // A missing e-mail extra leaves an empty slot in the caption rather than the text
            // "null".
            val caption = getString(R.string.email_verification_caption_message, intent.getStringArg(EmailLoginField.Email).orEmpty())
            it.editFormCaption.text = caption

            val termsOfUse = getString(R.string.terms_of_use)
            val termsOfUseSpan = AccountSettingsSpan(this, 1)
            val privacyPolicy = getString(R.string.privacy_policy)
            val privacyPolicySpan = AccountSettingsSpan(this, 0)
            // The format string takes the terms of use as its first argument and the privacy
            // policy as its second.
            val replaceDict = arrayOf<Any>(termsOfUse, privacyPolicy)
            val unFormattedPolicy = getString(R.string.account_description_login)
            val formattedPolicy = String.format(unFormattedPolicy, *replaceDict)

            val sb = SpannableStringBuilder(formattedPolicy)
            // Each span covers the first occurrence of its name in the formatted text. For
            // example, terms text starting at index 12 with length 14 gets the span 12 to 26,
            // exclusive on both ends so that text typed next to it is not absorbed.
            sb.setSpan(termsOfUseSpan, formattedPolicy.indexOf(termsOfUse), formattedPolicy.indexOf(termsOfUse) + termsOfUse.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.setSpan(privacyPolicySpan, formattedPolicy.indexOf(privacyPolicy), formattedPolicy.indexOf(privacyPolicy) + privacyPolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.editFormInputTitle.apply {
                // Without LinkMovementMethod the clickable spans render but do not respond to
                // taps.
                movementMethod = LinkMovementMethod.getInstance()
                setText(sb, TextView.BufferType.SPANNABLE)
            }

            it.editFormText.apply {
                // Focus and keyboard come up at once, so the code can be typed without tapping the
                // field.
                requestFocus()
                showKeyboard(this@AccountEmailVerificationSettingsActivity)
                setOnEditorActionListener(this@AccountEmailVerificationSettingsActivity)
                // Each edit sends the full current text, so the presenter sees every intermediate
                // value, including an empty one.
                doAfterTextChanged { this@AccountEmailVerificationSettingsActivity.accountVerificationCodeViewModel.verifyCode(it.toString()) }
            }

            it.editFormButton.apply {
                // Starts disabled. In this class only showError enables it, and every other
                // setErrorMessage call disables it.
                isEnabled = false
                setOnClickListener { submitCode() }
            }
        }
    }

    /**
     * All three are detached before super, so they stop referring to this view once it is
     * destroyed.
     */
    override fun onDestroy() {
        viewModel.detachView()
        emailVerificationViewModel.detachView()
        accountVerificationCodeViewModel.detachView()
        super.onDestroy()
    }

    /**
     * The submit button's click (app.ui.empty.ClickListener kind 5, moved here unchanged): sends the
     * entered code with the e-mail (and password, when the screen got one) from the intent.
     */
    private fun submitCode() {
        val activity = this
        // Missing extras become empty strings, and an empty password selects the status branch
        // below.
        val email = (activity.intent.getStringArg(EmailLoginField.Email) ?: "")
        val pw = (activity.intent.getStringArg(EmailLoginField.Password) ?: "")
        // With a password, loadAccountData gets it. Otherwise loadAccountStatus runs with
        // email and code only. The account is the application's AccountManager's, where the sign-in stored it (the
        // same service on a device; Robolectric keeps one per context).
        if (pw.isNotEmpty()) {
            val viewModel = activity.viewModel
            val binding = requireNotNull(activity.binding) { "View binding is not initialized." }
            val code = binding.editFormText.text.toString()
            val manager = AccountManager.get(activity.applicationContext)
            // When the view model has no scope, the safe call skips the launch and nothing is
            // submitted.
            viewModel.scope?.launch(block = {
                AccountDataLoader(viewModel, email, code, manager, pw).load()
            })
        } else {
            val viewModel = activity.viewModel
            val binding = requireNotNull(activity.binding) { "View binding is not initialized." }
            val code = binding.editFormText.text.toString()
            val manager = AccountManager.get(activity.applicationContext)
            viewModel.scope?.launch(block = {
                AccountStatusLoader(viewModel, email, code, manager).load()
            })
        }
    }

    /**
     * Returns true for every action, so the editor never falls back to its default handling. Only
     * IME send with a non-null view does anything, and it verifies the code rather than submitting
     * it.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val handled = true

        if (v != null && EditorInfo.IME_ACTION_SEND == actionId) {
            accountVerificationCodeViewModel.verifyCode(v.text.toString())
        }

        return handled
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        lifeCycleHelper.trackScreen()
        super.onResume()
    }

    /**
     * Every call sets all three values, so any argument left at its default clears the message,
     * deactivates the subtitle or disables the button.
     */
    private fun setErrorMessage(
        message: String? = "",
        subtitleActivated: Boolean = false,
        activatedButton: Boolean = false
    ) {
        binding?.apply {
            editFormInputDescription.text = message
            editFormInputDescription.isActivated = subtitleActivated
            editFormButton.isEnabled = activatedButton
        }
    }
}

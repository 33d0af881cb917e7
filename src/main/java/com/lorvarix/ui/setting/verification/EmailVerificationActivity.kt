/*
 * Runs the screen where a user types the email verification code and can ask for another email.
 * The three injected view models are bound to this activity in onCreate. They report back through
 * the overridden view callbacks, which update the inline error text, the progress bar and the
 * resend button. Each edit of the code field and each keyboard send action pass the text to the
 * verification-code view model. On success the activity returns RESULT_OK and finishes, and
 * onDestroy clears all three view models.
 */
package com.lorvarix.ui.setting.verification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.h_2
import com.lorvarix.comics.plus.R
import com.lorvarix.core.error.LorvarixRemoteError
import accountemail.AccountEmailView
import accountemail.AccountEmailViewModel
import analytics.ActivityPresenter
import base.AccountErrorMsgManager
import com.lorvarix.ui.base.BaseActivity
import databinding.EmailVerificationActivityBinding
import di.Components
import emailverification.ActivityLayoutListener
import emailverification.EmailVerificationView
import emailverification.EmailVerificationViewModel
import errors.ProcessException
import extra.IntentKey
import facebook.FacebookLoginException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import listener.ResendClickListener
import login.GoogleLoginException
import login.KakaoLoginException
import login.LoginCancelException
import login.NaverLoginException
import login.UserLoginException
import login.YahooLoginException
import screen.ScreenTags
import twitter.TwitterLoginException
import util.IntentUtils
import util.KeyboardUtils
import verificationcode.AccountVerificationCodeView
import verificationcode.AccountVerificationCodeViewModel
import verificationcomponent.VerificationComponent
import verificationcomponent.VerificationModule
import verificationerror.VerificationCodeError
import verificationerror.VerificationException
import verificationerror.VerificationRemoteError
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EmailVerificationActivity : BaseActivity(), EmailVerificationView,
    AccountEmailView,
    AccountVerificationCodeView,
    TextView.OnEditorActionListener {
    /**
     * Keys that newIntent uses to store the email and password extras; onCreate and the resend
     * span read them back with the same keys.
     */
    enum class IntentExtra(override val value: String) : IntentKey {
        Email("email"),
        Password("password")
    }

    @Inject
    lateinit var emailVerificationViewModel: EmailVerificationViewModel
    @Inject
    lateinit var accountEmailViewModel: AccountEmailViewModel
    @Inject
    lateinit var accountVerificationCodeViewModel: AccountVerificationCodeViewModel

    /**
     * onResume reports this tracker's screen every time the activity comes to the foreground.
     */
    val analyticsTracker = ActivityPresenter(ScreenTags.EMAIL_VERIFICATION)

    /**
     * Stays null until onCreate inflates the layout, so callbacks that arrive earlier leave the
     * views untouched through the safe calls.
     */
    private var binding: EmailVerificationActivityBinding? = null

    /**
     * Sets the inline error text and the resend button together. The code-error paths pass
     * activated=true and enabled=false, so a rejected code highlights the message and disables
     * resend until clearErrorMessage calls this with enabled=true and the default empty message.
     */
    private fun updateMessageView(message: String = "", activated: Boolean = false, enabled: Boolean = false) {
        binding?.let {
            it.errorMessageView.apply {
                text = message
                this.isActivated = activated
            }
            it.resendButton.isEnabled = enabled
        }
    }

    /**
     * Sends each failure either to the inline message under the code field or to a modal dialog.
     * Problems with the entered code stay inline so the user can retype it. Every other failure
     * opens a dialog whose single OK button only dismisses it.
     */
    override fun showError(error: Throwable) {
        AlertDialog.Builder(this).apply {
            when (error) {
                is VerificationException -> {
                    when (error.code) {
                        // For any other VerificationException code the builder is never shown, so
                        // neither inline text nor a dialog appears.
                        VerificationCodeError.VERIFICATION_CODE_EMPTY, VerificationCodeError.VERIFICATION_CODE_INVALID -> {
                            val message = getString(R.string.email_verification_alert_04)
                            updateMessageView(message, true, false)
                        }
                        else -> {}
                    }
                }
                is UserLoginException -> {
                    when (error.detail) {
                        // Detail 1: no account exists for this login
                        1 -> {
                            setMessage(error.message ?: "No account exists.")
                            setPositiveButton(R.string.action_ok) { dialog, _ -> dialog.dismiss() }

                            show()

                        }
                        else -> {
                            // For any detail other than 1, the error's type selects a string
                            // resource, and process_error is the fallback.
                            setMessage(when (error as Throwable) {
                                is IOException -> R.string.network_error
                                is ProcessException -> R.string.process_error
                                is FacebookLoginException -> R.string.user_facebook_login_failed
                                is NaverLoginException -> R.string.user_naver_login_failed
                                is TwitterLoginException -> R.string.user_twitter_login_failed
                                is YahooLoginException -> R.string.user_yahoo_login_failed
                                is GoogleLoginException -> R.string.user_google_login_failed
                                is LoginCancelException -> R.string.user_line_login_failed
                                is KakaoLoginException -> R.string.user_kakao_login_failed
                                else -> R.string.process_error
                            })

                            setPositiveButton(R.string.action_ok) { dialog, _ -> dialog.dismiss() }

                            show()
                        }
                    }
                }
                is LorvarixRemoteError -> {
                    val remoteCode = error.remoteCode
                    // Both codes mean the entered code was rejected. For example, a not-found code
                    // puts the mapped sign-up message inline and disables resend instead of
                    // opening a dialog.
                    if (remoteCode == VerificationRemoteError.VERIFICATION_CODE_NOT_FOUND.code ||
                        remoteCode == VerificationRemoteError.VERIFICATION_CODE_FAILURE_VERIFY.code) {
                        val message = getString(AccountErrorMsgManager.getSignUpErrorResourceId(error.remoteCode))
                        updateMessageView(message, true, false)
                    } else {
                        // Other remote codes take their message from the same
                        // AccountErrorMsgManager mapping but show it in a dialog.
                        setMessage(AccountErrorMsgManager.getSignUpErrorResourceId(error.remoteCode))
                        setPositiveButton(R.string.action_ok) { dialog, _ -> dialog.dismiss() }

                        show()
                    }
                }
                else -> {
                    // Generic errors are mapped by type, so an IOException shows network_error and
                    // an unrecognised type shows process_error.
                    setMessage(when (error) {
                        is IOException -> R.string.network_error
                        is ProcessException -> R.string.process_error
                        is FacebookLoginException -> R.string.user_facebook_login_failed
                        is NaverLoginException -> R.string.user_naver_login_failed
                        is TwitterLoginException -> R.string.user_twitter_login_failed
                        is YahooLoginException -> R.string.user_yahoo_login_failed
                        is GoogleLoginException -> R.string.user_google_login_failed
                        is LoginCancelException -> R.string.user_line_login_failed
                        is KakaoLoginException -> R.string.user_kakao_login_failed
                        else -> R.string.process_error
                    })

                    setPositiveButton(R.string.action_ok) { dialog, _ -> dialog.dismiss() }

                    show()
                }
            }

        }
    }

    /**
     * Starts a ten-second cooldown on canResend, then shows the confirmation popup. The resend
     * span checks canResend, so taps during the cooldown do nothing. If the flag is already false,
     * no new timer starts, so repeated calls do not extend the wait.
     */
    override fun showResendDialog(email: String) {
        emailVerificationViewModel.apply {
            if (canResend) {
                canResend = false
                // The timer subscription is handed to the view model through addDisposable.
                addDisposable(Observable.timer(10L, TimeUnit.SECONDS, Schedulers.computation()).subscribe {
                    // Runs on the computation scheduler, not on the main thread.
                    canResend = true
                })
            }
        }
        // The popup is shown whether or not a new cooldown started.
        AlertDialog.Builder(this).apply {
            setMessage(R.string.email_verification_popup_01)
            setPositiveButton(R.string.action_ok) { dialog, _ -> dialog.dismiss() }

            show()
        }
    }

    /**
     * Blocks the resend button while a request is in flight. The clickable spans in onCreate check
     * progressBar.isShown for the same reason.
     */
    override fun showLoading() {
        binding?.apply {
            progressBar?.show()
        }
        binding?.resendButton?.isClickable = false
    }

    /**
     * Makes the resend button clickable again after loading ends.
     */
    override fun hideLoading() {
        binding?.apply {
            progressBar?.hide()
        }
        binding?.resendButton?.isClickable = true
    }

    /**
     * Neither notification needs a UI change on this screen.
     */
    override fun onAccountSaved(email: String, password: String) {}

    override fun onVerificationCodeSent(email: String) {}

    /**
     * Hides the keyboard before finishing, and the caller receives RESULT_OK.
     */
    override fun onVerificationSucceeded() {
        binding?.etEmailVerification?.let {
            KeyboardUtils.hide(it)
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * A resend error is treated like a resend: the message is ignored, and the same cooldown and
     * popup follow.
     */
    override fun onResendError(email: String, message: String) {
        showResendDialog(email)
    }

    /**
     * Ignores the message argument. It empties the inline text, clears its activated state and
     * re-enables resend.
     */
    override fun clearErrorMessage(message: String) {
        updateMessageView(activated = false, enabled = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to come before super.onCreate and the bind calls below, because they use
        // the lateinit view models. If no component is found, the lazy value is null and nothing
        // is injected.
        viewComponentLazy?.inject(this)
        super.onCreate(savedInstanceState)
        val context = this

        val binding = EmailVerificationActivityBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        // Each view model receives this activity as its view, so its results come back through the
        // overridden callbacks.
        emailVerificationViewModel.bind(this)
        accountEmailViewModel.bind(this)
        accountVerificationCodeViewModel.bind(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.lzc_toolbar))
        supportActionBar?.apply {
            setTitle(R.string.email_verification_title)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.lzc_ic_clear_white)
        }
        val contentView: View = findViewById(android.R.id.content)
        contentView.viewTreeObserver.addOnGlobalLayoutListener(ActivityLayoutListener(contentView, context))

        val emailMessageView: TextView = binding.emailMessageView
        // A missing email extra becomes an empty string, so the message is still formatted.
        val email = IntentUtils.getString(intent, IntentExtra.Email) ?: ""
        emailMessageView.setText(getString(R.string.email_verification_message_06, email))

        val resend = getString(R.string.email_verification_message_07_retry)
        val accountSetting = getString(R.string.email_verification_message_07_account)
        val resendClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Does nothing while loading or during the resend cooldown, and reads the extras
                // fresh on each tap.
                if (this@EmailVerificationActivity.binding?.progressBar?.isShown != true && emailVerificationViewModel.canResend) {

                    val email = IntentUtils.getString(this@EmailVerificationActivity.intent, IntentExtra.Email) ?: ""
                    val password = IntentUtils.getString(this@EmailVerificationActivity.intent, IntentExtra.Password) ?: ""

                    // With a password in the intent the resend call is used; with an empty one
                    // only the email is sent.
                    if (password.isNotEmpty()) {
                        accountEmailViewModel.resendVerificationEmail(email, password)
                    } else {
                        accountEmailViewModel.sendVerificationEmail(email)
                    }
                }
            }
        }
        val accountClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens account settings through an ACTION_VIEW intent limited to this app's
                // package and clears the task, so this screen is not returned to, and then
                // finishes.
                if (this@EmailVerificationActivity.binding?.progressBar?.isShown != true) {
                    val uri = Uri.parse("exampleapp://accountsetting")
                    val accountSettingIntent = Intent(Intent.ACTION_VIEW, uri)
                            .setPackage(packageName)
                    accountSettingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(accountSettingIntent)
                    finish()
                }
            }
        }
        // Both link labels are placed into the format string, and their positions are then found
        // with indexOf, which matches the first occurrence. For example, if the resend label
        // starts at index 10 and has length 6, its span covers 10 to 16.
        val text = String.format(getString(R.string.email_verification_message_07),
                resend,
                accountSetting)
        val spannable = SpannableStringBuilder(text)
        spannable.setSpan(resendClickableSpan, text.indexOf(resend), text.indexOf(resend) + resend.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(accountClickableSpan, text.indexOf(accountSetting), text.indexOf(accountSetting) + accountSetting.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val messageView = binding.messageView
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        messageView.movementMethod = LinkMovementMethod.getInstance()
        messageView.setText(spannable, TextView.BufferType.SPANNABLE)

        val verificationInputEditText = binding.etEmailVerification
        verificationInputEditText.requestFocus()
        h_2.l(this, verificationInputEditText)

        // Lets the keyboard's send action submit the code through onEditorAction.
        verificationInputEditText.setOnEditorActionListener(this)

        // Every change submits the whole field text, so the view model sees each partial code as
        // it is typed.
        binding.etEmailVerification.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                accountVerificationCodeViewModel.onCodeChanged(s.toString())
            }
        })

        binding.resendButton.setOnClickListener(ResendClickListener(this))
    }

    override fun onDestroy() {
        emailVerificationViewModel.clear()
        accountEmailViewModel.clear()
        accountVerificationCodeViewModel.clear()
        super.onDestroy()
    }

    /**
     * Only IME_ACTION_SEND submits the field text. Returning true consumes every action, so the
     * keyboard's default handling never runs.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (actionId) {
            EditorInfo.IME_ACTION_SEND -> v?.let { accountVerificationCodeViewModel.onCodeChanged(it.text.toString()) }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home (clear) icon finishes without calling setResult, unlike
            // onVerificationSucceeded.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onResume() {
        analyticsTracker.trackScreen(this, analyticsTracker.screen)
        super.onResume()
    }

    /**
     * Built on first use from the component found for this activity. It is null when none is
     * found, and then onCreate injects nothing.
     */
    private val viewComponentLazy by lazy {
        Components
                .find(this)
                ?.let { VerificationComponent(VerificationModule(), it, this) }
    }

    companion object {
        /**
         * Both values are stored as extras. An empty password makes the resend span call
         * sendVerificationEmail instead of resendVerificationEmail.
         */
        fun newIntent(context: Context, email: String, password: String): Intent {
            return Intent(context, EmailVerificationActivity::class.java).apply {
                IntentUtils.put(this, IntentExtra.Email, email)
                IntentUtils.put(this, IntentExtra.Password, password)
            }
        }
    }
}

/*
 * Shows the sign-up terms screen, where the user ticks agreement checkboxes that are validated
 * before sign-up continues. The injected AgreementViewModel is attached in onCreate and detached
 * in onDestroy. In between, the sign-up button turns the checkbox states into an
 * AgreementValidator and hands the outcome to that view model, and the fragment implements
 * AgreementView, answering through onAgreementAccepted and showAgreementError. The locale type
 * ordinal decides which rows are adjusted, which checkboxes count toward validation and which
 * privacy page opens. When opened with the FromSignIn argument, acceptance runs sign-up then
 * sign-in through the host SignInActivity's socialAccountViewModel; otherwise it navigates to the
 * email sign-up destination.
 */
package com.lorvarix.ui.signup.agreement

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

import androidx.navigation.fragment.NavHostFragment

import app.main.analytics.Analytics
import app.main.analytics.action.EventAction
import app.main.analytics.category.EventCategory
import app.main.analytics.label.custom.CustomLabel
import app.main.analytics.screen.Screen
import app.main.analytics.screen.ScreenTracker
import app.main.api.config.server.Server
import app.main.locale.UserLocale
import app.main.login.google.error.GoogleLoginException
import app.main.login.naver.NaverLoginException
import app.main.login.yahoo.error.YahooLoginException
import app.main.ui.account.AccountPreferences
import app.main.ui.account.agreement.AgreementView
import app.main.ui.account.agreement.AgreementViewModel
import app.main.ui.account.error.AgreementException
import app.main.ui.account.validation.AgreementValidator
import app.main.ui.base.BaseFragment
import app.main.ui.social.tracker.SignUpTracker

import com.facebook.FacebookException
import com.lorvarix.api.legacy.model.EmailSignUpRequest
import com.lorvarix.comics.plus.R
import com.lorvarix.library.core.extensions.content.IntentKey
import com.lorvarix.ui.signin.SignInActivity
import com.lorvarix.ui.webview.WebBrowserActivity
import com.twitter.sdk.android.core.TwitterException

import f.i.b.f.i0.h

import io.reactivex.rxkotlin.subscribeBy

import java.io.IOException

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_sign_up_wizard_agreement.*

import retrofit2.HttpException

class SignUpAgreementFragment : BaseFragment(), AgreementView, CompoundButton.OnCheckedChangeListener {

    /**
     * Argument keys for this fragment's Bundle; FromSignIn is read in onAgreementAccepted with a
     * default of false, so a missing key means the navigation path.
     */
    enum class ArgumentKey(override val value: String) : IntentKey {
        FromSignIn("from_sign_in");
    }

    @Inject
    lateinit var server: Server
    @Inject
    lateinit var locale: UserLocale

    /**
     * Must be injected before attach is called on it, which is why onCreate injects first.
     */
    @Inject
    lateinit var agreementViewModel: AgreementViewModel

    /**
     * Tracked on every onResume with the SignUpAgreement screen.
     */
    val analyticsScreen = ScreenTracker(Screen.SignUpAgreement)

    val signUpTracker = SignUpTracker()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fills the lateinit fields; any access to them before this line throws
        // UninitializedPropertyAccessException.
        component().inject(this)

        agreementViewModel.attach(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sign_up_wizard_agreement, container, false)
    }

    override fun onDestroy() {
        // Detached before super.onDestroy, mirroring the attach in onCreate.
        agreementViewModel.detach()

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only ordinals 1 and 2 change the layout; any other ordinal leaves it as inflated.
        when (locale.localeType().ordinal) {
            1 -> {
                h.j6(div_sign_up_split, false)
                h.j6(ll_sign_up_agree_require_age, false)
            }

            2 -> {
                // Converts 16 scaled pixels to raw pixels by hand, e.g. a scaledDensity of 2.0
                // gives 32px.
                tv_sign_up_agree_lorvarix_term_of_service.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16F * resources.displayMetrics.scaledDensity)
                tv_sign_up_agree_lorvarix_term_of_service.setTypeface(null, Typeface.BOLD)

                h.j6(ll_sign_up_agree_all, false)
                h.j6(ll_sign_up_agree_privacy_policy, false)
                h.j6(ll_sign_up_agree_event_push, false)
                h.j6(div_sign_up_split, false)
                h.j6(ll_sign_up_agree_require_age, false)
            }
        }

        val tvLorvarixTermOfService = tv_sign_up_agree_lorvarix_term_of_service
        // Each of these three labels has its current text rewritten by setFormattedText before any
        // listener is set.
        setFormattedText(tvLorvarixTermOfService)

        val tvPrivacyPolicy = tv_sign_up_agree_privacy_policy
        setFormattedText(tvPrivacyPolicy)

        val tvRequireAge = tv_sign_up_agree_require_age
        setFormattedText(tvRequireAge)

        (cb_sign_up_agree_all).setOnCheckedChangeListener(this)
        (cb_sign_up_agree_lorvarix_term_of_service).setOnCheckedChangeListener(this)
        (cb_sign_up_agree_privacy_policy).setOnCheckedChangeListener(this)
        (cb_sign_up_agree_event_push).setOnCheckedChangeListener(this)

        // 이용 약관
        (tv_sign_up_agree_lorvarix_term_of_service).setOnClickListener {
            activity?.let {
                val intent = WebBrowserActivity.createTermsOfServiceIntent(it, server, locale)
                startActivity(intent)
            }
        }

        // 개인 정보 처리 방침
        (tv_sign_up_agree_privacy_policy).setOnClickListener {
            activity?.let {
                val intent = WebBrowserActivity.createIntent(it,
                        WebBrowserActivity.createPolicyUriBuilder(server.baseUrl(), locale.languageCode())
                                .appendPath(when (locale.localeType().ordinal) {
                                    0 -> "privacy-agree"
                                    1 -> "privacy"
                                    else -> throw IllegalArgumentException("Do not support agreement privacy policy in ${locale.languageCode()}")
                                })
                                .build(),
                        it.getString(R.string.lza_privacy_policy))

                startActivity(intent)
            }
        }

        // 가입하기
        btn_sign_up_agree.setOnClickListener {
            val checkBoxAgreeService = cb_sign_up_agree_lorvarix_term_of_service.isChecked
            // Outside ordinals 0 and 1 the privacy box is treated as agreed, so only the terms box
            // and the age rule reach the validator.
            val checkBoxAgreePrivacyPolicy = when (locale.localeType().ordinal) {
                0, 1 -> cb_sign_up_agree_privacy_policy.isChecked
                else -> true
            }
            // The age box is read only for ordinal 0; for every other ordinal it counts as agreed,
            // e.g. ordinal 2 validates on the terms box alone.
            val checkBoxRequireAge = when (locale.localeType().ordinal) {
                0 -> cb_sign_up_agree_require_age.isChecked
                else -> true
            }

            // Event push is optional and not validated; it is only carried forward to
            // onAgreementValid.
            val checkBoxEventPush = cb_sign_up_agree_event_push.isChecked

            // The subscription is registered with agreementViewModel; success passes the push
            // choice to onAgreementValid, failure passes the error to onAgreementInvalid.
            agreementViewModel.addDisposable(
                    h.L4(h.R0(AgreementValidator(checkBoxAgreeService, checkBoxAgreePrivacyPolicy, checkBoxRequireAge)))
                            .subscribe(
                                    { agreementViewModel.onAgreementValid(checkBoxEventPush) },
                                    { agreementViewModel.onAgreementInvalid(it) })
            )

            // Logged on every click, whether or not the agreement turns out valid.
            Analytics.logEvent(context, EventCategory.SIGN_UP_AGREEMENT, EventAction.CLICK, CustomLabel("약관동의"))
        }
    }

    override fun onResume() {
        // Screen tracking happens before super.onResume.
        analyticsScreen.track(context, analyticsScreen.screen)
        super.onResume()
    }

    /**
     * AgreementView callback receiving the event push choice.
     */
    override fun onAgreementAccepted(isEventPush: Boolean) {

        // An empty message clears the error text and passes false as the second argument to h.j6.
        showErrorMessage("")

        val defaultPreference = AccountPreferences
        val prefs = defaultPreference.editor
        // Stores the push choice in the AccountPreferences editor under marketing_push_agreement.
        prefs.putBoolean("marketing_push_agreement", isEventPush)

        // Falls back to a fresh Bundle when the fragment has none, but fromSignIn is then false,
        // so the sign-in branch always works on the fragment's own Bundle.
        val arguments = arguments ?: Bundle()

        val fromSignIn = getArguments()?.getBoolean(ArgumentKey.FromSignIn.value, false)
                ?: false
        if (fromSignIn) {
            // Written into the argument Bundle because the email branch reads it back as
            // marketingEmail and the other branches pass the whole Bundle to signUpWithSns.
            arguments.putBoolean("marketing_push_agreement", isEventPush)

            (activity as? SignInActivity)?.let { signInActivity ->
                val socialAccountViewModel = signInActivity.socialAccountViewModel
                val sns = socialAccountViewModel.sns
                val deviceId = signInActivity.deviceId

                // Chooses the flow by sns ordinal; ordinals outside 0 to 5, or a host that is not
                // a SignInActivity, do nothing.
                when (sns.ordinal) {
                    0 -> {
                        val password = arguments.getString("password", "")
                        val email = arguments.getString("email", "")
                        val birthday = arguments.getString("birthday")
                        val gender = arguments.getString("gender")
                        val agreements = HashMap<String, Boolean>()
                        // collectingBirth ends up true if either birthday or gender is non-empty,
                        // e.g. birthday "" with gender "F" gives true, and both empty gives false.
                        agreements["collectingBirth"] = !birthday.isNullOrEmpty()
                        if (birthday.isNullOrEmpty()) {
                            agreements["collectingBirth"] = !gender.isNullOrEmpty()
                        }
                        agreements["marketingEmail"] = arguments.getBoolean("marketing_push_agreement", false)

                        // Built before the chain from the same email, password, birthday, gender
                        // and agreements that validateEmailSignUp checks.
                        val request = EmailSignUpRequest(
                                mapOf("username" to email, "password" to password),
                                birthday, gender, deviceId, socialAccountViewModel.locale, agreements)

                        // Steps run strictly in order: commonSubscribe, validation, email sign-up,
                        // then signIn with the new result and the typed password; a failure at any
                        // step skips the rest and goes to onSignInError.
                        socialAccountViewModel.addDisposable(
                                h.L4(socialAccountViewModel.commonSubscribe
                                        .flatMap { socialAccountViewModel.validateEmailSignUp(email, password, birthday, gender, deviceId, agreements) }
                                        .flatMap { socialAccountViewModel.signUpWithEmail(request) }
                                        .flatMap { socialAccountViewModel.signIn(it, password) })
                                        .doOnSubscribe { socialAccountViewModel.setLoadState(true) }
                                        .doFinally { socialAccountViewModel.setLoadState(false) }
                                        .subscribeBy(
                                                onError = { socialAccountViewModel.onSignInError(it) },
                                                onSuccess = { socialAccountViewModel.onSignInSuccess(sns, it) }))
                    }

                    // SNS flows skip validation: signUpWithSns receives the argument Bundle, and
                    // signIn gets a fixed literal second argument that varies by branch; branches
                    // 2, 4 and 5 pass the same one.
                    1 -> socialAccountViewModel.addDisposable(
                            h.L4(socialAccountViewModel.commonSubscribe
                                    .flatMap { socialAccountViewModel.signUpWithSns(sns, deviceId, arguments) }
                                    .flatMap { socialAccountViewModel.signIn(it, "facebook_pw") })
                                    .doOnSubscribe { socialAccountViewModel.setLoadState(true) }
                                    .doFinally { socialAccountViewModel.setLoadState(false) }
                                    .subscribeBy(
                                            onError = { socialAccountViewModel.onSignInError(it) },
                                            onSuccess = { socialAccountViewModel.onSignInSuccess(sns, it) }))

                    2 -> socialAccountViewModel.addDisposable(
                            h.L4(socialAccountViewModel.commonSubscribe
                                    .flatMap { socialAccountViewModel.signUpWithSns(sns, deviceId, arguments) }
                                    .flatMap { socialAccountViewModel.signIn(it, "yahoo_pw") })
                                    .doOnSubscribe { socialAccountViewModel.setLoadState(true) }
                                    .doFinally { socialAccountViewModel.setLoadState(false) }
                                    .subscribeBy(
                                            onError = { socialAccountViewModel.onSignInError(it) },
                                            onSuccess = { socialAccountViewModel.onSignInSuccess(sns, it) }))

                    3 -> socialAccountViewModel.addDisposable(
                            h.L4(socialAccountViewModel.commonSubscribe
                                    .flatMap { socialAccountViewModel.signUpWithSns(sns, deviceId, arguments) }
                                    .flatMap { socialAccountViewModel.signIn(it, "naver_pw") })
                                    .doOnSubscribe { socialAccountViewModel.setLoadState(true) }
                                    .doFinally { socialAccountViewModel.setLoadState(false) }
                                    .subscribeBy(
                                            onError = { socialAccountViewModel.onSignInError(it) },
                                            onSuccess = { socialAccountViewModel.onSignInSuccess(sns, it) }))

                    4 -> socialAccountViewModel.addDisposable(
                            h.L4(socialAccountViewModel.commonSubscribe
                                    .flatMap { socialAccountViewModel.signUpWithSns(sns, deviceId, arguments) }
                                    .flatMap { socialAccountViewModel.signIn(it, "yahoo_pw") })
                                    .doOnSubscribe { socialAccountViewModel.setLoadState(true) }
                                    .doFinally { socialAccountViewModel.setLoadState(false) }
                                    .subscribeBy(
                                            onError = { socialAccountViewModel.onSignInError(it) },
                                            onSuccess = { socialAccountViewModel.onSignInSuccess(sns, it) }))

                    5 -> socialAccountViewModel.addDisposable(
                            h.L4(socialAccountViewModel.commonSubscribe
                                    .flatMap { socialAccountViewModel.signUpWithSns(sns, deviceId, arguments) }
                                    .flatMap { socialAccountViewModel.signIn(it, "yahoo_pw") })
                                    .doOnSubscribe { socialAccountViewModel.setLoadState(true) }
                                    .doFinally { socialAccountViewModel.setLoadState(false) }
                                    .subscribeBy(
                                            onError = { socialAccountViewModel.onSignInError(it) },
                                            onSuccess = { socialAccountViewModel.onSignInSuccess(sns, it) }))
                }
            }
        } else {
            // Without FromSignIn the agreement step simply moves on to the email sign-up
            // destination.
            NavHostFragment.findNavController(this@SignUpAgreementFragment)
                    .navigate(R.id.action_sign_up_agreement_dest_to_sign_up_email_dest)
        }
    }

    /**
     * Agreement failures show inline text, while every other error shows a toast.
     */
    override fun showAgreementError(throwable: Throwable) {
        if (throwable is AgreementException) {
            // Code ordinals 0 and 1 share the general agreement message; ordinal 2 gets the age
            // message, and any other ordinal shows nothing.
            when (throwable.code.ordinal) {
                0, 1 -> {
                    val errorMessage = getString(R.string.msg_sign_up_error_agree)
                    showErrorMessage(errorMessage)
                }

                2 -> {
                    val errorMessage = getString(R.string.msg_sign_up_error_agree_age)
                    showErrorMessage(errorMessage)
                }
            }
        } else {
            // The first matching type picks the string, and any unlisted throwable falls back to
            // process_error.
            val message = when (throwable) {
                is IOException -> R.string.network_error
                is HttpException -> R.string.process_error
                is FacebookException -> R.string.lza_msg_facebook_login_failed
                is NaverLoginException -> R.string.lza_msg_naver_login_failed
                is TwitterException -> R.string.lza_msg_twitter_login_failed
                is YahooLoginException -> R.string.lza_msg_yahoo_login_failed
                is GoogleLoginException -> R.string.lza_msg_google_login_failed
                else -> R.string.process_error
            }
            showToast(message)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // A null button is ignored.
        val checkBox = buttonView ?: return

        when (checkBox) {
            (cb_sign_up_agree_all) ->
                if (checkBox.isPressed) {
                    cb_sign_up_agree_lorvarix_term_of_service.isChecked = isChecked
                    cb_sign_up_agree_privacy_policy.isChecked = isChecked
                    cb_sign_up_agree_event_push.isChecked = isChecked
                }
            (cb_sign_up_agree_lorvarix_term_of_service),
            (cb_sign_up_agree_privacy_policy),
            (cb_sign_up_agree_event_push) -> if (!isChecked) {
                // Unchecking any single item clears the all box; checking one never sets it.
                cb_sign_up_agree_all.isChecked = false
            }
        }
    }

    fun setFormattedText(view: TextView) {
        // The current text is converted with toString before h.t0 and the result replaces it, so
        // any spans already on it are not passed in.
        view.text = h.t0(view.text.toString())
    }

    fun showErrorMessage(message: String) {
        val errorMessageView = tv_sign_up_error_msg
        // The second argument is whether the message is non-empty, so an empty string both clears
        // the text and passes false.
        h.j6(errorMessageView, message.isNotEmpty())
        errorMessageView.text = message
    }
}

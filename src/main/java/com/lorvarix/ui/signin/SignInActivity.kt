/*
 * Runs a sign-in screen that signs a user in by email and password or through social providers,
 * then closes with a result, sends the user on to adult verification, or opens a comment list.
 * onCreate inflates the binding, connects the LiveData of the agreement view model and
 * socialAccountViewModel to SignInActionHandler instances, lays out the SNS buttons for the
 * current locale and reads a redirect from the launching URI. Provider results arrive through
 * onActivityResult, the registered result launchers and the FacebookCallback methods; successful
 * ones go on through launchWithScope, and failures reach showError. binding stays null until
 * onCreate sets it, so every view access uses safe calls, and onDestroy removes the layout
 * listener and cancels the view model's scope.
 */
package com.lorvarix.ui.signin

import app.flow.clicks
import app.agreement3.TransferAgreementViewModel
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Base64
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.auth3.AuthDataSource
import app.menu.BackNavigationCallback
import app.signin.HiltSignInActivityBase
import app.binding.SignUpFormBinding
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.lorvarix.api.legacy.response.ErrorResponse
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.comics.view.auth.adult.AdultAuthenticationActivity
import com.lorvarix.comics.view.auth.terms.TermsOfServiceAgreementFragment
import com.lorvarix.feature.comment.CommentListActivity
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.user.SNS
import com.lorvarix.library.domain.device.GetDeviceUseCase
import dagger.hilt.android.AndroidEntryPoint
import app.viewer2.DialogButtonListener
import app.error2.CodeException
import app.error2.RequestException
import app.error2.ResponseException
import app.artist3.getBooleanArg
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import lifecycle.DialogExtensions
import app.logging.ListenerRegistry
import app.lorvarix.common.LocaleSettings
import app.download4.MiscUtils
import app.comment.nav.NavigationArguments
import app.login.OAuthDialogFragment
import app.platform2.WindowUtils
import retrofit2.HttpException
import app.request.key.SecondaryScreen
import app.serialization.JsonProvider
import app.signin.LaunchSignUpSuspend
import app.signin.deviceFetchLambda
import app.signin.userDialogLambda
import app.signin.SignInActionHandler
import app.signin.SignInCallback
import app.signin.SignInExtra
import app.signin.SignInPasswordWatcher
import app.signin.SignInProviderFactory
import app.signin.SignInResultHandler
import app.signin.SignInTextWatcher
import app.signin.SignInValidationSuspend
import app.signin.LoginFlowContinuation
import app.signin.SocialAccountViewModel
import app.signin.SignInDeviceAction
import app.tracking.ScreenTracker
import app.auth4.UserSessionViewModel
import app.util2.MathUtils
import app.util4.setVisibleOrGone

/**
 * Implementing FacebookCallback routes the Facebook login outcome to onSuccess, onCancel and
 * onError; the lateinit fields are injected and must not be read before injection has run.
 */
@AndroidEntryPoint
class SignInActivity : HiltSignInActivityBase(), FacebookCallback<LoginResult> {

    /**
     * trackScreen is called on every onResume, so each return to this screen is recorded again.
     */
    val logger = ScreenTracker(
        SecondaryScreen.SIGN_IN,
        MathUtils.asLog(SignInActivity::class)
    )

    val listenerRegistry = ListenerRegistry

    /**
     * Set in onCreate only when the redirect is "comment"; it stays null if the navArgs parameter
     * is missing or fails to decode, and then openCommentList puts null for each of these extras.
     */
    var commentArgs: NavigationArguments? = null

    /**
     * Comes from the "redirect" query parameter of the launching URI; finishWithResult compares it
     * with "comment" to decide whether to open the comment list after closing.
     */
    var redirectTarget: String? = null

    /**
     * Scoped to this activity; requestAgreement starts its request, and onCreate observes its
     * errors and messages.
     */
    val authViewModel: TransferAgreementViewModel by viewModels()

    @Inject
    lateinit var locale: LocaleSettings

    @Inject
    lateinit var userViewModel: UserSessionViewModel

    @Inject
    lateinit var socialAccountViewModel: SocialAccountViewModel

    /** [facebookCallbackManager] is used for login through facebook. */
    val facebookCallbackManager: CallbackManager by lazy {
        // Built on first use; onActivityResult hands every result to it so the Facebook SDK can
        // claim its own request codes.
        CallbackManager.Factory.create()
    }

    @Inject
    lateinit var facebookLoginManager: LoginManager

    /** [googleSignInClient] is used for login through google. */
    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    @Inject
    lateinit var getDeviceUseCase: GetDeviceUseCase

    @Inject
    lateinit var appPreferences: AuthDataSource

    /**
     * The same factory type, given a different selector number, supplies each of the lazily built
     * members here; each one is created on its first read.
     */
    val progressDialog = lazy(SignInProviderFactory(this, 0))

    /**
     * Runs after every layout pass while registered; onCreate adds it to the root's tree observer
     * and onDestroy removes it.
     */
    val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        binding?.run {
            // Keeps the end of the form in view while an input has focus.
            if (emailInput.isFocused || passwordInput.isFocused) {
                val child = scrollView.getChildAt(scrollView.childCount - 1)
                val view = scrollView
                // Gap between the bottom of the last child, plus padding, and the bottom of the
                // visible area; for example child.bottom 1800, paddingBottom 40, height 1200 and
                // scrollY 500 give 1840 - 1700 = 140, a scroll of 140 pixels down, while a
                // negative result scrolls up.
                val distance = child.bottom + view.paddingBottom - (view.height + view.scrollY)

                scrollView.smoothScrollBy(0, distance)
            }
        }
    }

    val naverLoginCallback by lazy(SignInProviderFactory(this, 1))

    val kakaoLoginCallback by lazy(SignInProviderFactory(this, 2))

    /**
     * onCreate casts this to SignInTextWatcher and passwordTextWatcher to SignInPasswordWatcher;
     * the cast throws ClassCastException if the factory returns any other type.
     */
    val emailTextWatcher by lazy(SignInProviderFactory(this, 3))

    val passwordTextWatcher by lazy(SignInProviderFactory(this, 4))

    /**
     * Assigned in onCreate right after setContentView and never cleared here.
     */
    @JvmField var binding: SignUpFormBinding? = null

    /**
     * Result launchers must be registered before the activity reaches STARTED; creating them as
     * field initializers meets that rule.
     */
    val accountPickerResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SignInResultHandler(this, 0)
    )

    @JvmField val googleSignInResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SignInResultHandler(this, 1)
    )

    /**
     * onCreate invokes each of these factories with false and casts the result to
     * View.OnClickListener for the matching icon.
     */
    val closeIconClickFactory = SignInActionHandler(this, 4)

    val infoIconClickFactory = SignInActionHandler(this, 15)

    val backIconClickFactory = SignInActionHandler(this, 0)

    val menuIconClickFactory = SignInActionHandler(this, 1)

    val helpIconClickFactory = SignInActionHandler(this, 2)

    fun requestAgreement() {
        // Starts the agreement request with a SignInActionHandler as its callback; the outcome
        // also shows up through the errors and messages that onCreate observes.
        authViewModel.startRequest(this, SignInActionHandler(this, 13))
    }

    /**
     * Restyles the header and the form as the highlighted sign-in option and makes the highlight
     * group visible; any binding view that is null is skipped.
     */
    fun showHighlightButton(
        tintColorRes: Int,
        textColorRes: Int,
        iconRes: Int,
        textRes: Int,
        listener: View.OnClickListener,
        backgroundRes: Int
    ) {
        binding?.headerText?.apply {
            setTextColor(ContextCompat.getColor(this@SignInActivity, textColorRes))
            text = getString(textRes)
        }
        binding?.signInHighlightGroup?.let {
            it.setVisibleOrGone(true)
        }
        binding?.formLayout?.apply {
            setBackgroundResource(backgroundRes)
            backgroundTintList = ContextCompat.getColorStateList(this@SignInActivity, tintColorRes)
            // Only one specific background resource is blended with MULTIPLY; every other
            // background is tinted with SRC_IN, which replaces its colour with the tint.
            backgroundTintMode =
                if (2131231748 == backgroundRes) PorterDuff.Mode.MULTIPLY else PorterDuff.Mode.SRC_IN
            setOnClickListener(listener)
        }
        binding?.logoImage?.setImageResource(iconRes)
    }

    fun launchWithScope(function: Function1<*, *>) {
        // Runs in lifecycleScope, so the work is cancelled when the activity is destroyed; the
        // function is cast without a check to (Any?) -> Unit.
        lifecycleScope.launch { deviceFetchLambda(this@SignInActivity, function as (Any?) -> Unit) }
    }

    /**
     * Copies the decoded navigation arguments and the current user's details into extras for
     * CommentListActivity.
     */
    fun openCommentList() {
        val intent = Intent(this, CommentListActivity::class.java)
        intent.putExtra("extra_comment_list_type", commentArgs?.listType?.name)
        intent.putExtra("extra_content_id", commentArgs?.contentId)
        intent.putExtra("extra_content_title", commentArgs?.contentTitle)
        intent.putExtra("extra_content_alias", commentArgs?.contentAlias)
        intent.putExtra("extra_episode_id", commentArgs?.episodeId)
        intent.putExtra("extra_episode_display_name", commentArgs?.episodeDisplayName)
        intent.putExtra("extra_episode_type", commentArgs?.episodeType)
        intent.putExtra("extra_episode_alias", commentArgs?.episodeAlias)
        intent.putExtra("extra_locale", commentArgs?.locale)

        val userId = userViewModel.userId
        val nickname: CharSequence = userViewModel.nickname
        val userType: CharSequence = userViewModel.userType
        // User extras are added only when they carry a value, so the receiver finds them absent
        // rather than holding 0 or an empty string.
        if (userId > 0L) {
            intent.putExtra("extra_user_id", userViewModel.userId)
        }
        if (nickname.length > 0) {
            intent.putExtra("extra_nickname", userViewModel.nickname)
        }
        if (userType.length > 0) {
            intent.putExtra("extra_user_type", userViewModel.userType)
        }

        intent.putExtra("extra_locale", commentArgs?.locale)
        intent.putExtra("extra_device_id", commentArgs?.deviceId)
        intent.putExtra("extra_topic", commentArgs?.topic)
        intent.putExtra("extra_lang", commentArgs?.lang)
        intent.putExtra("extra_country_code", commentArgs?.countryCode)
        intent.putExtra("extra_x_api_secret_key", commentArgs?.xApiSecretKey)
        intent.putExtra("extra_app_version", "2026.9.0p")
        startActivity(intent)
    }

    fun finishWithResult() {
        // True only when the caller asked for adult verification and the signed-in user is not yet
        // marked as an adult.
        val needsAdultVerification =
            intent.getBooleanArg(SignInExtra.AdultVerification) &&
                !userViewModel.isAdult

        if (needsAdultVerification) {
            // FLAG_ACTIVITY_FORWARD_RESULT passes this activity's caller on to the verification
            // screen, so that screen's result reaches the caller; this activity finishes without
            // setting its own result.
            startActivity(
                Intent(this, AdultAuthenticationActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            )
            finish()
            return
        }

        // The result is set before finish so the caller receives RESULT_OK; the comment list is
        // started after finish and still opens, because finish only schedules the close.
        setResult(RESULT_OK)
        finish()
        if (redirectTarget == "comment") {
            openCommentList()
        }
    }

    /**
     * Checks the auth state after a screen started from here (the account picker, the sign-up
     * screen) returns or a sign-in notice closes: when a signed-in user is left behind, this screen
     * closes as a successful sign-in; otherwise it stays open.
     */
    fun observeAuthState() {
        if (userViewModel.authToken.isUser) {
            finishWithResult()
        }
    }

    fun showTermsOfServiceAgreement() {
        // Hides the sign-in content and shows the frame that hosts the terms fragment; INVISIBLE
        // keeps the root layout's space reserved in the layout.
        setTitle(2132019060)
        binding?.rootLayout?.visibility = View.INVISIBLE
        binding?.emailGroup?.let {
            it.setVisibleOrGone(false)
        }
        binding?.frame?.let {
            it.setVisibleOrGone(true)
        }
        // showError reaches this for error code "1101" when the account is not an email one;
        // commitAllowingStateLoss lets the add run even after state is saved, at the cost of
        // losing it if the activity is recreated.
        supportFragmentManager
            .beginTransaction()
            .add(
                2131364596,
                TermsOfServiceAgreementFragment(),
                TermsOfServiceAgreementFragment::class.java.canonicalName
            )
            .commitAllowingStateLoss()
    }

    /**
     * The root layout is visible only for the KOREA locale type when the intent asks for adult
     * verification; every other case leaves it INVISIBLE.
     */
    fun updateAdultVerificationVisibility() {
        val rootLayout = binding?.rootLayout ?: return
        var visibility = View.INVISIBLE
        when (locale.loadLocaleType()) {
            LorvarixLocaleType.KOREA -> {
                if (intent.getBooleanArg(SignInExtra.AdultVerification)) {
                    visibility = View.VISIBLE
                }
            }

            else -> Unit
        }
        rootLayout.visibility = visibility
    }

    /**
     * Chooses which SNS buttons appear for the locale, hides the rest and chains the shown ones in
     * rows; locales outside the three listed leave the layout untouched.
     */
    fun arrangeSnsButtons(constraintLayout: ConstraintLayout, highlightedId: Int?) {
        // first: buttons shown in the SNS row, second: buttons hidden from it
        val buttons: Pair<List<Int>, List<Int?>>? = when (locale.locale) {
            Locale.KOREA -> Pair(
                listOf(2131364616, 2131364617, 2131364614).filter { it != highlightedId },
                listOf(2131364615, 2131364618, highlightedId)
            )

            Locale.JAPAN -> Pair(
                listOf(2131364615, 2131364614, 2131364618).filter { it != highlightedId },
                listOf(2131364616, 2131364617, highlightedId)
            )

            Locale.US -> Pair(
                listOf(2131364614, 2131364615, 2131364618).filter { it != highlightedId },
                listOf(2131364616, 2131364617, highlightedId)
            )

            else -> null
        }

        if (buttons != null) {
            for (id in buttons.second) {
                if (id != null) {
                    constraintLayout.findViewById<View>(id)?.visibility = View.GONE
                }
            }
            constraintLayout.invalidate()

            val outerMargin = resources.getDimensionPixelSize(2131166163)
            val innerMargin = resources.getDimensionPixelSize(2131166172)
            val shown = buttons.first

            for (id in shown) {
                constraintLayout.findViewById<View>(id)?.visibility = View.VISIBLE
            }
            constraintLayout.invalidate()

            val constraints = ConstraintSet()
            // Cloning first keeps all existing constraints, so only the connections set below
            // change when applyTo runs.
            constraints.clone(constraintLayout)
            // Trace with three shown buttons: index 0 is pinned to the parent start and the next
            // button, with outer and inner margins; index 1 sits between its neighbours with inner
            // margins; index 2 is the last, so it joins the previous button and the parent end
            // with inner and outer margins; a single button is pinned to both parent edges.
            shown.forEachIndexed { index, id ->
                // The first four buttons form the top row; the rest wrap into a second row.
                if (index != 0 && index != 4) {
                    if (index != 3 && index != shown.size - 1) {
                        constraints.connect(id, ConstraintSet.START, shown[index - 1], ConstraintSet.END)
                        constraints.connect(id, ConstraintSet.END, shown[index + 1], ConstraintSet.START)
                        setHorizontalMargins(constraints, id, innerMargin, innerMargin)
                    } else {
                        constraints.connect(id, ConstraintSet.START, shown[index - 1], ConstraintSet.END)
                        constraints.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                        setHorizontalMargins(constraints, id, innerMargin, outerMargin)
                    }
                } else {
                    constraints.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    if (index == shown.size - 1) {
                        constraints.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                        setHorizontalMargins(constraints, id, outerMargin, outerMargin)
                    } else {
                        constraints.connect(id, ConstraintSet.END, shown[index + 1], ConstraintSet.START)
                        setHorizontalMargins(constraints, id, outerMargin, innerMargin)
                    }
                }

                // Indexes 0 to 3 sit between the two reference views; from index 4 on, buttons sit
                // below the second of them with an outer top margin.
                if (index < 4) {
                    constraints.connect(id, ConstraintSet.TOP, 2131364620, ConstraintSet.BOTTOM)
                    constraints.connect(id, ConstraintSet.BOTTOM, 2131364621, ConstraintSet.TOP)
                    constraints.setMargin(id, ConstraintSet.TOP, 0)
                } else {
                    constraints.connect(id, ConstraintSet.TOP, 2131364621, ConstraintSet.BOTTOM)
                    constraints.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    constraints.setMargin(id, ConstraintSet.TOP, outerMargin)
                }
                // A packed chain keeps each row's buttons together rather than spread across the
                // width.
                constraints.setHorizontalChainStyle(id, ConstraintSet.CHAIN_PACKED)
            }
            constraints.applyTo(constraintLayout)
        }
    }

    fun showError(throwable: Throwable) {
        // Skips the dialog once the activity is destroyed, since it could not be shown on a
        // finished window.
        if (isDestroyed) {
            return
        }

        // A CodeException gets the fixed message, followed on a new line by its own message when
        // that is not empty.
        if (throwable is CodeException) {
            var message = getString(2132019203)
            if (!throwable.message.isNullOrEmpty()) {
                message = "$message\n${throwable.message}"
            }
            val dialog = MaterialAlertDialogBuilder(this)
                .setMessage(message)
                .setPositiveButton(2132017236, DialogButtonListener(10))
                .show()
            DialogExtensions.bindToLifecycle(dialog, this)
            return
        }

        if (throwable !is HttpException) {
            // Non-HTTP failures map by type to a message; the first matching branch wins, and
            // unknown types get the generic message.
            val messageRes = when (throwable) {
                is IOException -> 2132017628
                is FacebookAuthorizationException -> 2132019194
                is RequestException -> 2132019198
                is ResponseException -> 2132019200
                else -> 2132017642
            }
            val dialog = MaterialAlertDialogBuilder(this)
                .setMessage(messageRes)
                .setPositiveButton(2132017236, DialogButtonListener(10))
                .show()
            DialogExtensions.bindToLifecycle(dialog, this)
            return
        }

        try {
            // A missing body becomes an empty string, for which Gson returns null, so the generic
            // dialog below is shown; malformed JSON throws and the catch shows the same dialog.
            val body = throwable.response()?.errorBody()?.string() ?: ""
            val errorResponse: ErrorResponse? = Gson().fromJson(body, ErrorResponse::class.java)
            val error = errorResponse?.error
            if (error != null) {
                // Some server codes mark a field instead of opening a dialog: "1006" and "1302"
                // the email field, "1104" the password field, and "1101" the email field for email
                // accounts, while other accounts get the terms screen.
                when (error) {
                    "1006", "1302" -> {
                        binding?.emailLayout?.error = getString(2132019175)
                    }

                    "1101" -> {
                        when (socialAccountViewModel.snsValue) {
                            SNS.Email -> {
                                binding?.emailLayout?.error = getString(2132019192)
                            }

                            else -> showTermsOfServiceAgreement()
                        }
                    }

                    "1104" -> {
                        binding?.passwordLayout?.error = getString(2132018882)
                    }

                    else -> {
                        val dialog = MaterialAlertDialogBuilder(this)
                            .setMessage(MiscUtils.mapErrorCodeToStringRes(error))
                            .setPositiveButton(2132017236, DialogButtonListener(10))
                            .show()
                        DialogExtensions.bindToLifecycle(dialog, this)
                    }
                }
                // Returning here keeps the generic dialog below from also appearing once the code
                // has been handled.
                return
            }

            val dialog = MaterialAlertDialogBuilder(this)
                .setMessage(2132017642)
                .setPositiveButton(2132017236, DialogButtonListener(10))
                .show()
            DialogExtensions.bindToLifecycle(dialog, this)
        } catch (t: Throwable) {
            val dialog = MaterialAlertDialogBuilder(this)
                .setMessage(2132017642)
                .setPositiveButton(2132017236, DialogButtonListener(10))
                .show()
            DialogExtensions.bindToLifecycle(dialog, this)
        }
    }

    fun showTwitterDialog() {
        // showNow commits at once and throws if state has already been saved; the catch drops that
        // case, so no dialog appears.
        try {
            val callback = SignInCallback(this, 1)
            val fragment = OAuthDialogFragment()
            fragment.setStyle(2, 2132083359)
            fragment.resultCallback = callback
            fragment.showNow(supportFragmentManager, OAuthDialogFragment::class.java.canonicalName)
        } catch (t: Throwable) {
            // Showing the dialog may fail; nothing to do then.
        }
    }

    /**
     * Binding the dialog to this lifecycle ties it to the activity's lifetime rather than leaving
     * it open past destruction.
     */
    fun showGenericErrorDialog() {
        val dialog = MaterialAlertDialogBuilder(this)
            .setMessage(2132019208)
            .setPositiveButton(2132017236, DialogButtonListener(10))
            .show()
        DialogExtensions.bindToLifecycle(dialog, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles the Google sign-in request code: a missing intent or an ApiException from
        // getResult shows a request error, and a null account does nothing; the same result then
        // still goes on to the Facebook manager and super.
        if (requestCode == 0x9002) {
            if (data == null) {
                showError(RequestException("Authorization was not successful."))
            } else {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    val account = task.getResult(ApiException::class.java)
                    if (account != null) {
                        launchWithScope(SignInDeviceAction(16, this, account))
                    }
                } catch (e: Exception) {
                    showError(RequestException("Authorization was not successful."))
                }
            }
        }

        // When the Facebook manager claims the result, super is skipped.
        if (facebookCallbackManager.onActivityResult(requestCode, resultCode, data)) {
            return
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A cancelled Facebook login is reported as an authorization error, so the user sees that
     * message.
     */
    override fun onCancel() {
        showError(FacebookAuthorizationException())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Edge-to-edge is applied again on every configuration change, before super handles the
        // change.
        WindowUtils.applyEdgeToEdge(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.applyEdgeToEdge(this)
        super.onCreate(savedInstanceState)

        // Tied to this lifecycle, so the back callback is removed when the activity is destroyed;
        // the toolbar's home button also goes through it.
        onBackPressedDispatcher.addCallback(
            this,
            BackNavigationCallback(this, SignInActionHandler(this, 3), 2)
        )

        val inflated = SignUpFormBinding.inflate(layoutInflater)
        setContentView(inflated.root)
        binding = inflated
        setTitle(2132017625)
        binding?.toolbar?.defaultToolbar?.let {
            setSupportActionBar(it)
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(2131230981)
            }
        }

        // Observers bound to this activity receive values only while it is at least STARTED, and
        // they are removed on destroy.
        authViewModel.getErrors().observe(this, SignInActionHandler(this, 10)::invoke)
        authViewModel.getMessages().observe(this, SignInActionHandler(this, 8)::invoke)

        val viewModel = socialAccountViewModel
        binding?.let {
            it.lifecycleOwner = this
            it.setViewModel(viewModel)
        }
        viewModel.signUpLiveData.observe(this, SignInActionHandler(this, 5)::invoke)
        viewModel.signInLiveData.observe(this, SignInActionHandler(this, 6)::invoke)
        viewModel.loadingLiveData.observe(this, SignInActionHandler(this, 7)::invoke)
        viewModel.observeError(this, ::showError)
        viewModel.message.observe(this, SignInActionHandler(this, 9)::invoke)
        viewModel.messageLiveData.observe(this, SignInActionHandler(this, 12)::invoke)
        viewModel.errorLiveData.observe(this, SignInActionHandler(this, 14)::invoke)
        binding?.signInEmailButton?.isEnabled = viewModel.isLoading.get() == true
        // The flow continuation runs only while the view model has a scope; onDestroy cancels and
        // clears it.
        viewModel.scope?.launch { LoginFlowContinuation(viewModel)() }

        binding?.let { views ->
            updateAdultVerificationVisibility()
            arrangeSnsButtons(views.bottomLayout, null)
            views.emailInput.addTextChangedListener(emailTextWatcher as SignInTextWatcher)
            views.passwordInput.addTextChangedListener(passwordTextWatcher as SignInPasswordWatcher)

            // Each click stream is debounced by 1000 ms through MathUtils.debounce and collected
            // in lifecycleScope, so collection stops with the activity.
            MathUtils.debounce(views.subtitleText.clicks(), 1000L)
                .onEach { userDialogLambda(this@SignInActivity) }
                .launchIn(lifecycleScope)

            MathUtils.debounce(views.signInEmailButton.clicks(), 1000L)
                .onEach(SignInValidationSuspend(this, null) as suspend (Unit) -> Unit)
                .launchIn(lifecycleScope)

            val enabled = false
            // Each cast throws ClassCastException if a factory returns something other than a
            // View.OnClickListener.
            views.closeIcon.setOnClickListener(closeIconClickFactory.invoke(enabled) as View.OnClickListener)
            views.infoIcon.setOnClickListener(infoIconClickFactory.invoke(enabled) as View.OnClickListener)
            views.menuIcon.setOnClickListener(menuIconClickFactory.invoke(enabled) as View.OnClickListener)
            views.backIcon.setOnClickListener(backIconClickFactory.invoke(enabled) as View.OnClickListener)
            val helpListener = helpIconClickFactory.invoke(enabled) as View.OnClickListener
            views.helpIcon.setOnClickListener(helpListener)
            views.helpIcon.setOnClickListener(helpIconClickFactory.invoke(enabled) as View.OnClickListener)

            MathUtils.debounce(views.footerText.clicks(), 1000L)
                .onEach(LaunchSignUpSuspend(this, null) as suspend (Unit) -> Unit)
                .launchIn(lifecycleScope)
        }

        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)

        // Runs on every creation, including recreation, because the launching intent is kept.
        redirectTarget = intent.data?.getQueryParameter("redirect")
        if (redirectTarget == "comment") {
            var args: NavigationArguments? = null
            val data = intent.data
            if (data != null) {
                val json = JsonProvider.json
                val navArgs = data.getQueryParameter("navArgs")
                if (navArgs != null) {
                    // Decodes URL-safe Base64 into UTF-8 JSON and then into NavigationArguments;
                    // runCatching turns any failure from either step into null.
                    args = runCatching {
                        val decoded = String(Base64.decode(navArgs, Base64.URL_SAFE), StandardCharsets.UTF_8)
                        json.decodeFromString<NavigationArguments>(decoded)
                    }.getOrNull()
                }
            }
            commentArgs = args
        }
    }

    override fun onDestroy() {
        // Removing the listener stops layoutListener from running after the views are gone.
        binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        val viewModel = socialAccountViewModel
        // Cancelling and clearing the scope stops the continuation started in onCreate.
        viewModel.scope?.cancel()
        viewModel.scope = null
        super.onDestroy()
    }

    override fun onError(error: FacebookException) {
        showError(error)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow goes through the back dispatcher, so it behaves the same as a
        // system back press.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        logger.trackScreen()
        super.onResume()

        // This runs on every resume, so the OAuth dialog is shown again each time while the intent
        // data keeps this host; any other host clears the application's pending request.
        val host = intent?.data?.host
        if (host == "twitter") {
            showTwitterDialog()
            return
        }

        (application as? ComicsApplication)?.pendingTwitterRequest = null
    }

    override fun onSuccess(result: LoginResult) {
        // Hands the Facebook result to launchWithScope through SignInDeviceAction, in the same way
        // onActivityResult handles a Google account.
        launchWithScope(SignInDeviceAction(12, this, result))
    }

    companion object {
        @JvmStatic
        fun setHorizontalMargins(constraints: ConstraintSet, viewId: Int, startMargin: Int, endMargin: Int) {
            constraints.setMargin(viewId, ConstraintSet.START, startMargin)
            constraints.setMargin(viewId, ConstraintSet.END, endMargin)
            constraints.setGoneMargin(viewId, ConstraintSet.START, startMargin)
            constraints.setGoneMargin(viewId, ConstraintSet.END, endMargin)
        }
    }
}

/*
 * Builds the account-linking settings screen. It inflates a data-bound layout and wires each
 * provider's button clicks into throttled flows that run until the view is destroyed. It observes
 * the social view model's login, link and unlink LiveData through SocialLoginStateHandler
 * instances that differ only by an integer selector. Sign-in results come back through
 * onActivityResult: the Facebook CallbackManager gets them first, and Google results are sent into
 * the scope held by googleSignInHandler. The Twitter flow starts in onResume from the activity
 * intent and finishes in onTwitterAuthResult, which either hands the token to socialViewModel or
 * ends the shared loading state.
 */
package app.settings.account3

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.facebook.CallbackManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.lorvarix.comics.ComicsApplication
import app.binding.ListItemBinding3 as SettingsAccountSocialBinding
import app.login.OAuthDialogFragment
import app.flow.throttleFirst
import app.lorvarix.common.LocaleSettings
import app.login.TwitterAuthState
import com.lorvarix.library.data.core.authorize.OAuth1AccessToken
import app.social.failure.GoogleSignInFailure
import app.flow7.ViewModelHolder
import app.social.login.SocialLoginViewModel
import app.home5.ObserverAdapter
import app.flow.clicks
import comic.viewmodel.SyncViewModel
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SettingsAccountFragment : BaseHiltFragment() {

    /**
     * Scoped to the activity's ViewModelStore, so this instance is shared with the activity and
     * any other fragment that asks for it there. A null factoryProducer means the fragment's
     * default factory is used.
     */
    val viewModel: SyncViewModel
            by createViewModelLazy(SyncViewModel::class, { requireActivity().viewModelStore }, factoryProducer = null)

    /**
     * Scoped to this fragment, so it is recreated when the fragment is, unlike viewModel.
     */
    val socialViewModel: SocialLoginViewModel
            by viewModels<SocialLoginViewModel>()

    /**
     * Created lazily on first access, which is usually the first onActivityResult call.
     */
    val callbackManager: CallbackManager by lazy {
        CallbackManager.Factory.create()
    }

    /**
     * Its viewModel, when set, supplies the scope that receives the Google account, or null on
     * failure, in onActivityResult.
     */
    val googleSignInHandler: ViewModelHolder by lazy {
        ViewModelHolder()
    }

    @Inject
    lateinit var locale: LocaleSettings

    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through a safe call.
     */
    @JvmField var binding: SettingsAccountSocialBinding? = null

    /**
     * showNow commits the dialog synchronously. If it throws (for example, because state is
     * already saved), the loading state is cancelled so it is not left running with no dialog to
     * end it.
     */
    fun showLoadingDialog() {
        try {
            val listener: (OAuth1AccessToken?, TwitterAuthState) -> Unit = ::onTwitterAuthResult
            val dialog = OAuthDialogFragment()
            dialog.setStyle(2, 2132083359)
            dialog.resultCallback = listener
            dialog.showNow(this.childFragmentManager, OAuthDialogFragment::class.java.canonicalName)
        } catch (t: Throwable) {
            this.viewModel.cancelLoading()
        }
    }

    /**
     * The Twitter dialog's result (app.dispatch.SwitchFunction kind 9, moved here unchanged): a signed-in
     * token links the account; a missing token or an error shows the error dialog; anything else only ends
     * the loading. Branches on the enum ordinal, so reordering the TwitterAuthState constants changes which
     * branch runs.
     */
    fun onTwitterAuthResult(token: OAuth1AccessToken?, state: TwitterAuthState) {
        val fragment = this
        when (state.ordinal) {
            1 -> {
                // A null at any level of the token chain counts as missing, the same as the error
                // branch.
                if (token?.token?.token == null) {
                    fragment.viewModel.cancelLoading()
                    fragment.showErrorDialog()
                } else {
                    fragment.socialViewModel.loginWithTwitter(token.token)
                }
            }

            2 -> {
                fragment.viewModel.cancelLoading()
                fragment.showErrorDialog()
            }

            else -> {
                fragment.viewModel.cancelLoading()
            }
        }
    }

    /**
     * Does nothing when the fragment is detached and context is null. The empty button listener
     * only lets the default dismiss close the dialog.
     */
    fun showErrorDialog() {
        val context = this.context
        if (context != null) {
            AlertDialog.Builder(context).setMessage(2132019208).setPositiveButton(2132017236) { _, _ ->
            }.create().show()
        }
    }

    /**
     * Results that Facebook's CallbackManager consumes stop here, so the Google branch below never
     * sees them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (this.callbackManager.onActivityResult(requestCode, resultCode, data)) {
            return
        }
        val handler = this.googleSignInHandler
        // Only the Google sign-in request is handled here
        if (requestCode != 36866) {
            return
        }
        // Without a holder view model there is no receiver, and the result is dropped.
        val callback = handler.viewModel ?: return
        if (data == null) {
            GoogleSignInFailure()
            val scope = callback.scope
            // trySendBlocking blocks the calling thread until the element is sent or the channel
            // fails. On failure the scope is cancelled with that cause.
            scope.trySendBlocking(null).onFailure {
                scope.cancel("Could not connect for google.", it)
            }
        } else {
            // getResult(ApiException) throws when sign-in failed, and that lands in the catch
            // below. The !! also throws into that catch on a null account.
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val current = handler.viewModel
                        ?: throw UninitializedPropertyAccessException("lateinit property callback has not been initialized")
                val account = task.getResult(ApiException::class.java)!!
                val scope = current.scope
                scope.trySendBlocking(account).onFailure {
                    scope.cancel("Could not connect for google.", it)
                }
            } catch (t: Throwable) {
                val current = handler.viewModel
                        ?: throw UninitializedPropertyAccessException("lateinit property callback has not been initialized")
                GoogleSignInFailure()
                val scope = current.scope
                scope.trySendBlocking(null).onFailure {
                    scope.cancel("Could not connect for google.", it)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater is taken from this.context rather than the parameter passed in.
        val layoutInflater = LayoutInflater.from(this.context)
        val binding = SettingsAccountSocialBinding.inflate(layoutInflater, container, false)
        this.binding = binding
        // Setting lifecycleOwner lets LiveData used in layout expressions refresh automatically
        // and stop when the view's lifecycle ends.
        binding.locale = this.locale
        binding.viewModel = this.socialViewModel
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference after super lets the old view hierarchy be collected while the
        // fragment itself lives on.
        this.binding = null
    }

    /**
     * This runs on every resume, so returning to the screen with the same intent shows the dialog
     * again.
     */
    override fun onResume() {
        super.onResume()
        // Only an activity intent whose data host is "twitter" shows the loading dialog. Both the
        // hash and the string must match. Every other case clears the pending Twitter request on the application.
        val data = this.activity?.intent?.data
        val host = data?.host
        if (host != null && host.hashCode() == -916346253 && host == "twitter") {
            showLoadingDialog()
        } else {
            val activity = this.activity
            // The safe cast leaves the pending request untouched if the application is some other
            // class.
            val application = activity?.application as? ComicsApplication
            application?.pendingTwitterRequest = null
        }
    }

    /**
     * Observers and click collectors are bound to viewLifecycleOwner, so they are removed with the
     * view and registered fresh each time a view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.socialViewModel.getLoginResult().observe(this.viewLifecycleOwner, ObserverAdapter(SocialLoginStateHandler(this, 2), 12))
        this.socialViewModel.unlinkState.observe(this.viewLifecycleOwner, ObserverAdapter(SocialLoginStateHandler(this, 4), 12))
        this.socialViewModel.unlinkError.observe(this.viewLifecycleOwner, ObserverAdapter(SocialLoginStateHandler(this, 3), 12))
        this.binding?.let {
            // Clicks pass through throttleFirst(300L) before the handler runs. launchIn on the
            // view's lifecycleScope cancels the collection when the view is destroyed.
            it.settingsAccountSocialContainerDisconnectAction.clicks().throttleFirst(300L)
                    .onEach(LoginSuccessLambda(this, null) as suspend (Unit) -> Unit)
                    .launchIn(this.viewLifecycleOwner.lifecycleScope)
        }
        this.socialViewModel.facebookLoginState.observe(this.viewLifecycleOwner, ObserverAdapter(SocialLoginStateHandler(this, 6), 12))
        this.socialViewModel.facebookLoginError.observe(this.viewLifecycleOwner, ObserverAdapter(SocialLoginStateHandler(this, 5), 12))
        // The safe call on the button skips wiring entirely when that view is absent from the
        // binding.
        this.binding?.settingsAccountSocialContainerFacebookAction?.let {
            it.clicks().throttleFirst(300L)
                    .onEach(FacebookLoginLambda(this, null) as suspend (Unit) -> Unit)
                    .launchIn(this.viewLifecycleOwner.lifecycleScope)
        }
        this.socialViewModel.googleLoginState.observe(this.viewLifecycleOwner, ObserverAdapter(SocialLoginStateHandler(this, 0), 12))
        this.socialViewModel.googleLoginError.observe(this.viewLifecycleOwner, ObserverAdapter(SocialLoginStateHandler(this, 13), 12))
        this.binding?.let {
            it.settingsAccountSocialContainerGoogleAction.clicks().throttleFirst(300L)
                    .onEach(ProviderSignInLambda(this, null) as suspend (Unit) -> Unit)
                    .launchIn(this.viewLifecycleOwner.lifecycleScope)
        }
        this.socialViewModel.linkState.observe(this.viewLifecycleOwner, ObserverAdapter(SocialLoginStateHandler(this, 8), 12))
        this.socialViewModel.linkError.observe(this.viewLifecycleOwner, ObserverAdapter(SocialLoginStateHandler(this, 7), 12))
        // Same pattern as the Facebook button: no collector is launched when the Twitter action
        // view is null.
        this.binding?.settingsAccountSocialContainerTwitterAction?.let {
            it.clicks().throttleFirst(300L)
                    .onEach(RestoreAccountLambda(this, null) as suspend (Unit) -> Unit)
                    .launchIn(this.viewLifecycleOwner.lifecycleScope)
        }
        this.socialViewModel.kakaoLoginState.observe(this.viewLifecycleOwner, ObserverAdapter(SocialLoginStateHandler(this, 12), 12))
        this.socialViewModel.kakaoLoginError.observe(this.viewLifecycleOwner, ObserverAdapter(SocialLoginStateHandler(this, 11), 12))
        this.binding?.let {
            it.settingsAccountSocialContainerKakaoAction.clicks().throttleFirst(300L)
                    .onEach(LogoutLambda(this, null) as suspend (Unit) -> Unit)
                    .launchIn(this.viewLifecycleOwner.lifecycleScope)
        }
        this.socialViewModel.naverLoginState.observe(this.viewLifecycleOwner, ObserverAdapter(SocialLoginStateHandler(this, 10), 12))
        this.socialViewModel.naverLoginError.observe(this.viewLifecycleOwner, ObserverAdapter(SocialLoginStateHandler(this, 9), 12))
        this.binding?.let {
            it.settingsAccountSocialContainerNaverAction.clicks().throttleFirst(300L)
                    .onEach(WithdrawLambda(this, null) as suspend (Unit) -> Unit)
                    .launchIn(this.viewLifecycleOwner.lifecycleScope)
        }
        // The sync success (content) comes from the activity-scoped view model, not from socialViewModel.
        this.viewModel.content.observe(this.viewLifecycleOwner, ObserverAdapter(SocialLoginStateHandler(this, 1), 12))
        // Called last, after every observer and click collector is in place.
        this.socialViewModel.resetLoginState()
    }
}

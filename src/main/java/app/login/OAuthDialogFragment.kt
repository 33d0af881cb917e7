/*
 * Shows a loading dialog that drives an OAuth 1 sign-in step through the view model and reports
 * the outcome to resultCallback when it is dismissed. On view creation it takes and clears the
 * application's pending request. A login or connect action checks the callback uri from the
 * activity intent and exchanges its verifier. Any other action, or none, requests a temporary
 * token instead. Failures show an alert whose OK button stores the error and dismisses.
 */
package app.login

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.binding.LoadingIndicatorHolderBinding
import app.oauth2.TwitterAuthViewModel
import app.util6.buildMessageDialog
import com.lorvarix.comics.ComicsApplication
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.authorize.OAuth1AccessToken
import com.lorvarix.library.data.core.authorize.OAuth1ClientCredentials
import com.lorvarix.library.data.core.authorize.OAuth1RequestToken
import com.lorvarix.library.data.core.authorize.OAuth1TokenCredentials

class OAuthDialogFragment : HiltDialogFragment() {

    internal val viewModel by viewModels<TwitterAuthViewModel>()

    var binding: LoadingIndicatorHolderBinding? = null

    /**
     * Called from onDismiss with accessToken and result; when it is null, the outcome is dropped.
     */
    var resultCallback: ((OAuth1AccessToken?, TwitterAuthState) -> Unit)? = null
    @JvmField var accessToken: OAuth1AccessToken? = null
    /**
     * Starts as Cancel, so a dismissal that never sets it reports a cancel.
     */
    @JvmField var result = TwitterAuthState.Cancel

    fun showErrorDialog(error: TwitterAuthState) {
        binding?.apply {
            loadingBinding?.setVisible(false)
        }
        context?.also {
            buildMessageDialog(R.string.msg_alert_login_failure, it)
                .setPositiveButton(R.string.ok) { _, _ ->
                    result = error
                    dismiss()
                }.create().show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = DataBindingUtil.inflate<LoadingIndicatorHolderBinding>(
        inflater,
        R.layout.loading_indicator_holder,
        container,
        false
    ).also {
        binding = it
        it.lifecycleOwner = viewLifecycleOwner
    }.root

    override fun onDestroyView() {
        // Cleared here so the fragment does not keep the destroyed view's binding; showErrorDialog
        // then skips hiding the indicator.
        binding = null
        super.onDestroyView()
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        resultCallback?.invoke(accessToken, result)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sizes the dialog to 86% of each screen side, e.g. 1080 px wide gives 928, as toInt
        // truncates 928.8.
        resources.displayMetrics?.run {
            val dialogWidth = (widthPixels * 0.86f).toInt()
            val dialogHeight = (heightPixels * 0.86f).toInt()

            dialog?.window?.setLayout(dialogWidth, dialogHeight)
        }

        (activity?.application as? ComicsApplication)?.also { app ->
            val (action, requestToken) = app.pendingTwitterRequest ?: (null to null)
            // Cleared at once so the same pending request is handled only one time.
            app.pendingTwitterRequest = null
            val isConnect = action == "login" || action == "connect"
            val consumer =
                OAuth1ClientCredentials("CONSUMER_KEY_PLACEHOLDER", "CONSUMER_SECRET_PLACEHOLDER")

            viewModel.run {
                if (isConnect) {
                    // The token secret comes from the stored request token, while the token and
                    // verifier come from the callback uri.
                    val requestPair: OAuth1TokenCredentials? = (requestToken as OAuth1RequestToken?)?.token
                    // A missing callback uri is handled like an invalid token
                    activity?.intent?.data.let { uri ->
                        when {
                            // Any denied parameter, whatever its value, ends the flow as Cancel.
                            uri?.getQueryParameter("denied") != null -> {
                                result = TwitterAuthState.Cancel
                                dismiss()
                            }
                            else -> {
                                val oauthToken = uri?.getQueryParameter("oauth_token")
                                val oauthTokenSecret = requestPair?.tokenSecret
                                val oauthVerifier = uri?.getQueryParameter("oauth_verifier")

                                // All three values must be present; if any is missing, the error
                                // dialog reports InvalidToken.
                                if (oauthToken != null && oauthTokenSecret != null && oauthVerifier != null) {
                                    requestTokenCredentials(
                                        consumer,
                                        OAuth1TokenCredentials(oauthToken, oauthTokenSecret),
                                        oauthVerifier,
                                        TwitterLoginCallback(this@OAuthDialogFragment, 0)
                                    )
                                } else {
                                    showErrorDialog(TwitterAuthState.InvalidToken)
                                }
                            }
                        }
                    }
                    // Clears the intent data so the same callback uri is not read again.
                    activity?.intent?.data = null
                } else {
                    requestTemporaryToken(
                        consumer,
                        TwitterLoginCallback(this@OAuthDialogFragment, 1)
                    )
                }
            }
        }
    }
}

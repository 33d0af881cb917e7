package app.webpage

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.viewModels
import app.artist3.getDeviceUuid
import app.auth4.UserSessionViewModel
import app.binding.WebViewBinding
import app.lorvarix.common.LocaleSettings
import app.payment.applySettings
import app.payment.install
import app.shared.UserViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorvarix.comics.R
import com.lorvarix.library.core.coroutines.CoroutineState

/**
 * The adult-authentication web page of AdultAuthenticationActivity. It loads the adult page URI
 * the view model builds for this device; the page ends on a "result://success" (or other host)
 * URL, which WebViewUrlHandler hands to the view model: success syncs the user, anything else
 * ends the screen.
 */
class WebPageFragment : HiltBaseFragment() {
    lateinit var localeSettings: LocaleSettings
    lateinit var userViewModel: UserSessionViewModel

    @JvmField
    var binding: WebViewBinding? = null

    val viewModel: UserViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WebViewBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.webView.applySettings()
        // The interceptor claims only the result URL; the indicator shows while a page loads and
        // hides when it finishes or fails.
        binding.webView.install(
            shouldSetTitle = false,
            urlInterceptor = WebViewUrlHandler(this, 0) as (WebView?, Uri?) -> Boolean?,
            onStarted = WebViewErrorHandler(this, 0) as (WebView?, Uri?, Bitmap?) -> Unit,
            onFinished = WebViewUrlHandler(this, 1) as (WebView?, Uri?) -> Unit,
            errorHandler = WebViewErrorHandler(this, 1) as (WebView?, WebResourceRequest?, WebResourceError?) -> Unit
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getMutableTokens().observe(viewLifecycleOwner) { uri ->
            binding?.webView?.loadUrl(uri.toString())
        }
        viewModel.getUriEvents().observe(viewLifecycleOwner) { state ->
            if (state is CoroutineState.Error) showError(state)
        }
        viewModel.getLoadState().observe(viewLifecycleOwner) { state ->
            if (state is CoroutineState.Error) showError(state)
        }
        // true once the user is synced after a successful authentication; false when the page
        // reported a failure.
        viewModel.getMutableState().observe(viewLifecycleOwner) { authenticated ->
            if (authenticated == true) activity?.setResult(Activity.RESULT_OK)
            ActivityAction(this, 1).invoke()
        }
        if (savedInstanceState == null) loadPage()
    }

    fun loadPage() {
        viewModel.setQuery(requireContext().getDeviceUuid())
    }

    private fun showError(error: CoroutineState.Error) {
        val context = context ?: return
        MaterialAlertDialogBuilder(context)
            .setMessage(R.string.comment_error_network)
            .setPositiveButton(R.string.connection_retry) { _, _ -> error.retry?.invoke() ?: loadPage() }
            .setNegativeButton(R.string.cancel) { _, _ -> ActivityAction(this, 1).invoke() }
            .show()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}

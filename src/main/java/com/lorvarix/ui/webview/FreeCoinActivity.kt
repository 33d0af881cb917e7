/*
 * Shows the free coin web page, but only for the Korea locale. onCreate sets the orientation,
 * title and loading state, then installs page start, URL intercept, error and finish callbacks on
 * the web view. For any other locale the activity finishes at once. For Korea the token is
 * checked: if that check throws HttpError, sign-in is launched and its result decides whether the
 * page loads with the new token or the screen closes.
 */
package com.lorvarix.ui.webview

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.lorvarix.comics.R
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.remote.response.error.HttpError
import app.signin.SignInIntents
import app.platform2.WindowUtils
import app.request.key.PrimaryScreen
import app.request.key.Screen
import app.callback2.CustomerSupportInjector
import app.callback2.FreeCoinPageHandler
import app.callback2.IntentUrlHandler
import app.payment.install
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

class FreeCoinActivity : CustomerSupportInjector(1) {
    override fun getScreen(): Screen = PrimaryScreen.FREE_COIN
    /**
     * A getter, so the URL is rebuilt on each read from the current locale and server, in the form
     * base/language/payment/freecoin.
     */
    val freeCoinUrl: String get() = Uri.parse(server.webUrl(locale.loadLocaleType())).buildUpon()
        .appendPath(locale.getLanguage2()).appendPath("payment")
        .appendPath("freecoin").build().toString()
    /**
     * Registered during construction, as registerForActivityResult requires.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // The sign-in result: RESULT_OK loads the free coin page with the new token, any other
        // result leaves the screen.
        if (result.resultCode == Activity.RESULT_OK) loadUrlWithToken(freeCoinUrl) else finish()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)
        setTitle(R.string.title_free_coin)
        showLoading()
        // The callbacks are installed before the locale check, so they are set even when the
        // activity is about to finish.
        webView?.let { view ->
            view.install(
                shouldSetTitle = !hasCustomTitle,
                onStarted = FreeCoinPageHandler(this, 0) as (WebView?, Uri?, Bitmap?) -> Unit,
                urlInterceptor = IntentUrlHandler(this, 0) as (WebView?, Uri?) -> Boolean?,
                errorHandler = FreeCoinPageHandler(this, 1) as (WebView?, WebResourceRequest?, WebResourceError?) -> Unit,
                onFinished = IntentUrlHandler(this, 1) as (WebView?, Uri?) -> Unit,
            )
        }
        // Any locale other than Korea closes the screen, and the return stops any URL from
        // loading.
        if (LorvarixLocaleType.KOREA != locale.loadLocaleType()) {
            finish()
            return
        }
        try {
            // When this throws HttpError the page load below is skipped and the catch block sends
            // the user to sign-in instead.
            HttpError.throwHttpErrorForUser(userViewModel.authToken.isClient)
            loadUrlWithToken(freeCoinUrl)
        } catch (e: HttpError) {
            val intent = SignInIntents.createIntent(this, null)
            loginLauncher.launch(intent)
        }
    }
}

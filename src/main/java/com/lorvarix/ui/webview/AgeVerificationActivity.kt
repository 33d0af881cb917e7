package com.lorvarix.ui.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.widget.Toast
import com.app.analytics.tracker.Tracker
import com.app.analytics.tracker.screen.Screen
import com.app.api.user.UserApiLegacyWithRxJava2
import com.lorvarix.comics.plus.R
import android.util.Log
import com.lorvarix.library.core.extensions.content.IntentKey
import f.i.b.f.i0.h
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class AgeVerificationActivity : WebBrowserActivity() {

    /**
     * Filled through inject(). Reading it before then throws UninitializedPropertyAccessException,
     * and the success branch of ResultWebViewClient reads it.
     */
    lateinit var userApiLegacyWithRxJava2: UserApiLegacyWithRxJava2

    /**
     * Holds the profile request's subscription. clear() cancels what it holds but leaves the
     * container usable, while dispose() also makes any later add dispose its argument at once.
     */
    val disposables by lazy {
        CompositeDisposable()
    }

    private val tracker = Tracker(Screen.AgeVerification)

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateTitle(R.string.lza_age_verification)
        findViewById<WebView>(R.id.wv_activity_web_browser).let {
            it.webViewClient = ResultWebViewClient()
            // Only a token whose isUser is true gets the page; any other token gets a toast and
            // the activity finishes without loading anything.
            userManager.authToken().isUser.let { isUser ->
                if (isUser) {
                    // For the language en this gives <webUrl>/en/adult/m?access_token=<raw token>,
                    // with appendQueryParameter encoding the token.
                    Uri.parse(server.webUrl())
                            .buildUpon()
                            .appendPath(locale.language)
                            .appendPath("adult")
                            .appendPath("m")
                            .appendQueryParameter("access_token", userManager.authToken().rawToken)
                            .build().toString().let { url ->
                                loadUrl(url)
                            }
                } else {
                    Toast.makeText(this, R.string.lza_msg_no_account_exists, Toast.LENGTH_SHORT).show()
                    finish()
                }
            }
        }
    }

    override fun onResume() {
        tracker.track(this, tracker.value)
        super.onResume()
    }

    override fun onStop() {
        // A profile request still running when the activity stops is disposed here, so its
        // doOnTerminate finish() does not run.
        disposables.clear()
        super.onStop()
    }

    override fun inject() {
        component.inject(this)
    }

    /**
     * Sends the same screen value as onResume, but to the context passed in.
     */
    override fun trackScreen(context: Context) {
        tracker.track(context, tracker.value)
    }

    /**
     * Keys for the extras that createIntent writes; value is the string used as the extra's name.
     */
    enum class IntentExtra(override val value: String) : IntentKey {
        UserAllowAdult("user_allow_adult"),
        Deeplink("deeplink")
    }

    // Handles the result:// callbacks sent by the verification page
    internal inner class ResultWebViewClient : BrowserWebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (url.startsWith("result://")) {
                val uri = Uri.parse(url)
                when (uri.host) {
                    "success" -> {
                        Log.i("AgeVerification", "Age verification completed")

                        userManager.authToken().let { token ->
                            val userId = userManager.userId()
                            // Fetches the profile with the current token and user id; one of the
                            // chained blocks is the one that sets RESULT_OK.
                            val profile = h.L4(userApiLegacyWithRxJava2.service.getProfile(token.token, userId))
                                    .i { setResult(Activity.RESULT_OK) }
                                    .l { Single.just(it) }
                            // doOnTerminate finishes the activity after the request succeeds or
                            // fails, so the page closes either way; the subscribe callbacks only
                            // log.
                            disposables.add(h.L4(profile)
                                    .doOnTerminate { finish() }
                                    .subscribe(
                                            { Log.i("AgeVerification", "Profile updated") },
                                            { Log.w("AgeVerification", "Profile update failed") }))
                        }
                        return true
                    }
                    "fail" -> {
                        Log.w("AgeVerification", "Age verification failed")

                        showVerificationFailed(this@AgeVerificationActivity)
                        return true
                    }
                }
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }

    companion object {

        /**
         * Each extra is written only when its argument is non-null, so a call passing neither
         * returns an intent with no extras.
         */
        fun createIntent(context: Context, userAllowAdult: Boolean? = null, deeplink: String? = null) =
                Intent(context, AgeVerificationActivity::class.java).apply {
                    userAllowAdult?.let { h.O5(this, IntentExtra.UserAllowAdult, it) }
                    deeplink?.let { h.Z5(this, IntentExtra.Deeplink, it) }
                }

        /**
         * Takes the activity as a parameter because the companion object has no instance of its
         * own.
         */
        private fun showVerificationFailed(activity: AgeVerificationActivity) {
            Toast.makeText(activity, R.string.lza_msg_age_verification_failed, Toast.LENGTH_SHORT).show()
            activity.finish()
        }
    }
}

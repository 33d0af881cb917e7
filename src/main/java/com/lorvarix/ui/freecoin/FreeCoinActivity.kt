/*
 * Loads a free-coin payment page in the inherited web browser screen, for Korea locales only, with
 * the URL built from the server web URL and the locale code. onCreate finishes the activity for
 * any other country. When the session token reports isClient, it passes an unauthorized error to
 * h.G4 and returns without loading anything. A result for request code 8193 loads the page on
 * RESULT_OK and backs out otherwise, while other codes go to the superclass. Page views are sent
 * from both onResume and trackPageView.
 */
package com.lorvarix.ui.freecoin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.lorvarix.comics.plus.R
import com.lorvarix.error.ErrorDetail
import com.lorvarix.error.LorvarixError
import com.lorvarix.locale.Country
import com.lorvarix.tracker.page.Page
import com.lorvarix.tracker.page.PageViewTracker
import com.lorvarix.ui.webview.WebBrowserActivity
import f.i.b.f.i0.h

class FreeCoinActivity : WebBrowserActivity() {

    private val pageTracker = PageViewTracker(Page.FreeCoin)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            8193 -> {
                if(resultCode != Activity.RESULT_OK) {
                    onBackPressed();
                } else {
                    loadUrl(buildFreeCoinUrl())
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.lzb_refill_coin_free)

        if(Country.KOREA != lorvarixLocale.country) {
            finish()
            return
        }

        if(userSession.authToken.isClient) {
            h.G4(this, this, LorvarixError.Generic(ErrorDetail.DETAILS_UNAUTHORIZED), false)
            return
        }

        loadUrl(buildFreeCoinUrl())
    }

    override fun onResume() {
        pageTracker.send(this, pageTracker.page);
        super.onResume()
    }

    override fun trackPageView(context: Context) {
        pageTracker.send(context, pageTracker.page);
    }

    override fun initWebView() {
        webBrowserComponent.inject(this)
    }

    /**
     * Each appendPath adds one encoded segment after the web URL's path, so a web URL W with
     * locale code xx gives W/xx/payment/freecoin.
     */
    fun buildFreeCoinUrl(): String {
        return Uri.parse(lorvarixServer.webUrl)
                .buildUpon()
                .appendPath(lorvarixLocale.localeCode)
                .appendPath("payment")
                .appendPath("freecoin")
                .build().toString()
    }
}

/*
 * Shows the customer support help page in a web view. onCreate sets the orientation, marks the
 * title as custom, gives the web view a chrome client built around a file chooser handler, then
 * loads the help URL with the user's token. Two result launchers are registered for picking media
 * or starting a chooser activity, and filePathCallback has the type of the callback WebView passes
 * to onShowFileChooser.
 */
package com.lorvarix.ui.webview

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.lorvarix.comics.R
import app.platform2.WindowUtils
import app.home2.ActivityEntryPoint
import app.request.key.PrimaryScreen
import app.request.key.Screen
import app.callback2.CustomerSupportInjector
import app.callback2.FileChooserResultCallback
import offerwall2.OfferWallChromeClient

class CustomerSupportActivity : CustomerSupportInjector(0) {
    override fun getScreen(): Screen = PrimaryScreen.CUSTOMER_SUPPORT
    /**
     * Limited to at most 3 media items; registered as a property so registration happens during
     * construction, before the activity starts, as registerForActivityResult requires.
     */
    val pickImagesLauncher = registerForActivityResult(ActivityResultContracts.PickMultipleVisualMedia(3), FileChooserResultCallback(this, 0) as ActivityResultCallback<List<Uri>>)
    val fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FileChooserResultCallback(this, 1) as ActivityResultCallback<ActivityResult>)

    var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onConfigurationChanged(newConfig: Configuration) {
        // The default orientation is applied again on every configuration change, before super
        // handles it.
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The orientation is set before super.onCreate so it is in place when the base activity
        // starts up.
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)
        hasCustomTitle = true
        title = getString(R.string.title_customer_support)
        webView?.let { wv ->
            val fileChooserHandler = ActivityEntryPoint(this, 1)
            wv.webChromeClient = OfferWallChromeClient(fileChooserHandler, 1)
        }
        // For base B and language "en" this builds B/en/help.
        val url = Uri.parse(server.webUrl(locale.loadLocaleType())).buildUpon().appendPath(locale.getLanguage2()).appendPath("help").build().toString()
        loadUrlWithToken(url)
    }
}

/*
 * Web browser screen whose presenter hook attaches a presenter created with the WaitForFree screen
 * tag.
 */
package com.lorvarix.ui.webview

import android.content.Context
import hc.ActivityPresenter
import kk.ScreenTags

class WaitForFreeUserGuideActivity : WebBrowserActivity() {

    private val guideHelper = ActivityPresenter(ScreenTags.WaitForFree)

    override fun attachPresenter(context: Context) {
        with(guideHelper) {
            // The unchecked cast throws ClassCastException if screenTags holds another type.
            attach(context, screenTags as ScreenTags)
        }
    }

    companion object
}

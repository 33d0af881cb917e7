/*
 * Forwards straight to the free coin zone screen and closes itself, so it never shows a screen of
 * its own.
 */
package com.lorvarix.ui.proxy

import android.content.Intent
import android.os.Bundle
import app.ui.proxy.CoinZoneProxyBase
import com.lorvarix.comics.view.reward.FreeCoinZoneActivity

class CoinZoneProxyActivity : CoinZoneProxyBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = Intent(this, FreeCoinZoneActivity::class.java)
        startActivity(intent)
        // Finishing right after the launch keeps this proxy out of the back stack.
        finish()
    }
}

/*
 * Adapts the shared billing screen: before the base class handles creation or a configuration
 * change, ConfigurationUpdater.update is run on this activity.
 */
package com.lorvarix.billing.lorvarix.ui

import android.content.res.Configuration
import android.os.Bundle

import configuration.ConfigurationUpdater

import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.view.billing.BillingActivity

class LorvarixBillingActivity : BillingActivity() {

    /**
     * Overrides without calling super, so no base handling of a chosen coin product runs.
     */
    override fun onCoinProductSelected(coinProduct: CoinProduct) {
        // Intentionally empty.
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        ConfigurationUpdater.update(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ConfigurationUpdater.update(this)
        super.onCreate(savedInstanceState)
    }
}

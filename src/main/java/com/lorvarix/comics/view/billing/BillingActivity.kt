/*
 * Shows the coin payment screen. It applies the localized context and default orientation, then
 * hosts a CoinPaymentFragment in a frame container. The fragment receives the insufficient coin
 * sum from the launching intent, and a screen view is reported on each resume.
 */
package com.lorvarix.comics.view.billing

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import billing.ArgumentKey
import billing.ui.BaseBillingActivity
import billing.ui.CoinPaymentFragment
import billing.IntentKey
import com.lorvarix.comics.R
import databinding.FrameContainerBinding
import app.episodes.AccountUtils
import app.platform2.WindowUtils
import app.request.key.PrimaryScreen
import app.tracking.ScreenTracker
import app.util2.MathUtils

class BillingActivity : BaseBillingActivity() {

    companion object {
        /**
         * This is the insufficient coin sum used when the launching intent carries no such extra.
         */
        const val INITIAL_VALUE = 0
    }

    private val presenter = ScreenTracker(
        PrimaryScreen.BILLING,
        MathUtils.getClassKey(BillingActivity::class)
    )

    override fun attachBaseContext(newBase: Context?) {
        // Falls back to the unmodified context when no localized one is created.
        super.attachBaseContext(AccountUtils.createLocalizedContext(newBase) ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reapplied before super, so the default orientation is set again on every configuration
        // change.
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)
        DataBindingUtil.inflate<FrameContainerBinding>(layoutInflater, R.layout.frame_container, null, false).run {
            lifecycleOwner = this@BillingActivity
            setContentView(root)
        }

        try {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, CoinPaymentFragment().apply {
                    // Copies the value from the intent key to the fragment argument key, so a
                    // missing extra reaches the fragment as 0.
                    arguments = bundleOf(ArgumentKey.InsufficientCoinSum.value to intent.getIntExtra(IntentKey.InsufficientCoinSum.value, INITIAL_VALUE))
                })
                .commitNow()
        } catch (e: Throwable) {
            // commitNow runs the transaction synchronously, so any error while creating or adding
            // the fragment lands here, and the activity leaves through the back dispatcher.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.trackScreen()
    }
}

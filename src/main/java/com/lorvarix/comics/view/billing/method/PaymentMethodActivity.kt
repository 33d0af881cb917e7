/*
 * Hosts the purchase fragment for one coin product. The activity reads the product, the membership
 * flag, the payment methods, the banner and the banner identifier from the intent. It builds the
 * fragment through SharedUtils and places it in the frame container. Back presses and the toolbar
 * home button both go through the back dispatcher, and a screen view is reported on each resume.
 */
package com.lorvarix.comics.view.billing.method

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import com.lorvarix.comics.R
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.comics.presenter.billing.model.PaymentBanner
import app.binding.FrameLayoutBinding6
import app.artist3.getBooleanArg
import app.artist3.getParcelableArg
import app.artist3.getStringArg
import app.episodes.AccountUtils
import app.menu.BackNavigationCallback
import app.menu.ToolbarMenuProvider
import app.billing.BaseBillingActivity
import app.billing.PaymentArgumentKey
import app.platform2.WindowUtils
import app.request.key.PrimaryScreen
import app.shared.SharedUtils
import app.tracking.ScreenTracker
import app.util2.MathUtils

class PaymentMethodActivity : BaseBillingActivity() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    private val presenter = ScreenTracker(
        PrimaryScreen.BILLING_PAYMENT_METHOD,
        MathUtils.getClassKey(PaymentMethodActivity::class)
    )

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(AccountUtils.createLocalizedContext(newBase) ?: newBase)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        WindowUtils.setDefaultOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowUtils.setDefaultOrientation(this)
        super.onCreate(savedInstanceState)
        // The callback is registered with this activity as its lifecycle owner, so it is removed
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackNavigationCallback(this, null, 4))
        // The home button sends its click to the back dispatcher, so it behaves like a system back
        // press and reaches the callback above. The provider is active from the CREATED state
        // onward.
        addMenuProvider(
            ToolbarMenuProvider(onHomeClickCallback = { onBackPressedDispatcher.onBackPressed() }),
            this,
            Lifecycle.State.CREATED
        )

        DataBindingUtil.inflate<FrameLayoutBinding6>(layoutInflater, R.layout.payment_method_activity, null, false).run {
            lifecycleOwner = this@PaymentMethodActivity
            setContentView(root)
        }

        try {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frame_container, SharedUtils.createPurchaseFragment(
                    coinProduct = intent.getParcelableArg(PaymentArgumentKey.CoinProduct) as CoinProduct? ?: throw IllegalArgumentException("coinProduct is null"),
                    isMembership = intent.getBooleanArg(PaymentArgumentKey.IsMembershipProduct),
                    paymentMethods = intent.getParcelableArrayListExtra<Parcelable>(PaymentArgumentKey.PaymentMethods.value)?.toList() ?: emptyList(),
                    paymentBanner = intent.getParcelableArg(PaymentArgumentKey.PaymentBanner) as PaymentBanner?,
                    bannerPosition = intent.getStringArg(PaymentArgumentKey.PaymentBannerIdentifier) ?: "unknown"
                ))
                .commitNow()
        } catch (e: Throwable) {
            // commitNow is synchronous, so failures while building or adding the fragment are
            // caught here.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onResume() {
        presenter.trackScreen()
        super.onResume()
    }
}

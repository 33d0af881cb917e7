package app.callback

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.text.TextInclusionStrategy
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentManager
import com.fyber.fairbid.ads.Banner
import com.fyber.fairbid.ads.Interstitial
import com.fyber.fairbid.ads.OfferWall
import com.fyber.fairbid.ads.Rewarded
import com.fyber.fairbid.common.concurrency.SettableFuture
import com.fyber.fairbid.fh_2
import com.fyber.fairbid.t5_2
import com.lorvarix.comics.view.reward.kr.tapjoy.TapjoyKrFreeCoinZoneActivity
import com.tapjoy.TJEarnedCurrencyListener

// The library callback roles of CallbackDispatcher (FairBid banners/ads/offer wall, Facebook instrumentation, Tapjoy, billing,
// compose colour spaces and text inclusion), split out verbatim: callers build CallbackDispatcher only as an activity-result
// or window-insets listener (selectors 3-7, 18). Left out of the build.
class CallbackDispatcherLibraryRepeats(
    val selector: Int,
) : FeatureManager.Callback, t5_2<Int>, SettableFuture.Listener<fh_2>,
    PurchasesUpdatedListener, TJEarnedCurrencyListener,
    DoubleFunction, TextInclusionStrategy {

    /**
     * Selectors 8, 9, 10, 11, 12 and 14 have their own targets; 13 and every other value fall
     * through to Rewarded.a.
     */
    override fun accept(p0: Int) {
        val releaseType = p0
        when (selector) {
            8 -> Banner.a(releaseType)
            9 -> Banner.c(releaseType)
            10 -> Banner.b(releaseType)
            11 -> Interstitial.b(releaseType)
            12 -> Interstitial.a(releaseType)
            14 -> Rewarded.b(releaseType)
            else -> Rewarded.a(releaseType)
        }
    }

    /**
     * Selector 0 maps to a, 1 to b, and any other value to c.
     */
    override fun onCompleted(p0: Boolean) {
        when (selector) {
            0 -> InstrumentManager.a(p0)

            1 -> InstrumentManager.b(p0)

            else -> InstrumentManager.c(p0)
        }
    }

    /**
     * This callback ignores selector, so every instance forwards result and error to OfferWall.a.
     */
    override fun onComplete(
        p0: fh_2?,
        p1: Throwable?
    ) {
        OfferWall.a(p0, p1)
    }

    /**
     * Selectors 21 to 26 map to ColorSpaces functions; any other value uses Rgb.e.
     */
    override fun invoke(p0: Double): Double {
        return when (selector) {

            21 -> ColorSpaces.b(p0)
            22 -> ColorSpaces.e(p0)
            23 -> ColorSpaces.c(p0)
            24 -> ColorSpaces.f(p0)
            25 -> ColorSpaces.d(p0)
            26 -> ColorSpaces.a(p0)
            else -> Rgb.e(p0)
        }
    }

    /**
     * Only selector 28 uses c; every other value uses a.
     */
    override fun isIncluded(p0: Rect, p1: Rect): Boolean {
        return when (selector) {
            28 -> TextInclusionStrategy.Companion.c(p0, p1)
            else -> TextInclusionStrategy.Companion.a(p0, p1)
        }
    }

    override fun onEarnedCurrency(p0: String?, p1: Int) {
        val defaultTapjoyFlag = TapjoyKrFreeCoinZoneActivity.defaultFlag
    }

    /**
     * Purchase updates are ignored whatever the selector.
     */
    override fun onPurchasesUpdated(p0: BillingResult, p1: MutableList<Purchase>?) = Unit

}

package app.callback

import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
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
import com.lorvarix.ui.main.MainActivity
import com.tapjoy.TJEarnedCurrencyListener
import log.Logger
import windowinsets.InsetsHelper

/**
 * One instance serves many listener interfaces; selector picks the branch each callback runs, so
 * set it to match the callback the instance is registered for.
 */
class CallbackDispatcher(
    val selector: Int,
) : FeatureManager.Callback, ActivityResultCallback<ActivityResult>,
    OnApplyWindowInsetsListener, t5_2<Int>, SettableFuture.Listener<fh_2>,
    PurchasesUpdatedListener, TJEarnedCurrencyListener,
    DoubleFunction, TextInclusionStrategy {

    override fun onActivityResult(result: ActivityResult) {
        when (selector) {
            3 -> result.resultCode
        }
    }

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

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        when (selector) {
            // Only left, top and right padding follow system bars plus display cutout; bottom
            // padding keeps its current value.
            4 -> {
                val systemBarsInsets = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
                )
                v.updatePadding(
                    left = systemBarsInsets.left,
                    top = systemBarsInsets.top,
                    right = systemBarsInsets.right
                )
            }

            5, 6, 7 -> InsetsHelper.applyInsets(v, insets)

            else -> {
                val smart = MainActivity.defaultFlag

                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val navigationBarsInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                // Falls back to the root view's navigation bar inset when neither inset is positive
                val bottomInset = listOf(
                    systemBarsInsets.bottom,
                    navigationBarsInsets.bottom
                ).firstOrNull { it > 0 } ?: ViewCompat.getRootWindowInsets(v)?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0

                Logger.tree.debug("BottomNav inset bottom = $bottomInset")

                // The view's layout params must be MarginLayoutParams or this cast throws;
                // assigning them back makes the view take the new margin.
                val lp = v.layoutParams as ViewGroup.MarginLayoutParams
                lp.bottomMargin = bottomInset
                v.layoutParams = lp
            }
        }
        // The same insets are returned for every selector, so child views still receive them.
        return insets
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

/*
 * Builds a popup ad view sized to the screen, attaches its listeners and asks ObleRiaLoader to
 * fill it. Before the load it marks the popup as active on MainActivity. AdPopupListener later
 * clears that flag on failure or click. A load call that throws clears the flag here and navigates
 * up through the optional callback.
 */
package app.main

import ads.request.AdRequestFactory
import ads3.AdSize
import ads3.ObleRiaLoader
import app.ads.popup.PopupAdView
import app.ads.popup.ThemeColors
import app.artist3.DeviceUtils2
import app.comics.deserialization.ComicsHolder
import app.menu.BackNavigationCallback
import app.util.AppHelpers
import com.lorvarix.library.core.configuration.isLargeWidth
import com.lorvarix.ui.main.MainActivity

class AdPopupLoader(
    private val activity: MainActivity,
    private val callback: BackNavigationCallback?,
    private val isLarge: Boolean
) {
    suspend fun load() {
        if (!activity.isFinishing && !activity.isDestroyed) {
            val adView = PopupAdView(activity).apply {
                placementCode = "YOUR_AD_PLACEMENT_CODE"

                // The default keeps a 2:3 width-to-height shape from 80% of the screen width. On a
                // 1080px-wide screen that gives 864 by 1296 px, which is then converted to dp and
                // truncated by toInt.
                var width = activity.resources.displayMetrics.widthPixels * 0.8F
                var height = 3F * width / 2F
                var adSize = AdSize(
                    DeviceUtils2.pxToDp(activity, width).toInt(),
                    DeviceUtils2.pxToDp(activity, height).toInt()
                )
                // When not large, the size comes from 80% of the screen height instead: 1920px
                // gives 1536 high and 1024 wide. Large screens with a large width use 60% of the
                // width, and other large screens keep the default.
                if (!isLarge) {
                    height = activity.resources.displayMetrics.heightPixels * 0.8F
                    width = 2F * height / 3F
                    adSize = AdSize(
                        DeviceUtils2.pxToDp(activity, width).toInt(),
                        DeviceUtils2.pxToDp(activity, height).toInt()
                    )
                } else if (isLargeWidth(activity)) {
                    width = activity.resources.displayMetrics.widthPixels * 0.6F
                    height = 3F * width / 2F
                    adSize = AdSize(
                        DeviceUtils2.pxToDp(activity, width).toInt(),
                        DeviceUtils2.pxToDp(activity, height).toInt()
                    )
                }
                setAdSize(adSize)
                adListener = AdPopupListener(callback, activity, this)
                popupAdListener = MainSessionObserver(this, activity)

                setOptions(
                    ThemeColors(
                    activity.getString(2132018259),
                    activity.getString(2132018260),
                    AppHelpers,
                        ComicsHolder(2)
                )
                )
            }

            try {
                // Set before loading, so the listeners and the catch below have a true flag to
                // reset.
                activity.isPopupAdActive = true
                ObleRiaLoader.loadAd(adView, AdRequestFactory(17).create())
            } catch (e: Exception) {
                activity.isPopupAdActive = false
                callback?.navigateUp()
            }
        }
    }
}

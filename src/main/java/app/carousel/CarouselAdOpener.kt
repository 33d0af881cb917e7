/*
 * Opens a carousel creative's click URL in an external viewer, posts a click event and notifies
 * the tracker, then stays suspended for a short time. CarouselClickListener runs it in a coroutine
 * on the main dispatcher.
 */
package app.carousel

import android.content.Intent
import android.net.Uri
import android.widget.FrameLayout
import app.events2.AdEvent
import creative.Creative
import ad.video.ImageCreativeView
import kotlinx.coroutines.delay

internal class CarouselAdOpener(
    private val layout: FrameLayout,
    private val creativeView: ImageCreativeView,
    private val creative: Creative,
    private val container: FrameLayout
) {
    suspend fun open() {
        with (creativeView.presenter) {
            // Nothing is posted or opened unless the session is active and the creative has a
            // click URL.
            if (isActive) {
                creative.getClickUrl()?.let {
                    postEvent(AdEvent.CLICKED)
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                    container.context.startActivity(intent)
                    creativeView.tracker.onAdOpened()
                }
            }
        }
        // This delay runs whether or not anything was opened. It keeps the calling job active for
        // 200 ms, so CarouselClickListener ignores any clicks in that window.
        delay(200L)
    }
}

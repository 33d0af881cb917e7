/*
 * Turns taps on a carousel item into a main-thread coroutine that runs CarouselAdOpener, with at
 * most one such coroutine active per listener.
 */
package app.carousel

import android.view.View
import android.widget.FrameLayout
import creative.Creative
import ad.video.ImageCreativeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class CarouselClickListener(
    private val layout: FrameLayout,
    private val creativeView: ImageCreativeView,
    private val creative: Creative,
    private val container: FrameLayout
): View.OnClickListener {
    /**
     * Holds the last launched open. It stays non-null after that coroutine finishes, so the guard
     * tests isActive rather than null.
     */
    private var job: Job? = null

    override fun onClick(v: View?) {
        // Ignore clicks while the previous one is still being handled.
        if (job?.isActive == true) return
        job = CoroutineScope(Dispatchers.Main).launch {
            CarouselAdOpener(layout, creativeView, creative, container)
                .open()
        }
    }
}

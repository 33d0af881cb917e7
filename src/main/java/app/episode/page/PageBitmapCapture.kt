package app.episode.page

import android.graphics.Bitmap
import android.graphics.Canvas
import app.pageturn.PageTurnController as TurnController

/**
 * Captures a page view holder's item view as a bitmap for the page-turn animation ([first] the
 * holder, [second] the page-turn controller, whose low-RAM check picks the bitmap format).
 * Moved unchanged out of ComicsHolder (its kind 13).
 */
class PageBitmapCapture(
    @JvmField var first: Any?,
    @JvmField var second: Any?
) {

    fun captureItemBitmap(): Bitmap? {
        val j1 = (second as TurnController).lowRamChecker
        val itemView = (first as PageViewHolder).itemView

        // A zero width or height returns null, because a bitmap cannot be created with a zero
        // dimension.
        if (itemView.width > 0 && itemView.height > 0) {
            // RGB_565 uses 2 bytes per pixel against 4 for ARGB_8888. A 1080x1920 item needs about
            // 4.1 MB instead of 8.3 MB.
            val config = if (j1.isLowRamDevice) Bitmap.Config.RGB_565 else Bitmap.Config.ARGB_8888
            return try {
                try {
                    val m = Bitmap.createBitmap(itemView.width, itemView.height, config)
                    itemView.draw(Canvas(m))
                    m
                } catch (e: OutOfMemoryError) {
                    try {
                        val m = Bitmap.createBitmap(itemView.width, itemView.height, Bitmap.Config.RGB_565)
                        itemView.draw(Canvas(m))
                        m
                    } catch (e: OutOfMemoryError) {
                        null
                    }
                }
            } catch (e: IllegalArgumentException) {
                null
            } catch (e: IllegalStateException) {
                null
            }
        } else {
            return null
        }
    }
}

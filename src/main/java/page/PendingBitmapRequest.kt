package page

import android.graphics.Bitmap
import app.episode.page.PageBitmapCapture
import app.dispatch5.MultiTypeDelegate
import app.pageturn.BoundaryChecker

/**
 * A bitmap request queued on the page adapter until the page range at [index] has loaded. The
 * adapter calls it with true once the holder there has loaded, or with false when the retry times
 * out; [onReady] then gets the captured bitmap, or null.
 */
class PendingBitmapRequest(
    private val onReady: (Bitmap?) -> Unit,
    private val delegate: MultiTypeDelegate,
    private val index: Int,
    val kind: Int
) : (Boolean) -> Unit {

    override fun invoke(loaded: Boolean) {
        if (!loaded) {
            onReady(null)
            return
        }
        val controller = (delegate.target as BoundaryChecker).controller
        val holder = controller.findPageHolder(index)
        onReady(if (holder != null) PageBitmapCapture(holder, controller).captureItemBitmap() else null)
    }
}

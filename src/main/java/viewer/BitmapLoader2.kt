/*
 * Loads both page bitmaps through the loader, then publishes them as a CurlSession in the state if
 * a drag is still active, or recycles them otherwise.
 */
package viewer

import android.graphics.Bitmap
import app.curl.CurlSide

suspend fun BitmapLoader2(
    loader: suspend (Int) -> Bitmap?,
    firstPage: Int,
    secondPage: Int,
    state: PageTransitionState,
    forward: Boolean,
    backward: Boolean,
    pageSize: CurlSide,
    hasNext: Boolean,
    hasPrev: Boolean
) {
    // With no first page nothing is published or recycled, while the second page may be null.
    val bitmap1 = loader(firstPage) ?: return
    val bitmap2 = loader(secondPage)
    if (state.status != DragPhase.Idle) {
        val session = CurlSession(bitmap1, bitmap2, forward, backward, pageSize, hasNext, hasPrev)
        state.pageState.value = session
        return
    }
    // The transition ended while loading, so the pages are no longer needed.
    bitmap1.recycle()
    bitmap2?.recycle()
}

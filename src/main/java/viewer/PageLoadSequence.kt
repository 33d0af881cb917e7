/*
 * Waits for the page load to finish, then plays a linear progress animation if a session was
 * published, then reports the index and clears the state; with no session it reports the index and
 * resets at once.
 */
package viewer

import android.graphics.Bitmap
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import app.curl.CurlSide

suspend fun PageLoadSequence(
    state: PageTransitionState,
    cacheKey: Int,
    index: Int,
    forward: Boolean,
    backward: Boolean,
    pageSize: CurlSide,
    hasNext: Boolean,
    hasPrev: Boolean,
    loader: suspend (Int) -> Bitmap?,
    onFrameReady: suspend (Int) -> Unit,
    duration: Long
) {
    state.loadPages(cacheKey, index, forward, backward, pageSize, hasNext, hasPrev, loader).join()
    if (state.pageState.value == null) {
        onFrameReady(index)
        state.reset()
        return
    }
    // Starting from 0 makes every run cover the full range.
    state.progressAnimatable.snapTo(0f)
    state.progressAnimatable.animateTo(
        1f,
        tween(duration.toInt(), 0, LinearEasing),
        block = { AnimatedEdgeUpdater(state, 1)(this) }
    )
    onFrameReady(index)
    state.reset()
}

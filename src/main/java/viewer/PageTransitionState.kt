/*
 * Holds the mutable state of one page-turn transition. configure stores the page flags and
 * computes the edge arrays from the canvas size. loadPages starts a coroutine that may publish a
 * CurlSession in pageState, and animateMatrix runs progressAnimatable between two four-value
 * arrays. reset returns the state to Idle and parks the session's bitmaps in recycleList, and the
 * next loadPages call recycles them.
 */
package viewer

import android.graphics.Bitmap
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import app.lorvarix.common.CommonUtils
import app.curl.CurlSide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PageTransitionState(val scope: CoroutineScope) {
    companion object {
        @JvmField
        val fadeSpec = androidx.compose.animation.core.LinearEasing

        @JvmField
        val slideSpec = androidx.compose.animation.core.LinearEasing
    }

    var pageIndex = 0
    var isLeftToRight = true
    var isSinglePage = true
    var progress = 0f
    /**
     * Set only by BitmapLoader2 while status is not Idle, and cleared by reset.
     */
    val pageState = mutableStateOf<CurlSession?>(null)
    val boundsState = mutableStateOf(CurlEdge.ZERO)
    val canvasSizeState = mutableStateOf(IntSize.Zero)
    var status = DragPhase.Idle
    val progressAnimatable = Animatable(0f)
    var loadJob: Job? = null
    var animJob: Job? = null
    var offset = Offset.Zero
    /**
     * Fixed four-value buffers reused on every call instead of being allocated each time.
     */
    val transform = FloatArray(4)
    val inverse = FloatArray(4)
    val tmpMatrix = FloatArray(4)
    val bounds = FloatArray(4)
    val fromRect = FloatArray(4)
    val toRect = FloatArray(4)
    val tmpRect = FloatArray(4)
    val point = FloatArray(2)
    var recycleList: List<Bitmap> = emptyList()

    fun updateBounds() {
        val b = bounds
        boundsState.value = CurlEdge(b[0], b[1], b[2], b[3])
    }

    fun canvasSize(): IntSize = canvasSizeState.value

    fun configure(pageIndex: Int, leftToRight: Boolean, singlePage: Boolean) {
        this.pageIndex = pageIndex
        this.isLeftToRight = leftToRight
        this.isSinglePage = singlePage
        progress = 0f
        // The canvas size has to be stored in canvasSizeState before this call, because the layout
        // is computed from it.
        val width = canvasSize().width
        val height = canvasSize().height
        CommonUtils.computeEdgeLayout(
            width,
            height,
            leftToRight,
            singlePage,
            transform,
            inverse,
            tmpMatrix,
            tmpRect
        )
        // bounds starts equal to the freshly computed transform.
        transform.copyInto(bounds, 0, 0, 4)
        updateBounds()
    }

    suspend fun animateMatrix(from: FloatArray, to: FloatArray, duration: Long, spec: Easing) {
        // With no loaded session there is nothing to move, so the call returns at once and callers
        // go straight on to reset.
        if (pageState.value == null) return
        // The endpoints are copied, so later writes to the arrays passed in do not change this
        // run's endpoints.
        from.copyInto(fromRect, 0, 0, 4)
        to.copyInto(toRect, 0, 0, 4)
        progressAnimatable.snapTo(0f)
        progressAnimatable.animateTo(1f, tween(duration.toInt(), 0, spec), block = { AnimatedEdgeUpdater(this@PageTransitionState, 0)(this) })
    }

    fun loadPages(
        firstPage: Int,
        secondPage: Int,
        forward: Boolean,
        backward: Boolean,
        pageSize: CurlSide,
        hasNext: Boolean,
        hasPrev: Boolean,
        loader: suspend (Int) -> Bitmap?
    ): Job {
        // Release the pages kept from the previous transition.
        recycleList.forEach { bitmap ->
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }
        }
        recycleList = emptyList()
        // The job is kept in loadJob and also returned so callers can join it, as PageLoadSequence
        // does.
        val job = scope.launch {
            BitmapLoader2(loader, firstPage, secondPage, this@PageTransitionState, forward, backward, pageSize, hasNext, hasPrev)
        }
        loadJob = job
        return job
    }

    fun reset() {
        progress = 0f
        status = DragPhase.Idle
        // The bitmaps are recycled on the next load.
        pageState.value?.let { session ->
            recycleList = listOfNotNull(session.front, session.under)
        }
        pageState.value = null
    }
}

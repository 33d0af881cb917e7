/*
 * Runs the curl overlay's lifecycle after a drag: the release animation toward a commit or back,
 * the commit itself, drags that find no page behind them, and the overlay's front and back
 * bitmaps. State moves through ScrollState values: settle picks SETTLING_COMMIT or
 * SETTLING_CANCEL, commit sets COMMITTING, and hideOverlay returns to IDLE. During an animation,
 * TurnAnimationListener writes corner points into currentPoints, and applyTransform pushes them to
 * the overlay. A generation counter, bumped by reset and by a cancelled settle, lets
 * setOverlayBitmap drop bitmaps that arrive for an abandoned turn.
 */
package app.pageturn

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import app.animation.AnimatorCallbackListener
import com.lorvarix.comics.view.comic.episode.page.turn.ComicEpisodePageTurnOverlayView
import app.lorvarix.common.CommonUtils
import app.coroutine.NoArgFunction
import app.curl.PageTurnConfig
import app.events.TaskRunner
import app.util2.MathUtils
import app.comic.viewer.PageStateHelper
import app.comic.viewer.TouchEventHandler

/**
 * 翻页覆盖层的状态和动画：松手后的提交/回弹动画、页面提交，
 * 以及覆盖层位图的管理。
 */
class PageTurnDragger(
    val overlay: ComicEpisodePageTurnOverlayView,
    val boundaryChecker: BoundaryChecker,
) : TouchEventHandler {
    /**
     * Only one settle animation runs at a time: animateTo cancels the previous one, and reset
     * clears it.
     */
    var settleAnimator: ValueAnimator? = null
    var velocityTracker: VelocityTracker? = null
    var dragging = false
    var touchDownX = 0f
    var touchDownY = 0f
    var targetPage = 0
    var tracking = false

    /** 当前翻页的线性进度（0 = 起点，1 = 终点）。 */
    var progress: Float = 0f
    var settling: Boolean = false

    /** 提交中的页面。 */
    var committedPage: Int? = null

    /** 递增的生成标记；异步位图回调据此识别过时结果。 */
    var generation = 0

    var config: PageTurnConfig = PageTurnConfig()

    /** 当前翻页状态。 */
    var state: ScrollState = ScrollState.IDLE

    /**
     * The platform touch slop for this display, in pixels.
     */
    val touchSlop = ViewConfiguration.get(overlay.context).scaledTouchSlop.toFloat()
    /**
     * Eight times the platform's minimum fling velocity, a stricter threshold than the system
     * default.
     */
    val flingVelocity = ViewConfiguration.get(overlay.context).scaledMinimumFlingVelocity.toFloat() * 8
    /**
     * Main-thread handler that holds the commit's delayed task; hideOverlay clears everything
     * posted to it.
     */
    val handler = Handler(Looper.getMainLooper())

    var canTurn = true

    /** Set when a second finger cancels a curl; the rest of that gesture goes to zoom and pan. */
    var ignoreUntilUp = false

    /** Direction of the turn being dragged, decided once per drag (reading direction applied). */
    var isForward = true

    /** A drag toward a side with no page: taken as DRAGGING without a curl until it ends. */
    var isEdgeDrag = false

    // Work arrays of the curl computation while dragging.
    val scratchPoints = FloatArray(4)
    val tempPoints = FloatArray(4)

    // 角点数组，创建时分配一次，之后就地修改。
    val currentPoints = FloatArray(4)
    val startPoints = FloatArray(4)
    val targetPoints = FloatArray(4)
    val settlePoints = FloatArray(4)
    val dragPoints = FloatArray(4)
    val fromPoints = FloatArray(4)
    val toPoints = FloatArray(4)
    val overlayPoints = FloatArray(2)
    val transformPoints = FloatArray(4)

    companion object {
        @JvmStatic
        fun copyPoints(from: FloatArray, to: FloatArray) {
            // Copies exactly four values, so both arrays need at least four elements.
            to[0] = from[0]; to[1] = from[1]
            to[2] = from[2]; to[3] = from[3]
        }
    }

    /** 在 [from] 与 [to] 之间执行角点动画，结束时回调 [onEnd]。 */
    fun animateTo(
        from: FloatArray,
        to: FloatArray,
        durationMs: Long,
        forward: Boolean,
        onEnd: NoArgFunction,
    ) {
        // Copying into the dragger's own arrays lets callers keep changing theirs, such as
        // startPoints, while the animation runs.
        copyPoints(from, fromPoints)
        copyPoints(to, toPoints)
        settleAnimator?.cancel()
        settleAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = durationMs
            // Commit animations use accelerate-decelerate; cancel animations only decelerate.
            interpolator = if (forward) {
                AccelerateDecelerateInterpolator()
            } else {
                DecelerateInterpolator()
            }
            addUpdateListener(TurnAnimationListener(this@PageTurnDragger, forward))
            addListener(AnimatorCallbackListener(onEnd, 1))
            start()
        }
    }

    /** 取消动画和挂起的位图请求，并隐藏覆盖层。 */
    fun reset() {
        settleAnimator?.cancel()
        settleAnimator = null
        velocityTracker?.recycle()
        velocityTracker = null
        // Bumping generation makes setOverlayBitmap recycle, rather than show, any bitmap still
        // being produced for the old turn.
        generation += 1
        val adapter = (boundaryChecker.controller.pageDelegate.target as BoundaryChecker).controller.adapter
        // Clears the retry that requestPage may have queued, so the adapter no longer holds a
        // callback for the reset turn.
        adapter.handler.removeCallbacks(adapter.scrollRunnable)
        adapter.pendingPosition = -1
        adapter.pendingCallback = null
        dragging = false
        tracking = false
        settling = false
        hideOverlay()
    }

    /** 提交到 [targetPage]，并在 500ms 后执行收尾任务。 */
    fun commit() {
        state = ScrollState.COMMITTING
        committedPage = targetPage
        // The follow-up task runs after 500 ms unless hideOverlay clears the handler first.
        handler.postDelayed(TaskRunner(this, 15), 500L)
        val page = targetPage
        (boundaryChecker.controller.viewerState as PageStateHelper).fragment.movePage(page)
    }

    /** 结束翻页并隐藏覆盖层；[notify] 为 true 时通知目标页。 */
    fun finishTurn(notify: Boolean) {
        val page = targetPage
        tracking = false
        velocityTracker?.recycle()
        velocityTracker = null
        // The overlay is hidden before the fragment moves, so the curl bitmaps are already
        // recycled when movePage runs.
        hideOverlay()
        if (notify) {
            (boundaryChecker.controller.viewerState as PageStateHelper).fragment.movePage(page)
        }
    }

    /**
     * Ends a drag that found no page in its direction. On release the pull goes to the pager's edge
     * handling, as an overscroll at that edge does (left edge 0 when the finger moved right, else 2).
     */
    fun releaseEdgeDrag(release: Boolean) {
        isEdgeDrag = false
        tracking = false
        velocityTracker?.recycle()
        velocityTracker = null
        state = ScrollState.IDLE
        if (release) {
            val edgeDetector = boundaryChecker.controller.edgeDetector
            edgeDetector.pendingPosition = if (isForward == config.leftToRight) 0 else 2
            edgeDetector.applyPendingScroll()
        }
    }

    /** 隐藏覆盖层、释放其位图并回到 IDLE 状态。 */
    fun hideOverlay() {
        // Removes every callback and message on this handler, including the commit's pending task.
        handler.removeCallbacksAndMessages(null)
        committedPage = null
        overlay.visibility = View.INVISIBLE
        overlay.activeRenderer = null
        overlay.frontBitmap?.recycle()
        overlay.frontBitmap = null
        overlay.backBitmap?.recycle()
        overlay.backBitmap = null
        state = ScrollState.IDLE
    }

    fun setOverlayBitmap(gen: Int, bitmap: Bitmap?) {
        val eligible = state == ScrollState.DRAGGING ||
            state == ScrollState.AUTO_TURNING ||
            state == ScrollState.SETTLING_COMMIT ||
            state == ScrollState.COMMITTING
        // Example: a result tagged 3 that arrives after reset has raised generation to 4 is
        // recycled. So is any result that arrives while the state is IDLE or SETTLING_CANCEL.
        if (gen == generation && bitmap != null && eligible) {
            // The replaced back bitmap is recycled before the new one is stored.
            overlay.backBitmap?.recycle()
            overlay.backBitmap = bitmap
            overlay.invalidate()
        } else {
            // This method owns the passed bitmap either way, and recycles it when it is not kept.
            bitmap?.recycle()
        }
    }

    fun computeTransform() {
        val view: View = overlay
        // Hands the view size, canTurn, the reading direction and the four point arrays to
        // computeEdgeLayout; settle later animates toward settlePoints or targetPoints.
        CommonUtils.computeEdgeLayout(
            view.width,
            view.height,
            canTurn,
            config.leftToRight,
            targetPoints,
            dragPoints,
            settlePoints,
            transformPoints,
        )
    }

    fun applyTransform(points: FloatArray) {
        // The points are read as start x, start y, offset x and offset y.
        val sx = points[0]
        val sy = points[1]
        val ox = points[2]
        val oy = points[3]
        overlay.startX = sx
        overlay.startY = sy
        overlay.offsetX = ox
        overlay.offsetY = oy
        overlay.invalidate()
    }

    /** 松手后提交（向前动画）或回弹（向后动画），时长至少 120ms。 */
    fun settle(commit: Boolean) {
        velocityTracker?.recycle()
        velocityTracker = null

        // The current corners are saved as the start, so the animation begins where the drag left
        // off.
        copyPoints(currentPoints, startPoints)
        val minDuration = 120L
        if (commit) {
            state = ScrollState.SETTLING_COMMIT
            // Example: progress 0.3 gives 140 ms, while progress 0.6 gives 80 ms, raised to 120
            // ms. Commits therefore take between 120 and 200 ms.
            val rawDuration = ((1f - MathUtils.clampFloat(progress, 0f, 1f)) * 200L).toLong()
            val duration = if (rawDuration >= 120L) rawDuration else minDuration
            animateTo(startPoints, settlePoints, duration, true, DeferredAction(this, 0))
        } else {
            state = ScrollState.SETTLING_CANCEL
            // 作废挂起的位图结果，并取消适配器上的重试请求。
            generation += 1
            val adapter = (boundaryChecker.controller.pageDelegate.target as BoundaryChecker).controller.adapter
            adapter.handler.removeCallbacks(adapter.scrollRunnable)
            adapter.pendingPosition = -1
            adapter.pendingCallback = null
            // Example: progress 0.8 gives 200 ms, while 0.2 gives 50 ms, raised to 120 ms. Cancels
            // therefore take between 120 and 250 ms.
            val rawDuration = (MathUtils.clampFloat(progress, 0f, 1f) * 250L).toLong()
            val duration = if (rawDuration >= 120L) rawDuration else minDuration
            animateTo(startPoints, targetPoints, duration, false, DeferredAction(this, 1))
        }
    }
}

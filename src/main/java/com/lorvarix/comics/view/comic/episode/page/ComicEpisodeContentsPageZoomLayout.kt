/*
 * A FrameLayout that zooms and pans its whole child tree by moving and scaling the canvas in
 * dispatchDraw, and that also drives a page-curl drag when a page-turn delegate is set. Every
 * event passes first through a pinch detector and a tap/fling detector in dispatchTouchEvent, then
 * through normal dispatch; onInterceptTouchEvent claims the stream while zoomed, pinching or
 * multi-touch. In onTouchEvent the page-turn handler gets first refusal, and one-finger panning
 * runs only when it declines. Pinch, double-tap animation and panning all read and write the same
 * scale, translation, bounds and focal-point fields, and those bounds depend on viewSize, which
 * onMeasure has to fill first.
 */
package com.lorvarix.comics.view.comic.episode.page

import app.comic.viewer.PageStateHelper
import app.comic.viewer.Position
import app.comic.viewer.Size2
import app.comic.viewer.TouchEventHandler
import app.pagecurl.computeCurlPoints
import app.pageturn.PageTurnDragger
import app.pageturn.ScrollState
import app.pageturn2.PageTurnMode
import ui.gesture.GestureType
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.VelocityTracker
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Content is drawn translated and then scaled, so a child point p appears on screen at translation
 * + p * currentScale; all the focal-point math below relies on that order.
 */
class ComicEpisodeContentsPageZoomLayout(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    companion object {

        /**
         * Forwards a zoom change to the listener only when the scale moved by more than 0.01; for
         * example 1.0 to 1.005 is dropped, while 1.0 to 2.0 is passed on with the gesture type.
         */
        fun notifyZoomChanged(
            target: ComicEpisodeContentsPageZoomLayout,
            type: GestureType,
            previous: Float,
            current: Float
        ) {
            // Written as a negated <= so that a NaN difference counts as a change.
            val isChanged = !(abs(current - previous) <= 0.01f)
            if (!isChanged) return

            target.zoomChangedListener?.invoke(type, previous, current)
        }

        /**
         * For scale above 1 the bound is negative, viewSize * (1 - scale), and the value is held
         * in [bound, 0] so the content always covers the view; with width 1000 and scale 2 the
         * bound is -1000, so 50 becomes 0 and -1200 becomes -1000.
         */
        fun clampTranslation(value: Float, scale: Float, bound: Float): Float {
            // Below scale 1 the value is returned unchanged; at 1 the bound is 0, so it becomes 0.
            return if (scale >= 1f) {
                when {
                    value > 0f -> 0f
                    value < bound -> bound
                    else -> value
                }
            } else {
                value
            }
        }
    }

    // 양옆 움직임 막기 위한 플래그
    var locked: Boolean = false

    /**
     * Receives the tap event, the current horizontal translation and the current scale.
     */
    var singleTapListener: ((MotionEvent, Float, Float) -> Unit)? = null

    /**
     * Set only through setOnZoomChanged; receives the gesture type and the scales before and
     * after.
     */
    private var zoomChangedListener: ((GestureType, Float, Float) -> Unit)? = null

    /**
     * Receives fling velocities, but only for gestures that contained no pinch step.
     */
    var flingListener: ((Float, Float) -> Unit)? = null

    /**
     * onTouchEvent casts any non-null delegate to PageTurnDragger, so that is the type it has to
     * be.
     */
    var pageTurnDelegate: TouchEventHandler? = null
    /**
     * Reset on each ACTION_DOWN in dispatchTouchEvent and set by every pinch step; while true,
     * flings are not reported.
     */
    var isTouchHandled = false

    /**
     * Filled from the measure specs in onMeasure and used to compute translationBounds.
     */
    val viewSize = Size2()

    /**
     * Canvas offset in pixels, applied before scaling; kept in [translationBounds, 0] by
     * clampTranslation while scale is at least 1.
     */
    val translation = Position()

    /**
     * Most negative translation allowed on each axis, view size times (1 - scale); recomputed on
     * every pinch step and at the start of animateZoom.
     */
    val translationBounds = Position()

    /**
     * Stays between 1 and 2: pinch clamps to that range and double tap only chooses 1 or 2.
     */
    var currentScale: Float = 1f

    /**
     * Scale at pinch start, so onScaleEnd reports the whole pinch as one change and not per step.
     */
    var pendingScale: Float = 1f

    /**
     * Focal point in unscaled content coordinates, (screen point - translation) / scale, which is
     * the point kept still while the scale changes.
     */
    val panFactor = Position()

    /**
     * Each frame writes scale and both translations and redraws; the holder names "scale", "tranX"
     * and "tranY" have to match the ones set in animateZoom.
     */
    private val scaleAnimator: ValueAnimator by lazy {
        ValueAnimator().apply {
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { animation ->
                currentScale = animation.getAnimatedValue("scale") as Float
                translation.positionX = animation.getAnimatedValue("tranX") as Float
                translation.positionY = animation.getAnimatedValue("tranY") as Float

                invalidate()
            }
        }
    }

    private val scaleDetector: ScaleGestureDetector by lazy {
        ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                // Locking during a pinch stops one-finger panning, prevents a curl drag from
                // starting and makes onInterceptTouchEvent claim the events.
                locked = true
                pendingScale = currentScale
                return true
            }

            override fun onScale(detector: ScaleGestureDetector): Boolean {
                isTouchHandled = true
                val previous = currentScale
                // The factor is relative to the previous step; for example 1.8 * 1.25 = 2.25 is
                // clamped to 2.
                currentScale = (currentScale * detector.scaleFactor).coerceIn(1f, 2f)
                translationBounds.positionX = viewSize.width - viewSize.width * currentScale
                translationBounds.positionY = viewSize.height - viewSize.height * currentScale

                // Keep the content under the focal point in place while scaling
                panFactor.positionX = (detector.focusX - translation.positionX) / previous
                panFactor.positionY = (detector.focusY - translation.positionY) / previous
                // Example with width 1000: focus x 300, translation 0, previous scale 1 gives
                // panFactor 300; at scale 1.5 the new translation is 0 - 300 * 0.5 = -150, and the
                // point is drawn at -150 + 300 * 1.5 = 300, still under the fingers; the result is
                // then held within [-500, 0].
                translation.positionX = clampTranslation(
                    value = translation.positionX - panFactor.positionX * (currentScale - previous),
                    scale = currentScale,
                    bound = translationBounds.positionX
                )
                translation.positionY = clampTranslation(
                    value = translation.positionY - panFactor.positionY * (currentScale - previous),
                    scale = currentScale,
                    bound = translationBounds.positionY
                )

                invalidate()
                return true
            }

            // Unlocks panning and reports the pinch from its starting scale to the final one.
            override fun onScaleEnd(detector: ScaleGestureDetector) {
                locked = false
                notifyZoomChanged(
                    target = this@ComicEpisodeContentsPageZoomLayout,
                    type = GestureType.PINCH,
                    previous = pendingScale,
                    current = currentScale
                )
            }
        })
    }

    private val gestureDetector: GestureDetector by lazy {
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Toggles between the scales: anything above 1 zooms out to 1, exactly 1 zooms in to
            // 2, centred on the tapped point.
            override fun onDoubleTap(e: MotionEvent): Boolean {
                val previous = currentScale
                val next = if (previous > 1f) 1f else 2f
                panFactor.positionX = (e.x - translation.positionX) / previous
                panFactor.positionY = (e.y - translation.positionY) / previous
                animateZoom(previous, next)

                // Reports the target scale right away, while the animation is still running.
                notifyZoomChanged(
                    target = this@ComicEpisodeContentsPageZoomLayout,
                    type = GestureType.DOUBLE_TAP,
                    previous = previous,
                    current = next
                )
                return true
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                singleTapListener?.invoke(e, translation.positionX, currentScale)
                return true
            }

            // A fling that follows a pinch in the same gesture returns false and is not reported.
            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                if (isTouchHandled) return false

                flingListener?.invoke(velocityX, velocityY)
                return true
            }
        })
    }

    /**
     * -1 means no pointer is tracked for panning.
     */
    private var activePointerId = -1
    /**
     * Last pan position; set to -1 on UP or CANCEL, which the fallback move path reads as no
     * previous position.
     */
    private val lastTouch = Position()

    val currentTranslationX: Float
        get() = translation.positionX

    val currentTranslationY: Float
        get() = translation.positionY

    /**
     * Does nothing while an animation is running. The bounds are set for the target scale at once,
     * and the end translations use the same focal-point step as a pinch. Example with width 1000,
     * tap at x 400 from scale 1 to 2: panFactor 400, end tranX = 0 - 400 = -400, inside the bound
     * -1000. Going back to scale 1 makes the bound 0, so the end translation always clamps to 0.
     */
    fun animateZoom(prevScale: Float, nextScale: Float) {
        if (!scaleAnimator.isRunning) {
            translationBounds.positionX = viewSize.width - viewSize.width * nextScale
            translationBounds.positionY = viewSize.height - viewSize.height * nextScale
            scaleAnimator.setValues(
                PropertyValuesHolder.ofFloat("scale", prevScale, nextScale),
                PropertyValuesHolder.ofFloat(
                    "tranX",
                    translation.positionX,
                    clampTranslation(
                        value = translation.positionX - panFactor.positionX * (nextScale - prevScale),
                        scale = nextScale,
                        bound = translationBounds.positionX
                    )
                ),
                PropertyValuesHolder.ofFloat(
                    "tranY",
                    translation.positionY,
                    clampTranslation(
                        value = translation.positionY - (nextScale - prevScale) * panFactor.positionY,
                        scale = nextScale,
                        bound = translationBounds.positionY
                    )
                )
            )
            scaleAnimator.duration = 300L
            scaleAnimator.start()
        }
    }

    /**
     * Saves and restores the canvas so the transform applies only to the children drawn in
     * between.
     */
    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(translation.positionX, translation.positionY)
        canvas.scale(currentScale, currentScale)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Page-turn drag handling
        val splitDelegate = pageTurnDelegate
        // A true result means the page-turn handler consumed the event, so no panning is done.
        if (splitDelegate != null && handlePageTurnTouch(splitDelegate as PageTurnDragger, event)) {
            return true
        }

        // Pointer tracking for panning
        val currentPointerId = activePointerId
        // When nothing is tracked, a MOVE adopts the first pointer, so panning can begin
        // mid-gesture, for example after interception took over a stream whose DOWN went to a
        // child.
        if (currentPointerId == -1) {
            val action = event.actionMasked
            if (action == MotionEvent.ACTION_MOVE) {
                val pointerId = event.getPointerId(0)
                activePointerId = pointerId
                lastTouch.positionX = event.getX(0)
                lastTouch.positionY = event.getY(0)
            }
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val pointerIndex = event.actionIndex
                // Records the first pointer's id and start position for later moves.
                activePointerId = event.getPointerId(0)
                lastTouch.positionX = event.getX(pointerIndex)
                lastTouch.positionY = event.getY(pointerIndex)
            }

            MotionEvent.ACTION_MOVE -> {
                try {
                    // Any throw inside this block falls through to the catch branch, which repeats
                    // the pan using the event's primary-pointer coordinates.
                    val pointerIndex = event.findPointerIndex(activePointerId)
                    val curX = event.getX(pointerIndex)
                    val curY = event.getY(pointerIndex)
                    // Pans by the finger delta only while zoomed and not pinching, clamped so the
                    // content keeps covering the view.
                    if (!locked && currentScale > 1) {
                        translation.positionX = clampTranslation(
                            value = curX - lastTouch.positionX + translation.positionX,
                            scale = currentScale,
                            bound = translationBounds.positionX
                        )
                        translation.positionY = clampTranslation(
                            value = curY - lastTouch.positionY + translation.positionY,
                            scale = currentScale,
                            bound = translationBounds.positionY
                        )
                    }
                    // The last position is updated even when not panning, so a pan that starts
                    // later begins from the current finger position without a jump.
                    invalidate()
                    lastTouch.positionX = curX
                    lastTouch.positionY = curY
                } catch (ex: Throwable) {
                    val curX = event.x
                    val curY = event.y
                    if (!locked && currentScale > 1) {
                        // Skips the move while the position still holds the -1 left by the last UP
                        // or CANCEL, to avoid a jump.
                        if (lastTouch.positionX != -1f) {
                            translation.positionX = clampTranslation(
                                value = curX - lastTouch.positionX + translation.positionX,
                                scale = currentScale,
                                bound = translationBounds.positionX
                            )
                            translation.positionY = clampTranslation(
                                value = curY - lastTouch.positionY + translation.positionY,
                                scale = currentScale,
                                bound = translationBounds.positionY
                            )
                        }
                    }
                    invalidate()
                    lastTouch.positionX = curX
                    lastTouch.positionY = curY
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                activePointerId = -1
                lastTouch.positionX = -1f
                lastTouch.positionY = -1f
            }

            // When the tracked pointer lifts, tracking moves to the other of the first two
            // pointers; lifting index 0 switches to index 1, and any other index switches to 0.
            MotionEvent.ACTION_POINTER_UP -> {
                if (activePointerId == event.getPointerId(event.actionIndex)) {
                    val newPointerIndex = if (event.actionIndex == 0) 1 else 0
                    lastTouch.positionX = event.getX(newPointerIndex)
                    lastTouch.positionY = event.getY(newPointerIndex)
                    activePointerId = event.getPointerId(newPointerIndex)
                }
            }
        }

        // Returns true so this view keeps getting the rest of the gesture.
        super.onTouchEvent(event)
        return true
    }

    // Drives the page-curl drag; returns true when the event was consumed by it.
    private fun handlePageTurnTouch(dragger: PageTurnDragger, event: MotionEvent): Boolean {
        val scale = currentScale
        val isLocked = locked
        // After a second finger aborted a drag, events are passed on untouched until the gesture's
        // UP or CANCEL.
        if (dragger.ignoreUntilUp) {
            val action = event.actionMasked
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                dragger.ignoreUntilUp = false
            }
            return false
        }

        val curlView = dragger.overlay
        val restPoints = dragger.targetPoints
        val curlPoints = dragger.currentPoints
        // IDLE may start a drag, DRAGGING follows the finger, and any other state consumes every
        // event.
        when (dragger.state) {
            ScrollState.IDLE -> {
                // A curl can start only in CURL mode, at scale exactly 1, outside a pinch and once
                // the overlay is laid out.
                if (dragger.config.pageTurnEffect == PageTurnMode.CURL && scale == 1f && !isLocked &&
                    curlView.width > 0 && curlView.height > 0
                ) {
                    when (event.actionMasked) {
                        MotionEvent.ACTION_DOWN -> {
                            // Records where the gesture started and replaces the velocity tracker,
                            // recycling the old one.
                            dragger.tracking = true
                            dragger.touchDownX = event.x
                            dragger.touchDownY = event.y
                            dragger.velocityTracker?.recycle()
                            val tracker = VelocityTracker.obtain()
                            tracker.addMovement(event)
                            dragger.velocityTracker = tracker
                        }

                        MotionEvent.ACTION_MOVE -> {
                            dragger.velocityTracker?.addMovement(event)
                            var deltaX = event.x - dragger.touchDownX
                            val deltaY = event.y - dragger.touchDownY
                            // A drag starts once the horizontal distance passes touch slop and
                            // exceeds twice the vertical distance; dx 40 with dy 15 passes (40 >
                            // 30), dy 25 does not. Clearing tracking means this is decided at most
                            // once per gesture.
                            if (dragger.tracking && abs(deltaX) > dragger.touchSlop &&
                                abs(deltaX) > abs(deltaY) * 2f
                            ) {
                                dragger.tracking = false
                                // For right-to-left reading the sign is flipped, so a positive
                                // delta always means forward.
                                if (!dragger.config.leftToRight) {
                                    deltaX = -deltaX
                                }
                                val forward = deltaX > 0f
                                dragger.isForward = forward
                                val provider = dragger.boundaryChecker
                                val pages = provider.controller
                                val target = pages.getAdjacentPage((pages.viewerState as PageStateHelper).currentPage() ?: 0, forward)
                                dragger.targetPage = target
                                // An in-range target starts a curl; when isEdgeOrUnavailable
                                // returns false or there is no current bitmap, the event is left
                                // to panning.
                                if (target >= 0 && target < (pages.viewerState as PageStateHelper).pageCount) {
                                    if (!pages.isEdgeOrUnavailable(dragger.targetPage)) {
                                        return false
                                    }
                                    val bitmap = provider.currentPageBitmap() ?: return false
                                    dragger.progress = 0f
                                    val fragment = (pages.viewerState as PageStateHelper).fragment
                                    if (fragment.comicViewModel.menuState.value == true) {
                                        fragment.comicViewModel.reloadPages()
                                    }
                                    // Stops any running settle and starts the overlay turn from
                                    // the rest points, so each curl begins from a flat page.
                                    dragger.settleAnimator?.cancel()
                                    dragger.computeTransform()
                                    PageTurnDragger.copyPoints(restPoints, curlPoints)
                                    val isForward = dragger.isForward
                                    val isReversed = !dragger.config.leftToRight
                                    curlView.startTurn(
                                        bitmap,
                                        isForward,
                                        isReversed,
                                        provider.getTurnDirection(dragger.targetPage, isForward),
                                        curlPoints[0],
                                        curlPoints[1],
                                        curlPoints[2],
                                        curlPoints[3],
                                        dragger.config.spreadActive,
                                        provider.isEdgePage(dragger.targetPage)
                                    )
                                    dragger.state = ScrollState.DRAGGING
                                    val index = dragger.targetPage
                                    // The load callback carries the generation taken for this
                                    // drag, so each page request is tagged with its own token.
                                    val token = ++dragger.generation
                                    provider.requestPage(index) { loaded -> dragger.setOverlayBitmap(token, loaded) }
                                    return true
                                }
                                val fragment = (pages.viewerState as PageStateHelper).fragment
                                if (fragment.comicViewModel.menuState.value == true) {
                                    fragment.comicViewModel.reloadPages()
                                }
                                // An out-of-range target becomes an edge drag: no curl is shown,
                                // but the state still switches to DRAGGING so the gesture is
                                // consumed.
                                dragger.isEdgeDrag = true
                                dragger.state = ScrollState.DRAGGING
                                return true
                            }
                        }

                        // The gesture ends, or a second finger lands, before the threshold, so no
                        // curl can start from it.
                        MotionEvent.ACTION_UP,
                        MotionEvent.ACTION_CANCEL,
                        MotionEvent.ACTION_POINTER_DOWN -> {
                            dragger.tracking = false
                        }
                    }
                } else {
                    // Any failed precondition stops tracking for the rest of this gesture; only a
                    // new DOWN can start a curl.
                    dragger.tracking = false
                }
            }

            ScrollState.DRAGGING -> {
                when (event.actionMasked) {
                    MotionEvent.ACTION_UP -> {
                        // An edge drag is released with true on lift and skips velocity handling.
                        if (dragger.isEdgeDrag) {
                            dragger.releaseEdgeDrag(true)
                            return true
                        }
                        dragger.velocityTracker?.addMovement(event)
                        // Velocity is computed in pixels per second.
                        dragger.velocityTracker?.computeCurrentVelocity(1000)
                        var velocityX = dragger.velocityTracker?.xVelocity ?: 0f
                        // Both flips normalise the sign so a positive value means moving in the
                        // turn direction.
                        if (!dragger.config.leftToRight) {
                            velocityX = -velocityX
                        }
                        if (!dragger.isForward) {
                            velocityX = -velocityX
                        }
                        // With a minimum fling of 1000: velocity 1200 turns the page; 200 at
                        // progress 0.5 turns it; -1200 at progress 0.5 returns; 200 at progress
                        // 0.2 returns.
                        val progress = dragger.progress
                        val minFlingVelocity = dragger.flingVelocity
                        // Turn the page on a fast fling, or past 35% unless flung back
                        if (!(velocityX >= minFlingVelocity) &&
                            (!(progress > 0.35f) || !(velocityX > -minFlingVelocity))
                        ) {
                            dragger.settle(false)
                            return true
                        }
                        dragger.settle(true)
                        return true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        dragger.velocityTracker?.addMovement(event)
                        // Edge drags move nothing but still consume the events.
                        if (!dragger.isEdgeDrag) {
                            val x = event.x
                            val y = event.y
                            val width = curlView.width.toFloat()
                            var deltaX = x - dragger.touchDownX
                            if (!dragger.config.leftToRight) {
                                deltaX = -deltaX
                            }
                            val forward = dragger.isForward
                            // Progress is the signed forward distance over the overlay width,
                            // clamped to 0..1; with width 1000, moving 250 forward gives 0.25, and
                            // moving backward gives 0, which restores the rest points.
                            val progress = if (width <= 0f) {
                                0f
                            } else {
                                if (!forward) {
                                    deltaX = -deltaX
                                }
                                (deltaX / width).coerceIn(0f, 1f)
                            }
                            dragger.progress = progress
                            if (progress <= 0f) {
                                PageTurnDragger.copyPoints(restPoints, curlPoints)
                                dragger.applyTransform(curlPoints)
                                return true
                            }
                            // currentPoints is the same array as curlPoints, read at the start of
                            // the method, so it is what applyTransform receives next.
                            computeCurlPoints(
                                curlView.width.toFloat(),
                                dragger.touchDownX,
                                dragger.touchDownY,
                                x,
                                y,
                                dragger.isForward,
                                !dragger.config.leftToRight,
                                dragger.currentPoints,
                                dragger.scratchPoints,
                                dragger.tempPoints
                            )
                            dragger.applyTransform(curlPoints)
                        }
                        return true
                    }

                    // A cancel always returns the page, or releases an edge drag with false.
                    MotionEvent.ACTION_CANCEL -> {
                        if (dragger.isEdgeDrag) {
                            dragger.releaseEdgeDrag(false)
                        } else {
                            dragger.settle(false)
                        }
                        return true
                    }

                    // A second finger aborts the turn back and returns false, so the remaining
                    // events can reach the pinch and panning code.
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        dragger.ignoreUntilUp = true
                        if (dragger.isEdgeDrag) {
                            dragger.releaseEdgeDrag(false)
                        } else {
                            dragger.settle(false)
                        }
                        return false
                    }

                    else -> return true
                }
            }

            else -> return true
        }
        // Reached by IDLE paths that did not start a drag, so the event goes on to panning.
        return false
    }

    /**
     * Stores the spec sizes before measuring; these sizes set the pan bounds for every scale
     * change.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        viewSize.width = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        viewSize.height = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * While zoomed, pinching or multi-touch, the events are taken from the children and handled
     * here.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return currentScale > 1 || locked || ev.pointerCount >= 2
    }

    /**
     * Both detectors see every event, including ones later sent to children, before normal
     * dispatch runs.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            isTouchHandled = false
        }

        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)

        return super.dispatchTouchEvent(event)
    }

    /**
     * Passes the request to the parent without calling super, so this layout's own interception is
     * never switched off.
     */
    override fun requestDisallowInterceptTouchEvent(b: Boolean) {
        parent?.requestDisallowInterceptTouchEvent(b)
    }

    /**
     * The callback is only called for changes larger than 0.01.
     */
    fun setOnZoomChanged(callback: (GestureType, Float, Float) -> Unit) {
        zoomChangedListener = callback
    }

    fun setOnSingleTapConfirmed(callback: (MotionEvent, Float, Float) -> Unit) {
        singleTapListener = callback
    }

    fun setOnFling(callback: (Float, Float) -> Unit) {
        flingListener = callback
    }

    /**
     * Passing null turns off page-turn handling and leaves only zoom and pan.
     */
    fun setPageTurnTouchDelegate(delegate: TouchEventHandler?) {
        pageTurnDelegate = delegate
    }
}

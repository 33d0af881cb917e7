/*
 * Acts as a pointer-input block in one of two modes, fixed by which public constructor is used.
 * Swipe mode feeds each gesture to swipePageGesture while the page is not zoomed, and tap mode
 * hands taps and double taps to handler objects built from the same values. Both constructors
 * forward to the private one, which stores a mode number and a state whose type depends on the
 * mode; invoke casts that state back by mode.
 */
package viewer

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import app.viewer.slider.ZoomState
import comment.reply.ReplyCommentAction

/**
 * mode is 0 from the swipe constructor and 1 from the tap constructor; pagerState then holds a
 * State<ViewerDependencies> or a MutableState<IntSize>, which the casts in invoke rely on.
 */
class PagerGestureHandler private constructor(
    private val mode: Int,
    private val gestureController: ZoomState,
    private val isVertical: Boolean,
    private val reverseLayout: Boolean,
    private val currentPage: Int,
    private val pageCount: Int,
    private val onDragStart: () -> Unit,
    private val scrollToPage: (Int) -> Unit,
    private val onReachStart: () -> Unit,
    private val onReachEnd: () -> Unit,
    private val pagerState: State<*>,
) : suspend (PointerInputScope) -> Unit {

    // Tap and double-tap handling.
    constructor(
        gestureController: ZoomState,
        pagerState: MutableState<IntSize>,
        isVertical: Boolean,
        reverseLayout: Boolean,
        currentPage: Int,
        pageCount: Int,
        onDragStart: () -> Unit,
        scrollToPage: (Int) -> Unit,
        onReachStart: () -> Unit,
        onReachEnd: () -> Unit,
    ) : this(
        1,
        gestureController,
        isVertical,
        reverseLayout,
        currentPage,
        pageCount,
        onDragStart,
        scrollToPage,
        onReachStart,
        onReachEnd,
        pagerState,
    )

    // Swipe handling while the page is not zoomed.
    constructor(
        gestureController: ZoomState,
        isVertical: Boolean,
        onDragStart: () -> Unit,
        reverseLayout: Boolean,
        currentPage: Int,
        pageCount: Int,
        scrollToPage: (Int) -> Unit,
        onReachStart: () -> Unit,
        onReachEnd: () -> Unit,
        pagerState: State<ViewerDependencies>,
    ) : this(
        0,
        gestureController,
        isVertical,
        reverseLayout,
        currentPage,
        pageCount,
        onDragStart,
        scrollToPage,
        onReachStart,
        onReachEnd,
        pagerState,
    )

    override suspend fun invoke(scope: PointerInputScope): Unit = with(scope) {
        when (mode) {
            0 -> {
                val touchSlop = viewConfiguration.touchSlop
                // isZoomed is read once per call of invoke, not per gesture: if the page is zoomed
                // at that moment, the block returns and no swipes are handled until invoke runs
                // again.
                if (!gestureController.isZoomed) {
                    // awaitEachGesture repeats, handling one gesture at a time and waiting for all
                    // pointers to lift before the next.
                    awaitEachGesture {
                        swipePageGesture(
                            touchSlop,
                            isVertical,
                            onDragStart,
                            reverseLayout,
                            currentPage,
                            pageCount,
                            scrollToPage,
                            onReachStart,
                            onReachEnd,
                            pagerState as State<ViewerDependencies>,
                        )
                    }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val mutableState = pagerState as MutableState<IntSize>
                // Double taps go to ReplyCommentAction with the zoom state and size state; single
                // taps go to DragEndHandler with the paging values and the same size state.
                detectTapGestures(
                    onDoubleTap = ReplyCommentAction(
                        gestureController,
                        mutableState,
                    ) as (Offset) -> Unit,
                    onTap = DragEndHandler(
                        isVertical,
                        reverseLayout,
                        currentPage,
                        pageCount,
                        onDragStart,
                        scrollToPage,
                        onReachStart,
                        onReachEnd,
                        mutableState,
                    ) as (Offset) -> Unit,
                )
            }
        }
    }
}

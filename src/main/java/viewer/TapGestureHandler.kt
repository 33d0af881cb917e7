/*
 * Suspending pointer-input block: a double tap calls zoomState.cycleZoom with the tap offset and
 * the input area's size, and a single tap calls onTap.
 */
package viewer

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.viewer.slider.ZoomState

class TapGestureHandler(
    private val zoomState: ZoomState,
    private val onTap: () -> Unit
) : suspend (PointerInputScope) -> Unit {
    /**
     * with(scope) supplies size and the receiver that detectTapGestures needs.
     */
    override suspend fun invoke(scope: PointerInputScope): Unit = with(scope) {
        detectTapGestures(
            onDoubleTap = { offset ->
                zoomState.cycleZoom(offset, size)
            },
            onTap = {
                onTap()
            }
        )
    }
}

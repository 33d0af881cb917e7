package viewer

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.viewer.slider.ZoomState

class TapGestureHandler(
    private val zoomState: ZoomState,
    private val onTap: () -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // A double tap toggles zoom at its position; single taps call onTap only after the
        // double-tap window passes.
        detectTapGestures(
            onDoubleTap = { offset ->
                zoomState.toggleZoom(offset)
            },
            onTap = {
                onTap()
            }
        )
    }
}

/*
 * Drives ZoomState from the pointer events of one gesture until no pointer is pressed, then resets
 * zoom in a finally block, so a cancelled gesture is reset too. Pinch and pan follow the same
 * rules as zoomPanDetector, except that a started pan also marks the state as gesturing.
 */
package viewer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.viewer.slider.ZoomState

suspend fun AwaitPointerEventScope.zoomPanTracker(
    zoomState: ZoomState,
) {
    var lastPinchDistance = 0f
    var totalPanDistance = 0f
    var hasPanStarted = false

    try {
        while (true) {
            // Events are read in the Initial pass and consumed here when used, so descendant
            // handlers see them as consumed.
            val event = awaitPointerEvent(PointerEventPass.Initial)
            val allChanges = event.changes.filter { it.pressed }

            when {
                allChanges.size >= 2 -> {
                    zoomState.setGesturing(true)
                    val p1 = allChanges[0].position
                    val p2 = allChanges[1].position
                    val currentDistance = (p1 - p2).getDistance()

                    if (lastPinchDistance > 0 && currentDistance > 0) {
                        val scaleChange = currentDistance / lastPinchDistance
                        zoomState.onTransform(
                            zoomChange = scaleChange,
                            panChange = Offset.Zero,
                            containerSize = size,
                        )
                    }
                    event.changes.forEach { it.consume() }
                    // lastPinchDistance is kept when a finger lifts, so a returning second finger
                    // is compared with the last two-finger distance.
                    lastPinchDistance = currentDistance
                }

                allChanges.size == 1 && zoomState.isZoomed -> {
                    val change = allChanges.first()
                    val delta = change.position - change.previousPosition
                    totalPanDistance += delta.getDistance()

                    // Once past slop, hasPanStarted stays true for the rest of the gesture, so
                    // later small moves still pan.
                    if (totalPanDistance > viewConfiguration.touchSlop) {
                        hasPanStarted = true
                    }

                    if (hasPanStarted) {
                        zoomState.setGesturing(true)
                        zoomState.applyPan(
                            dragAmountX = delta.x,
                            dragAmountY = delta.y,
                            containerSize = size,
                        )
                        change.consume()
                    }
                }
            }

            if (event.changes.none { it.pressed }) break
        }
    } finally {
        zoomState.resetZoom()
    }
}

/*
 * Turns the raw pointer events of one gesture into zoom and pan calls on ZoomState. Two or more
 * pressed pointers pinch, scaling by the ratio of the first two pointers' distance to its previous
 * value. One pointer pans only while zoomed, and only once it has moved past touch slop.
 */
package viewer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.viewer.slider.ZoomState

/**
 * Runs until every pointer lifts, then resets zoom. The reset is in a finally block, so a
 * cancelled gesture also reaches it.
 */
suspend fun AwaitPointerEventScope.zoomPanDetector(gestureController: ZoomState) {
    var lastPinchDistance = 0f
    var totalPanDistance = 0f
    var hasPanStarted = false

    try {
        while (true) {
            // Reading in the Initial pass sees events before descendant handlers, so the
            // consumption below is visible to them.
            val event = awaitPointerEvent(PointerEventPass.Initial)
            val allChanges = event.changes.filter { it.pressed }

            when {
                allChanges.size >= 2 -> {
                    gestureController.setGesturing(true)
                    val p1 = allChanges[0].position
                    val p2 = allChanges[1].position
                    val currentDistance = (p1 - p2).getDistance()

                    // The first two-finger event only records a distance; for example, 200 px then
                    // 250 px gives zoomChange 1.25.
                    if (lastPinchDistance > 0 && currentDistance > 0) {
                        val scaleChange = currentDistance / lastPinchDistance
                        gestureController.onTransform(
                            zoomChange = scaleChange,
                            panChange = Offset.Zero,
                            containerSize = size,
                        )
                    }
                    event.changes.forEach { it.consume() }
                    lastPinchDistance = currentDistance
                }
                allChanges.size == 1 && gestureController.isZoomed -> {
                    val change = allChanges.first()
                    val delta = change.position - change.previousPosition
                    // totalPanDistance sums path length; with a slop of 8 and steps of 3 px,
                    // panning starts on the third step and applies only that step's delta.
                    totalPanDistance += delta.getDistance()

                    if (totalPanDistance > viewConfiguration.touchSlop) {
                        hasPanStarted = true
                    }

                    if (hasPanStarted) {
                        gestureController.applyPan(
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
        gestureController.resetZoom()
    }
}

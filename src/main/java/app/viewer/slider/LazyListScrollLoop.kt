/*
 * Scrolls a lazy list on its own: about every 16 ms it applies the current auto-scroll speed,
 * times speedFactor, as a raw scroll delta.
 */
package app.viewer.slider

import androidx.compose.foundation.lazy.LazyListState
import autoscroll.AutoScrollSpeed
import kotlinx.coroutines.delay

class LazyListScrollLoop(
    private val enabled: Boolean,
    private val listState: LazyListState,
    private val velocity: AutoScrollSpeed,
    private val speedFactor: Float
) {
    suspend fun run() {
        if (!enabled) return
        do {
            // Since enabled never changes, only cancelling the calling coroutine, seen at delay,
            // ends the loop.
            delay(16L)
            val speed = velocity.speed
            listState.dispatchRawDelta((speed * speedFactor))
        } while (enabled)
    }
}

/*
 * Animates bounds toward transform over 120 to 250 ms, scaled by fraction, then resets the state.
 */
package viewer

import kotlin.math.max

suspend fun ProgressAnimation(state: PageTransitionState, fraction: Float) {
    val duration = max((fraction.coerceIn(0f, 1f) * 250f).toLong(), 120L)
    state.animateMatrix(state.bounds, state.transform, duration, PageTransitionState.slideSpec)
    state.reset()
}

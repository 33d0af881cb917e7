/*
 * Animates the page geometry out or in and then clears the state; a fade-in also reports the page
 * index once its animation ends.
 */
package viewer

import kotlin.math.max

suspend fun FadeAnimation(
    isFadeIn: Boolean,
    state: PageTransitionState,
    fraction: Float,
    onFrameReady: suspend (Int) -> Unit
) {
    if (!isFadeIn) {
        // For example, a fraction of 0.2 gives 50 ms, which is raised to the 120 ms floor.
        val duration = max((fraction.coerceIn(0f, 1f) * 250f).toLong(), 120L)
        state.animateMatrix(state.bounds, state.transform, duration, PageTransitionState.slideSpec)
        state.reset()
        return
    }
    val duration = max(((1f - fraction.coerceIn(0f, 1f)) * 200f).toLong(), 120L)
    state.animateMatrix(state.bounds, state.tmpMatrix, duration, PageTransitionState.fadeSpec)
    onFrameReady(state.pageIndex)
    state.reset()
}

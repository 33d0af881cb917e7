/*
 * On each scroll, decides whether the owner's RecyclerView can scroll on each axis, writes
 * scrollbar thumb offsets and lengths into the owner, then requests a fade in or out. An axis
 * counts as scrollable only when its scroll range exceeds the owner's view size and that size is
 * at least the owner's threshold.
 */
package app.animation

import androidx.recyclerview.widget.RecyclerView

class ScrollOffsetListener(
    private val owner: ScrollFadeController
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val hOffset = recyclerView.computeHorizontalScrollOffset()
        val vOffset = recyclerView.computeVerticalScrollOffset()
        val vRange = owner.recyclerView.computeVerticalScrollRange() - owner.viewHeight
        val threshold = owner.scrollThreshold
        owner.verticalScrollable = vRange > 0 && owner.viewHeight >= threshold
        val hRange = owner.recyclerView.computeHorizontalScrollRange()
        owner.horizontalScrollable = hRange - owner.viewWidth > 0 && owner.viewWidth >= threshold
        if (owner.verticalScrollable || owner.horizontalScrollable) {
            if (owner.verticalScrollable) {
                val scrollFraction = vOffset.toFloat() / vRange.toFloat()
                val gap = owner.verticalGap
                val hasGap = gap > 0
                val minThumb = owner.verticalThumbMin
                // With no gap, fraction 0.25, minThumb 100 and viewHeight 1000 give 25 + 250 =
                // 275; a gap of 20 adds (0.5 - 0.25) * 2 * 20 = 10, giving 285.
                val offset = when (hasGap) {
                    true -> {
                        val overflow = (0.5f - scrollFraction) * 2.0f
                        overflow * gap + ((0.5f - scrollFraction) * minThumb + owner.viewHeight * scrollFraction)
                    }
                    false -> (0.5f - scrollFraction) * minThumb + owner.viewHeight * scrollFraction
                }
                owner.verticalThumbOffset = offset.toInt()
                owner.verticalThumbLength = minThumb
            }
            if (owner.horizontalScrollable) {
                owner.horizontalThumbOffset = ((owner.viewWidth.toFloat() / 2.0f + hOffset) * owner.viewWidth.toFloat() / hRange).toInt()
                val width = owner.viewWidth
                // Integer math scales width by width over range, so 500 * 500 / 2000 = 125, and
                // the result is capped at the width.
                val thumbLen = width * width / hRange
                owner.horizontalThumbLength = if (width > thumbLen) thumbLen else width
            }
            // Targets 0 and 1 both request a fade to 1, even when 1 is already the target; any
            // other target is left unchanged.
            when (owner.targetFade) {
                0, 1 -> owner.fadeTo(1)
                else -> {}
            }
        } else if (owner.targetFade != 0) {
            owner.fadeTo(0)
        }
    }
}

package viewer

import app.curl.CurlSide
import app.model.PageGroups

/**
 * Which page a curl from range [targetPage] to range [selectedTargetPage] turns. When both are
 * single-page ranges, forward curls the right page left to right and the left page right to left,
 * and backward the other way round, as the page-turn controller decides; anything else turns the
 * full spread.
 */
internal fun resolveSwipeDirection(
    pageMapper: PageGroups,
    isRtl: Boolean,
    isForwardNavigation: Boolean,
    targetPage: Int,
    selectedTargetPage: Int,
): CurlSide {
    if (pageMapper.isSinglePageRange(targetPage) && pageMapper.isSinglePageRange(selectedTargetPage)) {
        return if (isForwardNavigation == !isRtl) CurlSide.Right else CurlSide.Left
    }
    return CurlSide.Full
}

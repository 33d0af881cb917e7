package app.comment

import kotlin.math.roundToInt

/**
 * The width of one card of the home screen's main banner (LdsMainBannerView): the banner shows one
 * card at a time, centred, with [BANNER_PEEK_DP] of its neighbours visible on each side, so a card is
 * the content width less twice that peek. A 1080px screen at density 3 (360dp) gives 1080 - 180 =
 * 900px, the card width the banner's snap offset is worked out with. Never below 0.
 */
fun CommentUtils.calculateItemWidth(density: Float, widthPx: Int): Int =
    (widthPx - 2 * BANNER_PEEK_DP * density).roundToInt().coerceAtLeast(0)

/** How much of each neighbouring banner card shows beside the centred one, in dp. */
const val BANNER_PEEK_DP = 30f

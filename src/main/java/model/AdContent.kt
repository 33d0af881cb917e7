package model

/**
 * What a display ad shows, as far as a tap needs it: the page the tap opens (ad.video.ClickListener's
 * display kind hands it to the ad view that was tapped).
 */
data class AdContent(
    val clickUrl: String?,
)

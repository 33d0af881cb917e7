/*
 * Carries one banner video event with optional duration, end reason and target URL.
 */
package app.video.tracking

data class MainBannerTrackingData(
    val event: VideoEvent,
    val duration: Int? = null,
    val pauseReason: PlaybackEndReason? = null,
    val clientTimestamp: String,
    val targetUrl: String? = null,
    val genre: String,
)

package ads.config

import android.content.Context
import android.graphics.drawable.Drawable
import creative.CreativeType
import kotlinx.coroutines.Deferred
import options.VideoOption

/**
 * One video creative as NestVideoCreativeView assembles it from the VAST model: ids, the click
 * target and its log policies, the tracking urls by event name, the badge text, the thumbnail
 * being decoded in the background, the media size and urls, and the playback options.
 */
class VideoAdConfig(
    override val creativeId: Long,
    val impressionId: String,
    val clickUrl: String?,
    val clickPolicy: Map<String, Any>,
    val eventUrlInfo: Map<String, List<String>>,
    val adBadge: String?,
    val fallbackPlaceholder: Deferred<Drawable?>?,
    val aspectRatio: Float?,
    val width: Int,
    val height: Int,
    val context: Context,
    val videoUrl: List<String>,
    val audioOption: VideoOption,
) : app.events2.SessionCreative {
    override val type: CreativeType
        get() = CreativeType.VIDEO

    /**
     * The play condition decides whether playback starts by itself (VideoAdView.shouldAutoStart).
     */
    val startMode: String
        get() = audioOption.playCondition

    val muted: Boolean
        get() = audioOption.isMute

    /**
     * The media played: the first url of the VAST model, empty when it has none.
     */
    fun videoUrl(): String = videoUrl.firstOrNull().orEmpty()
}

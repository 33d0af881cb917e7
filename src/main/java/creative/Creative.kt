package creative

import android.graphics.drawable.Drawable
import kotlinx.coroutines.Deferred

/**
 * One image ad as the views show it, built from a served creative by toNativeAd: the ad id, the
 * code of the chosen image, the duplicate-log policies and the CLICK / IMPRESSION url lists, the
 * landing url, the image being loaded in the background, the background colour string,
 * the badge text and the image size in dp.
 */
class Creative(
    val id: Long,
    val code: String,
    val logPolicies: Map<String, Any>,
    val urlMap: Map<String, List<String>>,
    val landingUrl: String?,
    private val imageBitmapHolder: Deferred<Drawable?>?,
    private val backgroundColor: String,
    private val adBadge: String? = null,
    val width: Int,
    val height: Int,
) : app.events2.SessionCreative {
    /**
     * Creatives built from a served image are image creatives.
     */
    override val type: CreativeType
        get() = CreativeType.IMAGE

    override val creativeId: Long
        get() = id

    /**
     * Where a click on the ad leads; null when the image has no landing url.
     */
    fun getClickUrl(): String? = landingUrl

    /**
     * The image load started when the creative was built; null when the creative has no image.
     */
    fun loadImageAsync(): Deferred<Drawable?>? = imageBitmapHolder

    fun getBackgroundColor(): String = backgroundColor

    /**
     * The text shown over the creative: its first badge, or null without one.
     */
    fun getText(): String? = adBadge
}

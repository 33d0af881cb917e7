/*
 * Holds the display data for one banner: identifiers, position, text, optional image and video
 * URIs, badge list, rating and genre.
 */
package app.video.tracking

import android.net.Uri

data class BannerUiData(
    val id: Int,
    val contentId: String?,
    val index: Int,
    val bannerPosition: Int,
    val page: String,
    val title: String,
    val bannerType: String,
    val mainImageUrl: Uri?,
    val subImageUrl: Uri?,
    val videoUrl: Uri?,
    val isAdultBadge: Boolean,
    val rating: Int,
    val badges: ArrayList<String>,
    val genre: String,
    val appTargetUrl: String,
    val updatedAt: String,
)

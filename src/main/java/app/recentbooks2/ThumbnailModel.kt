/*
 * Data-binding item model wrapping one Thumbnail, which toString prints as Model(thumbnail=...).
 */
package app.recentbooks2

import app.image.Thumbnail

data class ThumbnailModel(
    val thumbnail: Thumbnail
) {
    override fun toString(): String = "Model(thumbnail=$thumbnail)"
}

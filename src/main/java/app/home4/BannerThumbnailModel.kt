/*
 * Carries only a thumbnail into the ThumbnailBinding2 item, with no title; toString prints it.
 */
package app.home4

import app.image.Thumbnail

data class BannerThumbnailModel(
    val thumbnail: Thumbnail,
) {
    override fun toString(): String = "Model(thumbnail=$thumbnail)"
}

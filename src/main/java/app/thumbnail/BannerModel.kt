/*
 * Wraps one banner thumbnail so the image binding can display it.
 */
package app.thumbnail

import app.image.Thumbnail

data class BannerModel(
    val thumbnail: Thumbnail
) {
    override fun toString(): String = "Model(thumbnail=$thumbnail)"
}

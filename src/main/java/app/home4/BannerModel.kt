/*
 * Carries a banner's title and thumbnail into the ImageLabelBinding item; toString prints both.
 */
package app.home4

import app.image.Thumbnail

data class BannerModel(
    val title: String,
    val thumbnail: Thumbnail,
) {
    override fun toString(): String = "Model(title=$title, thumbnail=$thumbnail)"
}

/*
 * Wraps a Thumbnail for data binding; toString labels it Model.
 */
package app.recent

import app.image.Thumbnail

data class ThumbnailModel(
    val thumbnail: Thumbnail,
) {
    override fun toString(): String {
        return "Model(thumbnail=$thumbnail)"
    }
}

/*
 * Pairs a comic thumbnail with an adult flag for one preview row.
 */
package app.search.preview

import app.image.ComicThumbnail

data class PreviewModel(
    val thumbnail: ComicThumbnail,
    val adult: Boolean
) {
    override fun toString(): String = "Model(thumbnail=$thumbnail, adult=$adult)"
}

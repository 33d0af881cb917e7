/*
 * Holds the values one recents card binds to, built per comic by
 * RecentsItemViewHolder.createModel; toString lists every field under the name Model.
 */
package app.fragment3

import app.image.ComicThumbnail

data class RecentsItemModel(
    val thumbnail: ComicThumbnail,
    val badges: String,
    val adult: Boolean,
    val title: String,
    val episodeLastViewedAt: Long,
    val supportActionMode: Boolean,
    val selected: Boolean
) {
    override fun toString(): String =
        "Model(thumbnail=$thumbnail, badges=$badges, adult=$adult, title=$title, episodeLastViewedAt=$episodeLastViewedAt, supportActionMode=$supportActionMode, selected=$selected)"
}

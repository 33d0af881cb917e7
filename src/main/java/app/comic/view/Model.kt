/*
 * Immutable snapshot of one comic row from ComicViewHolder.buildModel; as a data class, two
 * snapshots are equal when all fields are equal.
 */
package app.comic.view

import app.image.ComicThumbnail

data class Model(
    val thumbnailed: Boolean,
    val thumbnail: ComicThumbnail?,
    val badges: String,
    val adult: Boolean,
    val title: String,
    val notForSale: Boolean,
    val isCompleted: Boolean,
    val publishedAt: Long,
    val episodeLastPublishedAt: Long,
    val supportActionMode: Boolean,
    val selected: Boolean,
    val notification: Boolean
)

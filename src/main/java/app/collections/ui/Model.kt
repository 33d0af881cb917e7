package app.collections.ui

import app.collections2.NovelThumbnail
import app.image.ComicThumbnail

/**
 * Model displaying thumbnail data from detail item.
 */
data class Model(
    /** Thumbnail item. */
    val thumbnail: ComicThumbnail? = null,

    /** Thumbnail item for Novel. */
    val thumbnailForNovel: NovelThumbnail? = null,

    /** Display badge or rating icons. */
    val badges: String,

    /** Adult badge if the comic was adult contents. */
    val adult: Boolean,

    /** Comic title. */
    val title: String,

    /** Completed badge if got comic was completed. */
    val isCompleted: Boolean,

    /** Date time from latest episode. */
    val episodeLastPublishedAt: Long,

    /** Support selection. */
    val supportActionMode: Boolean,

    /** Selected state. */
    val selected: Boolean,
)

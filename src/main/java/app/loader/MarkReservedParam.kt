/*
 * Internal parameter bundle that pairs a download ID with episode fields and comic display fields.
 */
package app.loader

/**
 * The comic fields repeat the display fields of DownloadedComicSummary, with the same names and
 * types.
 */
internal data class MarkReservedParam(
    val downloadId: String,

    val episodeId: Long,
    val episodeTitle: String,
    val episodeDescription: String,
    val leftToRight: Boolean,
    val episodeSequence: Int,

    val comicId: Long,
    val comicTitle: String,
    val comicAlias: String,
    val thumbnailId: String,
    val thumbnailUpdatedAt: Long,
    val badges: String,
    val genreId: String?,
    val artistKeysJson: String?,
    val isAdult: Boolean,
    val isRevised: Boolean,
    val isCuttoon: Boolean,
)

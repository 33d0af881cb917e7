/*
 * Immutable record of one downloaded comic: its identity, thumbnail, downloaded episode count,
 * total bytes, hidden flag and content flags, with only data class equality and copy behaviour.
 */
package app.download.model

data class DownloadedComicItem(
    val comicId: Long,
    val alias: String,
    val title: String,
    val thumbnailId: String,
    val thumbnailUpdatedAt: Long,
    val badges: String,
    val downloadedEpisodeCount: Int,
    val totalSizeBytes: Long,
    val isHidden: Boolean,
    val lastDownloadedAt: Long,
    val localThumbnailPath: String?,
    val genreId: String?,
    val artistKeys: List<String>,
    val isAdult: Boolean,
    val isRevised: Boolean
)

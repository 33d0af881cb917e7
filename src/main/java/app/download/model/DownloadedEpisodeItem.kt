package app.download.model

import playback.DownloadState

/**
 * Value holder for one downloaded episode; completedAt and errorMessage may be null while
 * downloadState holds the status.
 */
data class DownloadedEpisodeItem(
    val episodeId: Long,
    val displayName: String,
    val episodeTitle: String,
    val downloadState: DownloadState,
    val fileSizeBytes: Long,
    val progress: Float,
    val createdAt: Long,
    val completedAt: Long?,
    val errorMessage: String?,
    val sequence: Int,
    val genreId: String?,
    val artistKeys: List<String>,
    val isAdult: Boolean,
    val isRevised: Boolean,
    val isCuttoon: Boolean,
    val leftToRight: Boolean
)

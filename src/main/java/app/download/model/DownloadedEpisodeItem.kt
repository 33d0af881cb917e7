/*
 * Immutable record of one downloaded episode: its download state, progress, timestamps, optional
 * error and content flags. The @JvmField properties appear to Java as public fields rather than
 * getters.
 */
package app.download.model

import playback.DownloadState

data class DownloadedEpisodeItem(
    @JvmField val episodeId: Long,
    @JvmField val displayName: String,
    @JvmField val episodeTitle: String,
    @JvmField val downloadState: DownloadState,
    val fileSizeBytes: Long,
    val progress: Float,
    val createdAt: Long,
    val completedAt: Long?,
    val errorMessage: String?,
    val sequence: Int,
    @JvmField val genreId: String?,
    @JvmField val artistKeys: List<String>,
    @JvmField val isAdult: Boolean,
    @JvmField val isRevised: Boolean,
    @JvmField val isCuttoon: Boolean,
    @JvmField val leftToRight: Boolean
)

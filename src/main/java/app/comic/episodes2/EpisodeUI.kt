/*
 * Holds one episode with the values its list row shows: date, price and coin text, wait-for-free
 * badge data, selection-mode and checked flags, and download state with progress.
 */
package app.comic.episodes2

import com.lorvarix.library.data.core.comic.Episode
import playback.DownloadState

data class EpisodeUI(
    val episode: Episode,
    val date: String,
    val free: String?,
    val waitForFreeBadge: Int?,
    val waitForFreeAtRented: String?,
    val coinDescription: String,
    val coinDescriptionBackground: Boolean,
    val showSelectMode: Boolean,
    val showSelectModeImmediately: Boolean,
    val isChecked: Boolean,
    val isPurchaseSelectable: Boolean,
    val downloadState: DownloadState?,
    val downloadProgress: Int
)

/*
 * Immutable snapshot of what the offline viewer shows: the episode, its images, load and error
 * state, episode navigation and reading settings. The defaults describe a fresh screen: loading
 * with the menu shown, scroll mode on page 1, cross view left to right, single page and the slide
 * effect.
 */
package app.viewer3

import app.pageturn2.PageTurnMode
import autoscroll.AutoScrollSpeed
import app.viewer.ViewerMode

data class OfflineViewerUiState(
    val currentEpisodeId: Long = 0L,
    val episodeTitle: String = "",
    val images: List<Any> = emptyList(),
    val isLoading: Boolean = true,
    val errorType: String? = null,
    val errorMessage: String? = null,
    val hasPreviousEpisode: Boolean = false,
    val hasNextEpisode: Boolean = false,
    val viewerMode: ViewerMode = ViewerMode.SCROLL,
    val currentPage: Int = 1,
    val seekToPage: Int = 1,
    val isAutoScrolling: Boolean = false,
    val autoScrollSpeed: AutoScrollSpeed = AutoScrollSpeed.V1_0,
    val isSettingsSheetVisible: Boolean = false,
    val isMenuVisible: Boolean = true,
    val isCrossView: Boolean = true,
    val leftToRight: Boolean = true,
    val doublePage: Boolean = false,
    val pageTurnEffect: PageTurnMode = PageTurnMode.SLIDE,
    val isCuttoon: Boolean = false,
    val showNavigationGuide: Boolean = false,
    val navigationConfirmed: Boolean = false
)

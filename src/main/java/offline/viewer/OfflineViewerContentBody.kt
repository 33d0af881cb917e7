/*
 * Draws the lower viewer overlay: in scroll mode an auto-scroll button, then a themed panel with a
 * page slider and the episode and settings bar. Every value shown is read from the single
 * OfflineViewerUiState, and every user action goes back out through the callbacks, so the caller
 * owns all state changes. The outer column installs TapGestureHandler.consumeTapsAlternate as its
 * pointer handler.
 */
package offline.viewer

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import app.theme.ThemeColorsProvider
import app.viewer.ViewerMode
import app.viewer.slider.PageSlider
import app.viewer3.OfflineViewerUiState
import viewer.ExpandableAutoScrollFab
import viewer.ViewerBottomBar

@Composable
fun AnimatedVisibilityScope.OfflineViewerContentBody(
  uiState: OfflineViewerUiState,
  onAutoScrollSpeedChange: (Float) -> Unit,
  onAutoScrollToggle: () -> Unit,
  onMenuHide: () -> Unit,
  onAutoScrollStopped: () -> Unit,
  onPageSeek: (Int) -> Unit,
  onPreviousEpisode: () -> Unit,
  onNextEpisode: () -> Unit,
  onSettingsClick: () -> Unit,
) {
  // Keying pointerInput on Unit and remembering the handler keeps one gesture coroutine alive
  // across recompositions instead of restarting it each time.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .pointerInput(Unit, remember { TapGestureHandler.consumeTapsAlternate }),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // FAB
    if (uiState.viewerMode == ViewerMode.SCROLL) {
      // The box only supplies padding; the button aligns itself CenterEnd, which overrides the
      // box's TopStart.
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .padding(end = 12.dp, bottom = 8.dp),
        contentAlignment = Alignment.TopStart,
      ) {
        // The remembered lambda is rebuilt whenever uiState changes, so it reads the current
        // isAutoScrolling. Picking a speed while stopped calls speed change, toggle and hide;
        // while running it skips the toggle.
        ExpandableAutoScrollFab(
          expanded = uiState.isAutoScrolling,
          currentSpeed = uiState.autoScrollSpeed,
          onSpeedSelected = remember(onAutoScrollSpeedChange, uiState, onAutoScrollToggle, onMenuHide) {
            { speed -> onAutoScrollSpeedChange(speed.speed); if (!uiState.isAutoScrolling) onAutoScrollToggle(); onMenuHide() }
          },
          onAutoScrollStop = onAutoScrollStopped,
          modifier = Modifier.align(Alignment.CenterEnd),
        )
      }
    }

    // Bottom bar and slider
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .background(ThemeColorsProvider.themeColorsLocal.current.colorSlotA),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Page slider
      if (!uiState.isLoading && uiState.errorType == null && uiState.images.isNotEmpty()) {
        // Shown only once loading succeeds with at least one image, so pageCount is never zero.
        // The current page is hidden only in paged right-to-left mode.
        PageSlider(
          index = uiState.currentPage,
          pageCount = uiState.images.size,
          onValueChange = onPageSeek,
          showCurrentPage = uiState.leftToRight || uiState.viewerMode == ViewerMode.SCROLL,
        )
      }

      // The bottom bar stays visible even while loading or after an error, so episode navigation
      // remains reachable.
      ViewerBottomBar(
        hasPrevious = uiState.hasPreviousEpisode,
        hasNext = uiState.hasNextEpisode,
        onPreviousClick = onPreviousEpisode,
        onNextClick = onNextEpisode,
        onSettingsClick = onSettingsClick,
      )
    }
  }
}

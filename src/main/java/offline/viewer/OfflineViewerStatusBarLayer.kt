/*
 * Shows the viewer top bar with the episode title, padded below the status bar, and its back
 * button runs the content lambda. The tap handler is remembered and keyed on Unit, so
 * recomposition does not restart it.
 */
package offline.viewer

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import app.viewer3.OfflineViewerUiState
import viewer.ViewerTopBar

@Composable
fun AnimatedVisibilityScope.OfflineViewerStatusBarLayer(
  uiState: OfflineViewerUiState,
  content: () -> Unit,
) {
  val title = uiState.episodeTitle
  val statusBarModifier =
    Modifier
      .statusBarsPadding()
      .pointerInput(Unit, remember { TapGestureHandler.consumeTaps })

  ViewerTopBar(
    modifier = statusBarModifier,
    title = title,
    onBackClick = content,
  )
}

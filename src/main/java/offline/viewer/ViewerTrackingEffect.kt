/*
 * Runs start tracking each time the lifecycle reaches RESUMED and cancels it on pause. Tracking
 * only fires after ten uninterrupted resumed seconds, and it is skipped when currentEpisodeId is
 * 0.
 */
package offline.viewer

import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.viewer3.OfflineViewerUiState

suspend fun ViewerTrackingEffect(
    lifecycleOwner: LifecycleOwner,
    uiState: State<OfflineViewerUiState>,
    viewer: OfflineViewerViewModel,
) {
    // ライフサイクルに応じて自動キャンセルされるようにする
    if (uiState.value.currentEpisodeId != 0L) {
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            TrackViewerStartCoroutine(viewer)
        }
    }
}

/*
 * Routes one-off screen events to navigation callbacks, snackbars or dialog state. Snackbars are
 * launched in the given scope, so emit returns at once and the upstream flow is not held while one
 * is showing.
 */
package offline.episodelist

import com.lorvarix.comics.R
import action2.EpisodeListUiEvent
import action2.NavigateBackAfterAllDeleted
import action2.NavigateToOfflineViewer
import action2.ProfileFlowEvent
import action2.ShowDeleteSnackbar
import action2.ShowResumeDialog
import action2.ShowRetryDialog
import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class UiEventCollector(
    private val onRetry: () -> Unit,
    private val onEpisodeClick: (Long, String, String) -> Unit,
    private val context: Context,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val totalSizeState: MutableState<Long?>,
    private val downloadedSizeState: MutableState<Long?>,
) : FlowCollector<EpisodeListUiEvent> {
    override suspend fun emit(value: EpisodeListUiEvent) {
        when (value) {
            is ProfileFlowEvent -> onRetry()
            is NavigateToOfflineViewer -> onEpisodeClick(value.episodeId, value.episodeTitle, value.episodeName)
            is NavigateBackAfterAllDeleted -> {
                // The count serves as both the plural quantity and the format argument. For
                // example, count 3 picks the plural form for 3 and fills it with 3.
                val message = context.resources.getQuantityString(
                    R.plurals.deleted_episodes_singular, value.count, value.count,
                )
                scope.launch {
                    // onRetry runs only after showSnackbar returns, that is, once this snackbar is
                    // gone.
                    showSnackbarAction(snackbarHostState, message, onRetry)
                }
            }
            is ShowDeleteSnackbar -> {
                val message = context.resources.getQuantityString(
                    R.plurals.deleted_episodes_singular, value.count, value.count,
                )
                scope.launch {
                    showSnackbarMessage(snackbarHostState, message)
                }
            }
            is ShowRetryDialog -> {
                // The episode ID is written into totalSizeState here, and ShowResumeDialog below
                // writes into downloadedSizeState. These are the collector's only writes to either
                // state.
                totalSizeState.value = value.episodeId
            }
            is ShowResumeDialog -> {
                downloadedSizeState.value = value.episodeId
            }
        }
    }
}

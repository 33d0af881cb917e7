/*
 * Turns each snackbar resource ID from the view model's message flow into a string and shows it in
 * a separately launched coroutine, so collection keeps going while a snackbar is visible.
 */
package offline.episodelist

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun collectEvents(
    viewModel: DownloadedEpisodeListViewModel,
    context: Context,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
) {
    viewModel.snackbarMessages.messages
        .collect { messageResId ->
            scope.launch {
                showEventSnackbar(snackbarHostState, context.getString(messageResId))
            }
        }
}

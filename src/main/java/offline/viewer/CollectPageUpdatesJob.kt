/*
 * Collects the view model's event flow into a new ManifestCollector built from the two callbacks,
 * the scope, the snackbar host and four strings. run suspends until that collection ends or the
 * calling coroutine is cancelled.
 */
package offline.viewer

import androidx.compose.material3.SnackbarHostState
import app.imagedata.ManifestCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's event flow and hands every event to a [ManifestCollector].
 */
class CollectPageUpdatesJob(
    private val viewModel: OfflineViewerViewModel,
    private val onLoaded: () -> Unit,
    private val onFailed: () -> Unit,
    private val scope: CoroutineScope,
    private val snackbarState: SnackbarHostState,
    private val title: String,
    private val subtitle: String,
    private val message: String,
    private val actionLabel: String
) {
    suspend fun run() {
        // A new collector is built on each run call, so every collection gets its own
        // ManifestCollector.
        viewModel.eventFlow.collect(
            ManifestCollector(
                onLoaded,
                onFailed,
                scope,
                snackbarState,
                title,
                subtitle,
                message,
                actionLabel
            )
        )
    }
}

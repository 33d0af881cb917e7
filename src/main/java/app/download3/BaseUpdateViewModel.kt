package app.download3

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The update dialog's view model: its state as a UiModel and its one-off events
 * (ComicEpisodeViewerFragment subclasses).
 */
abstract class BaseUpdateViewModel : ViewModel() {
    /** Checks the server for an update; with checkOnly the result is only shown, not acted on. */
    abstract fun checkForUpdate(checkOnly: Boolean)

    abstract fun getUpdateEvents(): SharedFlow<Any?>

    abstract fun getUiState(): StateFlow<UiModel>

    /** Opens the store page of the given app alias. */
    abstract fun handleStoreAlias(alias: String)

    abstract fun reportError(error: Throwable)

    abstract fun dismissUpdate()
}

package app.booklist

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * View model shared by the book list host and its pages: it holds the selected genre and filter.
 */
abstract class HostState : ViewModel() {
    /**
     * The current selection; null until one is submitted.
     */
    abstract val state: StateFlow<SavedState?>

    abstract fun submitState(savedState: SavedState)
}

/*
 * Emits the NavigateToRanking instance on the view model's action channel when invoked.
 */
package app.comicdata

import app.selection.NavigateToRanking

class ClearEventEmitter(private val viewModel: LibraryViewModel) {
    suspend operator fun invoke() {
        viewModel.actionChannel.emit(NavigateToRanking.INSTANCE)
    }
}

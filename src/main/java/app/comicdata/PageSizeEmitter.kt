/*
 * Emits a ShowUnhideSnackbar event carrying the constructor's size through the view model's action
 * channel.
 */
package app.comicdata

import app.selection.ShowUnhideSnackbar

class PageSizeEmitter(
    private val viewModel: LibraryViewModel,
    private val size: Int,
) {
    suspend operator fun invoke() {
        viewModel.actionChannel.emit(ShowUnhideSnackbar(size))
    }
}

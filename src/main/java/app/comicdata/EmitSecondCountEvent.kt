/*
 * Emits a hide-snackbar event with the count on the view model's action channel.
 */
package app.comicdata

import androidx.lifecycle.viewModelScope
import app.selection.ShowHideSnackbar
import kotlinx.coroutines.launch

internal fun LibraryViewModel.emitHideEvent(itemCount: Int) {
    viewModelScope.launch {
        actionChannel.emit(ShowHideSnackbar(itemCount))
    }
}

/*
 * Emits a delete-snackbar event with the count on the view model's action channel.
 */
package app.comicdata

import androidx.lifecycle.viewModelScope
import app.selection.ShowDeleteSnackbar
import kotlinx.coroutines.launch

internal fun LibraryViewModel.emitDeleteEvent(count: Int) {
    viewModelScope.launch {
        actionChannel.emit(ShowDeleteSnackbar(count))
    }
}

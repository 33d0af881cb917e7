/*
 * Holds the most recently submitted SavedState in a state flow that starts as null. submitState
 * writes the new value from a coroutine on viewModelScope, so the update lands after the call
 * returns rather than within it.
 */
package app.booklist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GenreFilterViewModel : HostState() {
    private val mutableState = MutableStateFlow<SavedState?>(null)

    override val state = mutableState

    override fun submitState(savedState: SavedState) {
        viewModelScope.launch {
            mutableState.update {
                savedState
            }
        }
    }
}

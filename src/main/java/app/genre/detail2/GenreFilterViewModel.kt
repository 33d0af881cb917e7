/*
 * Holds a GenreDetailUpdate state and a stream of GenreFilterState events. onAction stores the
 * action in the state, refreshUser emits BillingViewModel, and the two getters expose both as
 * read-only flows.
 */
package app.genre.detail2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GenreFilterViewModel : GenreUserViewModelBase() {
    private val mUiState = MutableStateFlow(GenreDetailUpdate(null))
    /**
     * No replay, so an event emitted while nothing collects is lost.
     */
    private val mEvents = MutableSharedFlow<GenreFilterState?>()

    override fun onAction(action: GenreDetailContent?) {
        viewModelScope.launch {
            // Calls copy positionally, replacing the first constructor property with the action.
            mUiState.emit(mUiState.value.copy(action))
        }
    }

    override fun refreshUser() {
        viewModelScope.launch {
            mEvents.emit(BillingViewModel)
        }
    }

    override fun getUserEvents(): StateFlow<GenreDetailUpdate> = mUiState
    override fun getUserGenres(): SharedFlow<GenreFilterState?> = mEvents
}

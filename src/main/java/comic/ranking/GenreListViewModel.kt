package comic.ranking

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GenreListViewModel : RankingDetailViewModel() {
    /**
     * Both saved state and deeplink state start as null.
     */
    private val uiStateFlow = MutableStateFlow(State(null, null))
    override val uiState: StateFlow<State> = uiStateFlow
    private val effectChannel = MutableSharedFlow<Effect>()
    override val effects: SharedFlow<Effect> = effectChannel

    override fun setSavedState(savedState: SavedState) {
        viewModelScope.launch {
            val current = uiStateFlow.value
            uiStateFlow.emit(current.copy(savedState = savedState))
        }
    }

    override fun dispatch(action: DeeplinkState) {
        viewModelScope.launch {
            val current = uiStateFlow.value
            uiStateFlow.emit(current.copy(deeplinkState = action))
        }
    }

    override fun reload() {
        viewModelScope.launch {
            val current = uiStateFlow.value
            // Replaces the saved state with one holding null, not with a null saved state.
            uiStateFlow.emit(current.copy(savedState = SavedState(null)))
        }
    }

    override fun load() {
        viewModelScope.launch {
            val current = uiStateFlow.value
            // Resets the deeplink state to one with both fields null.
            uiStateFlow.emit(current.copy(deeplinkState = DeeplinkState(null, null)))
        }
    }

    override fun stop() {
        viewModelScope.launch {
            // The effect flow has no replay, so this is lost if nothing collects it.
            effectChannel.emit(VisibleError)
        }
    }
}

/*
 * Keeps a RankingScreenState of a saved state and a deeplink state, both null at first, plus a
 * separate stream of effects. Every method launches in viewModelScope. All but stop read the
 * current state, copy it with one field replaced and emit the copy, so the other field is kept.
 * reload and load replace their field with an object holding nulls, while stop only sends
 * VisibleError on the effects stream.
 */
package comic.ranking

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GenreListViewModel : RankingDetailViewModel() {
    private val uiStateFlow = MutableStateFlow(RankingScreenState(null, null))
    override fun getUiState(): StateFlow<RankingScreenState> = uiStateFlow
    /**
     * No replay or buffer, so a VisibleError sent while nothing collects is lost rather than
     * queued.
     */
    private val effectChannel = MutableSharedFlow<Effect>()
    override fun getEffects(): SharedFlow<Effect> = effectChannel

    override fun setSavedState(savedState: SavedRankingState) {
        viewModelScope.launch {
            val current = uiStateFlow.value
            uiStateFlow.emit(current.copy(savedState = savedState))
        }
    }

    override fun dispatch(action: RankingDeeplinkState) {
        viewModelScope.launch {
            val current = uiStateFlow.value
            uiStateFlow.emit(current.copy(deeplinkState = action))
        }
    }

    override fun reload() {
        viewModelScope.launch {
            val current = uiStateFlow.value
            // Replaces the saved state with one holding nulls, not with a null saved state.
            uiStateFlow.emit(current.copy(savedState = SavedRankingState(null, null)))
        }
    }

    override fun load() {
        viewModelScope.launch {
            val current = uiStateFlow.value
            // Resets the deeplink state to one with a null tab.
            uiStateFlow.emit(current.copy(deeplinkState = RankingDeeplinkState(null)))
        }
    }

    override fun stop() {
        viewModelScope.launch {
            effectChannel.emit(VisibleError)
        }
    }
}

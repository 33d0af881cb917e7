package app.genres

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Keeps the latest page selection as state and sends one-off load events.
 */
class GenreViewModel : TagSearchUiState() {
    private val stateFlow = MutableStateFlow(ComicEpisodeLoader(null))
    override val state: StateFlow<ComicEpisodeLoader> = stateFlow

    private val eventFlow = MutableSharedFlow<BaseButtonBinding>()
    override val events: SharedFlow<BaseButtonBinding> = eventFlow

    /**
     * A null event is wrapped as is and replaces the state.
     */
    override fun onEvent(event: PageSelection?) {
        viewModelScope.launch {
            stateFlow.emit(ComicEpisodeLoader(event))
        }
    }

    /**
     * Selects [genreId] (the one saved before recreation, or null on a fresh start) on every load
     * event, as the genre detail screen does with its saved genre. Suspends while collecting.
     */
    suspend fun restore(genreId: String?) {
        events.collect { onEvent(PageSelection(genreId)) }
    }

    override fun load() {
        viewModelScope.launch {
            // No replay, so the event is dropped when nothing is collecting.
            eventFlow.emit(BaseButtonBinding)
        }
    }
}

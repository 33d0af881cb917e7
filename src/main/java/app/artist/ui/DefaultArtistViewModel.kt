/*
 * Pages artists of role "label" and publishes screen state and one-shot events. Nothing loads
 * until setLoading emits into intents; flatMapLatest then drops any running Pager and starts a new
 * one, and cachedIn shares the pages within viewModelScope. Screen state is one UiModel in a
 * StateFlow, changed only by copy, so each setter keeps the fields it does not touch. Events go
 * through a SharedFlow with no replay, so an event emitted with no collector is lost.
 */
package app.artist.ui

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.lorvarix.library.data.core.PagingResponse
import kotlinx.coroutines.flow.Flow
import paging.ComicPagingSource
import com.lorvarix.library.data.core.artist.Artist
import com.lorvarix.library.domain.artist.GetArtists
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class DefaultArtistViewModel constructor(private val getArtists: GetArtists) : ArtistViewModel() {

    // Loads data for the Intent emission
    private val intents = MutableSharedFlow<Unit>()
    @OptIn(ExperimentalCoroutinesApi::class)
    override val pagingData = intents.flatMapLatest {
        // This screen is the artist screen's labels tab (PrimaryScreen.LABELS): artists of role
        // "label", paged by offset and limit over the built ComicPagingSource.
        Pager(PagingConfig(pageSize = 20, initialLoadSize = 20, enablePlaceholders = false)) {
            ComicPagingSource { offset, limit -> getArtists.getArtists(offset, limit, "label") as Flow<PagingResponse<Artist>?> }
        }.flow
    }.cachedIn(viewModelScope)

    /**
     * Every field starts null and stays null until its setter first runs.
     */
    private val uiState = MutableStateFlow(UiModel(null, null, null))
    override val uiStateFlow: StateFlow<UiModel>
        get() = uiState

    /**
     * With no replay or buffer, emit waits until current subscribers take the event.
     */
    private val events = MutableSharedFlow<ArtistEvent>()
    override val eventFlow: SharedFlow<ArtistEvent>
        get() = events

    override fun setLoadState(loadState: LoadState2) {
        viewModelScope.launch {
            // Only state changes, so an error stored earlier by setError stays in the model.
            uiState.emit(uiState.value.copy(state = loadState))
        }
    }

    override fun setError(error: Throwable) {
        viewModelScope.launch {
            // The Error state and its throwable are set together in one emitted copy.
            uiState.emit(uiState.value.copy(state = LoadState2.Error, error = error))
        }
    }

    override fun setLoading(loading: Boolean) {
        viewModelScope.launch {
            uiState.emit(uiState.value.copy(refresh = loading))
            // Emitting restarts paging whether loading is true or false. Without an active
            // collector of pagingData, the emission is dropped and no load starts.
            intents.emit(Unit)
        }
    }

    override fun refreshEvent() {
        viewModelScope.launch { events.emit(RefreshEvent) }
    }

    override fun closeEvent() {
        viewModelScope.launch { events.emit(CloseEvent) }
    }

    override fun setArtist(item: Artist) {
        viewModelScope.launch { events.emit(LabelsSelect(item)) }
    }

    override fun clearArtist() {
        viewModelScope.launch { events.emit(RetryEvent) }
    }
}

/*
 * Pages publisher artists for a list screen and turns its UI actions into one-shot events.
 * setRefreshing stores the refresh flag in uiState and emits on refreshSignal, which rebuilds the
 * Pager flow. Collect getArtistFlow before calling it: refreshSignal keeps no replay, so a signal
 * sent while nothing collects is dropped. refresh, retry, load and setArtist only emit events for
 * the screen to handle. setState and setError rewrite the single UiModel.
 */
package app.artist2

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.lorvarix.library.data.core.PagingResponse
import paging.ComicPagingSource
import androidx.paging.cachedIn
import com.lorvarix.library.data.core.artist.Artist
import com.lorvarix.library.domain.artist.GetArtists
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class ArtistsViewModel(private val getArtists: GetArtists) : ArtistViewModel() {
    /**
     * 작가 데이터 새로고침 시그널
     * 시그널 발생시 작가 리스트 페이징 Flow 를 만드는데 활용됨
     */
    private val refreshSignal = MutableSharedFlow<Unit>()

    /**
     * 작가 데이터 페이징 Flow
     * 새로고침 시그널 발생시 다시 생성
     */
    private val pagingData: Flow<PagingData<Artist>> = refreshSignal.flatMapLatest {
        // A new signal cancels the previous paging flow; nothing loads until setRefreshing first
        // emits.
        // The artist screen's publishers tab: artists of role "publisher", paged by offset and
        // limit over the built ComicPagingSource.
        Pager(PagingConfig(pageSize = 20, initialLoadSize = 20, enablePlaceholders = false)) {
            ComicPagingSource { offset, limit -> getArtists.getArtists(offset, limit, "publisher") as Flow<PagingResponse<Artist>?> }
        }.flow
    }.cachedIn(viewModelScope)

    /**
     * All three fields start null, so collectors see no state until setState, setError or
     * setRefreshing runs.
     */
    private val mutableUiState = MutableStateFlow(UiModel(state = null, refresh = null, error = null))

    val uiState: StateFlow<UiModel> = mutableUiState

    /**
     * With no replay or buffer, each emit waits until every current collector takes the event, and
     * an event sent with no collector is lost.
     */
    private val mutableEvents = MutableSharedFlow<ArtistEvent>()

    val events: SharedFlow<ArtistEvent> = mutableEvents

    /**
     * Returns the one-shot ArtistEvent stream, not the UI state.
     */
    override fun getStateFlow(): SharedFlow<ArtistEvent> = events

    /**
     * Returns the UiModel stream held in uiState.
     */
    override fun getEventFlow(): StateFlow<UiModel> = uiState

    override fun getArtistFlow(): Flow<PagingData<Artist>> = pagingData

    override fun refresh() {
        viewModelScope.launch {
            mutableEvents.emit(ReloadEvent)
        }
    }

    override fun retry() {
        viewModelScope.launch {
            mutableEvents.emit(OpenArtistsEvent)
        }
    }

    override fun setArtist(publisher: Artist) {
        viewModelScope.launch {
            mutableEvents.emit(PublisherSelect(publisher))
        }
    }

    override fun setState(state: LoadState2) {
        viewModelScope.launch {
            // Copies the current model, so refresh and error keep their values and only state
            // changes.
            mutableUiState.emit(mutableUiState.value.copy(state = state))
        }
    }

    override fun setError(error: Throwable) {
        viewModelScope.launch {
            // Keeps the refresh flag but sets state and error together, so the UI gets Error along
            // with its cause.
            mutableUiState.emit(
                mutableUiState.value.copy(
                    state = LoadState2.Error,
                    error = error
                )
            )
        }
    }

    override fun setRefreshing(refreshing: Boolean) {
        viewModelScope.launch {
            mutableUiState.emit(mutableUiState.value.copy(refresh = refreshing))
            // Both true and false rebuild the paging flow, and the flag is written before the
            // rebuild starts.
            refreshSignal.emit(Unit)
        }
    }

    override fun load() {
        viewModelScope.launch {
            mutableEvents.emit(RetryEvent)
        }
    }

}

/*
 * A view model that pages one artist's comics and keeps the screen's load state and one-off
 * events. setIds sends a request into pagingRequests. flatMapLatest turns each request into a
 * fresh Pager flow, and cachedIn shares the pages within viewModelScope. Screen state sits in one
 * MutableStateFlow that the setters replace by copying. Click, refresh, retry and clearError only
 * emit events on eventChannel for the screen to act on. Both shared flows have no replay, so a
 * value emitted while nothing collects is dropped. getViewEvents must therefore be collected
 * before setIds is called.
 */
package app.comic.state

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.lorvarix.library.data.core.PagingResponse
import paging.ComicPagingSource
import androidx.paging.cachedIn
import androidx.paging.map
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.domain.artist.GetIxvaFen
import com.lorvarix.library.domain.genre.GetGenres
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class IxvaFenViewModel(
    val getGenres: GetGenres,
    val getIxvaFen: GetIxvaFen
) : ComicInfoViewModel() {

    /**
     * The type is nullable, so a null request falls to the else branch below.
     */
    private val pagingRequests = MutableSharedFlow<PagingRequest?>()

    override fun getViewEvents(): Flow<PagingData<Comic>> = stateFlowValue
    /**
     * flatMapLatest cancels the running Pager when a new request arrives, so only the latest
     * artist id is paged. A null request yields emptyFlow, which stops the old pages without
     * starting new ones.
     */
    private val stateFlowValue: Flow<PagingData<Comic>> =
        pagingRequests.flatMapLatest { request ->
            when (request) {
                is PagingRequest.IxvaFen ->
                    // The artist's comics, paged by offset and limit over the built ComicPagingSource
                    // (as the artists screen's tabs); the use case hands both straight to the repository.
                    Pager(PagingConfig(pageSize = 20, initialLoadSize = 20, enablePlaceholders = false)) {
                        ComicPagingSource { offset, limit -> getIxvaFen.getIxvaFen(offset, limit, request.artistId.orEmpty()) as Flow<PagingResponse<Comic>?> }
                    }.flow
                else -> emptyFlow()
            }
        }.cachedIn(viewModelScope)

    /**
     * ScreenState starts from its defaults. getScreenState exposes this flow read-only.
     */
    private val mutableState = MutableStateFlow(ScreenState())
    override fun getScreenState(): StateFlow<ScreenState> = eventFlowValue
    private val eventFlowValue: StateFlow<ScreenState> = mutableState

    /**
     * Events are not buffered, so an event sent while no collector is active is lost.
     */
    private val eventChannel = MutableSharedFlow<ArtistEvent>()
    override fun getErrorEvents(): SharedFlow<ArtistEvent> = eventChannel

    /**
     * A second call with another id replaces the current paging, because of flatMapLatest above.
     */
    override fun setIds(id: String?) {
        viewModelScope.launch {
            pagingRequests.emit(PagingRequest.IxvaFen(id))
        }
    }

    override fun onEpisodeClick(comic: Comic) {
        viewModelScope.launch {
            eventChannel.emit(SelectComicEvent(comic))
        }
    }

    override fun refresh() {
        viewModelScope.launch {
            eventChannel.emit(LoadingEvent)
        }
    }

    override fun retry() {
        viewModelScope.launch {
            // Retry works only after a failure. If state is Loading or any other value, nothing is
            // sent. setError is the setter shown here that puts the state into Error.
            if (mutableState.value.state != LoadState2.Error) {
                return@launch
            }
            eventChannel.emit(RetryEvent)
        }
    }

    override fun onActionClick(comic: Comic) {
        viewModelScope.launch {
            eventChannel.emit(OpenComicEvent(comic))
        }
    }

    override fun onEpisodesClick(comic: Comic) {
        viewModelScope.launch {
            eventChannel.emit(DownloadComicEvent(comic))
        }
    }

    override fun clearError() {
        viewModelScope.launch {
            eventChannel.emit(RefreshEvent)
        }
    }

    override fun setLoadState(state: LoadState2) {
        viewModelScope.launch {
            // Copying the current state changes only state. setError and setLoading do the
            // same for their own fields.
            mutableState.emit(mutableState.value.copy(state = state))
        }
    }

    /**
     * Besides storing the throwable, this moves state to Error, which is the condition retry
     * checks.
     */
    override fun setError(error: Throwable) {
        viewModelScope.launch {
            mutableState.emit(mutableState.value.copy(state = LoadState2.Error, error = error))
        }
    }

    override fun setLoading(loading: Boolean) {
        viewModelScope.launch {
            mutableState.emit(mutableState.value.copy(refreshing = loading))
        }
    }

    /**
     * IxvaFen is the only request kind, so the when above needs else only for null.
     */
    private sealed class PagingRequest {
        data class IxvaFen(val artistId: String?) : PagingRequest()
    }

}

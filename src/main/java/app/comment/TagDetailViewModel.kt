/*
 * Maps the base view model's callbacks to coroutine steps. Each override launches its step in
 * viewModelScope, so the caller never blocks and the work is cancelled when the view model is
 * cleared. Screen state lives in preferenceState, one-shot actions go out through actionRequests,
 * and each Unit emitted on pagingRequests restarts the comic paging.
 */
package app.comment

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.tag.TagDetailPreference
import com.lorvarix.library.domain.genre.GetGenres
import com.lorvarix.library.domain.tag.detail.GetTagDetail
import com.lorvarix.library.domain.tag.detail.GetTagDetailPreference
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import paging.ComicPagingSource

/**
 * Holds the tag comic list screen: the screen state in preferenceState (status, tag labels,
 * preference, refresh, error), the one-shot TagDetailAction events, and the comic pages, which
 * start over on each paging request. The work is done by the steps beside it (comicFlowLoader,
 * loadingStateUpdater, preferenceUpdater, publishLoadState, ...).
 */
class TagDetailViewModel constructor(
    val tagDetailPreference: GetTagDetailPreference,
    val tagDetail: GetTagDetail,
    val genres: GetGenres
) : TagDetailViewModel2() {

    /**
     * Has no replay or buffer. emit waits until current collectors take the request, and a request
     * emitted while nobody collects getEvents is dropped.
     */
    internal val pagingRequests = MutableSharedFlow<Unit>()

    /**
     * flatMapLatest cancels the previous Pager on each request and starts a new one with a fresh
     * ComicPagingSource, so paging starts again at the first page. cachedIn keeps loaded pages in
     * viewModelScope, so new collectors get them without a reload.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val eventsValue: Flow<PagingData<Comic>> = pagingRequests.flatMapLatest {

        // The initial load is 20, the page size, instead of the library's default of three pages.
        // With placeholders off, only loaded items are counted.
        Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE, enablePlaceholders = false)) {
            ComicPagingSource(ComicListFlowFactory(this))
        }.flow

    }
        .cachedIn(viewModelScope)

    val preferenceState = MutableStateFlow(UiModel2())

    /**
     * Same object as preferenceState, exposed under the read-only StateFlow type.
     */
    private val selectionValue: StateFlow<UiModel2> = preferenceState

    val actionRequests = MutableSharedFlow<TagDetailAction>()

    /**
     * Read-only view of actionRequests. getPagingFlow returns it, so collectors of that flow
     * receive actions, not pages.
     */
    private val actions: SharedFlow<TagDetailAction> = actionRequests

    override fun getPagingFlow(): SharedFlow<Any?> {
        return actions
    }

    override fun updatePreference(preference: TagDetailPreference) {
        viewModelScope.launch { preferenceUpdater(this@TagDetailViewModel, preference) }
    }

    override fun loadNext() {
        viewModelScope.launch { comicFlowLoader(this@TagDetailViewModel) }
    }

    override fun setLoading(loading: Boolean) {
        viewModelScope.launch { loadingStateUpdater(this@TagDetailViewModel, loading) }
    }

    override fun retry() {
        viewModelScope.launch { retryEventEmitter(this@TagDetailViewModel) }
    }

    override fun onError(error: Throwable) {
        viewModelScope.launch { publishError(error) }
    }

    override fun setStatus(state: LoadStatus) {
        viewModelScope.launch { publishLoadState(state) }
    }

    override fun refresh() {
        viewModelScope.launch { refreshEventEmitter(this@TagDetailViewModel) }
    }

    override fun search(query: String) {
        viewModelScope.launch { statusMessageUpdater(this@TagDetailViewModel, query) }
    }

    override fun getEvents(): Flow<PagingData<Comic>> {
        return eventsValue
    }

    override fun getSelection():  StateFlow<UiModel2> {
        return selectionValue
    }

    override fun onComicClick(comic: Comic) {
        viewModelScope.launch { comicSelectionEmitter(this@TagDetailViewModel, comic) }
    }

    override fun clearState() {
        viewModelScope.launch {
        }
    }

    override fun showFilters() {
        viewModelScope.launch { preferenceSyncEmitter(this@TagDetailViewModel) }
    }

    override fun reset() {
        viewModelScope.launch { resetEventEmitter(this@TagDetailViewModel) }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}

package app.emit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ui.outcome.ResultSource
import app.livedata.switchMapEvents
import app.livedata.switchMapState
import app.livedata2.LiveDataSource
import app.ui.outcome.BaseViewModel
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.search.GetSearchComicsPaging
import paging.CoroutinePositionalDataSource
import paging.createLiveData
import androidx.paging.PagedList
import com.lorvarix.library.data.core.PagingResponse
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class SearchComicsViewModel(
    private val getSearchComicsPaging: GetSearchComicsPaging,
    deeplinkIntents: ResultSource
) : BaseViewModel(deeplinkIntents), LiveDataSource {

    // The query typed in the search box (SearchResultCallback sets it; rows highlight it).
    @JvmField internal val mutableSearchComics = MutableLiveData<String>()
    val searchComics: LiveData<String> = mutableSearchComics

    // The result count of the query (the first page's total), for the result header.
    private val mutableSearchState = MutableLiveData<Int>()
    val searchState: LiveData<Int> = mutableSearchState

    private val mutableSearchResult = MutableLiveData<LiveData<PagedList<Comic>>>()
    val searchResult: LiveData<PagedList<Comic>> =
        mutableSearchResult.switchMapState()

    private val mutableSearchLoading = MutableLiveData<CoroutineState>()
    val searchLoading = mutableSearchLoading.switchMapEvents()
    /**
     * True for every state except Success. searchLoadingAfterFirst is its exact inverse.
     */
    val searchLoadingFlag = mutableSearchLoading.map { it != CoroutineState.Success }
    val searchLoadingAfterFirst = mutableSearchLoading.map { it == CoroutineState.Success }

    // The later pages' load state (Start, Success, or an Error with a retry).
    private val mutableSearchError = MutableLiveData<CoroutineState>()
    val searchError = mutableSearchError.switchMapEvents()
    val searchErrorFlag = mutableSearchError.map { it is CoroutineState.Error }

    private val mutableSearchEmpty = MutableLiveData<CoroutineState>()
    val searchEmpty = mutableSearchEmpty.switchMapEvents()
    /**
     * Every emission maps to true, so this reads true once any empty state has been posted.
     */
    val searchEmptyFlag = mutableSearchEmpty.map { true }
    val searchEmptyAfterFirst = mutableSearchEmpty.map { it != CoroutineState.Success }

    // True when the first load brought nothing.
    private val mutableSearchRetry = MutableLiveData<Boolean>()
    val searchRetry = mutableSearchRetry

    /**
     * Each call builds a new paged LiveData starting at DEFAULT_PAGE and replaces the previous one
     * in searchResult. afterLogin is passed unchanged to open.
     */
    fun requestSearch(reset: Boolean, afterLogin: Boolean?) {
        val initialPage = CoroutinePositionalDataSource.DEFAULT_PAGE
        val scope = viewModelScope
        // The state that is not handed to the paging source is settled as Success
        val pagingState = when (reset) {
            // On reset, paging reports through the empty state, so loading is settled to Success
            // at once.
            true -> {
                mutableSearchLoading.postValue(CoroutineState.Success)
                mutableSearchEmpty
            }
            // Otherwise paging reports through the loading state and the empty state is settled.
            false -> {
                mutableSearchEmpty.postValue(CoroutineState.Success)
                mutableSearchLoading
            }
        }

        val liveData = createLiveData(
            scope,
            pagingState,
            mutableSearchError,
            mutableSearchRetry
        ) { page, size ->
            @Suppress("UNCHECKED_CAST")
            (getSearchComicsPaging.getSearchComicsPaging(mutableSearchComics.value.orEmpty(), afterLogin == true, page, size) as Flow<PagingResponse<Comic>>)
                .onEach { if (page == 0) mutableSearchState.postValue(it.count) }
        }

        // postValue can be called off the main thread; if several posts land before dispatch, only
        // the last is delivered.
        mutableSearchResult.postValue(liveData)
    }

    /**
     * The footer's retry: runs again the later-page load that failed; nothing while none failed.
     */
    fun requestLoadMore() {
        (mutableSearchError.value as? CoroutineState.Error)?.retry?.invoke()
    }

    /**
     * searchError is the LiveData this view model exposes through LiveDataSource.
     */
    override fun getLiveData(): LiveData<*> {
        return searchError
    }
}

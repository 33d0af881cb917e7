/*
 * Holds a paged search-tag-sections query as LiveData. requestSections builds a paged LiveData
 * over the use case and posts it into resultMutable, which result is derived from. Paging reports
 * its progress into one of two state holders, and errors and selections into their own. The first
 * page's count goes into loadingMutable. The searched text is read from sectionsMutable each time
 * a page loads, so it must hold a String before paging starts, or the cast fails.
 */
package app.flow2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ui.outcome.ResultSource
import app.livedata.LiveDataUtils
import app.livedata2.LiveDataSource
import com.lorvarix.library.data.cache.original.recent.CacheQueryFunction
import com.lorvarix.library.data.core.PagingResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import app.ui.outcome.BaseViewModel
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.search.GetSearchTagSectionsPaging
import paging.createLiveData

class SearchTagSectionsViewModel(
    val searchTagSectionsPaging: GetSearchTagSectionsPaging,
    deeplinkIntents: ResultSource
) : BaseViewModel(deeplinkIntents), LiveDataSource {

    /**
     * Each holder is written only inside this class and exposed read-only through the property
     * beside it. Writes use postValue, so they may come from any thread; if several posts arrive
     * before the main thread runs, only the last is delivered.
     */
    val sectionsMutable = MutableLiveData<Any>()
    val sections: LiveData<Any> = sectionsMutable

    val loadingMutable = MutableLiveData<Any>()
    val loadingState: LiveData<Any> = loadingMutable

    val resultMutable = MutableLiveData<LiveData<*>>()
    val result = LiveDataUtils.switchMapState(resultMutable)

    val queryMutable = MutableLiveData<CoroutineState>()
    val query = LiveDataUtils.switchMapEvents(queryMutable)
    val queryMapped = queryMutable.map(CacheQueryFunction(24))

    init {
        queryMutable.map(CacheQueryFunction(25))
    }

    val errorMutable = MutableLiveData<CoroutineState>()
    val errors = LiveDataUtils.switchMapEvents(errorMutable)
    val errorMessage = errorMutable.map(CacheQueryFunction(26))

    val emptyMutable = MutableLiveData<CoroutineState>()
    val empty = LiveDataUtils.switchMapEvents(emptyMutable)
    val emptyMessage = emptyMutable.map(CacheQueryFunction(27))

    init {
        emptyMutable.map(CacheQueryFunction(28))
    }

    val selectionMutable = MutableLiveData<Any>()
    val selection: LiveData<Any> = selectionMutable

    /**
     * Example: requestSections(true, null) posts Success to queryMutable, hands emptyMutable to
     * the pager as its state and pages with the flag false. requestSections(false, true) posts
     * Success to emptyMutable, pages into queryMutable and passes true.
     */
    fun requestSections(singleCall: Boolean, empty: Boolean?) {
        val scope = viewModelScope
        // The state that is not paged is reported as finished right away.
        val state = when (singleCall) {
            true -> {
                queryMutable.postValue(CoroutineState.Success)
                emptyMutable
            }
            false -> {
                emptyMutable.postValue(CoroutineState.Success)
                queryMutable
            }
        }
        // The nullable empty flag goes to the paging use case as its adult flag, null as false;
        // the query is the one posted to sectionsMutable.
        val liveData = createLiveData(
            scope,
            state,
            errorMutable,
            selectionMutable
        ) { page: Int, size: Int ->
            (searchTagSectionsPaging.getSearchTagSectionsPaging(sectionsMutable.value as String, empty == true, page, size) as Flow<PagingResponse<Any>>)
                // The first page's total (the load at start position 0) is the result count the header shows.
                .onEach { if (page == 0) loadingMutable.postValue(it.count) }
        }
        resultMutable.postValue(liveData)
    }

    /**
     * The errors stream is what this view model exposes as its LiveDataSource.
     */
    override fun getLiveData() = errors
}

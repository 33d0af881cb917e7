package app.flow2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.deeplink.DeeplinkIntents
import app.livedata.LiveDataUtils
import app.livedata2.LiveDataSource
import app.mappers.LiveDataMapper
import app.mappers.PagingFactory
import app.ui.outcome.BaseViewModel
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.search.GetSearchTagSectionsPaging
import paging.PagedLiveData

/**
 * Serves a paged list of tag sections. The paging state and result source are chosen again on each
 * requestSections call.
 */
class SearchTagSectionsViewModel(
    val searchTagSectionsPaging: GetSearchTagSectionsPaging,
    deeplinkIntents: DeeplinkIntents
) : BaseViewModel(deeplinkIntents), LiveDataSource {

    val sectionsMutable = MutableLiveData<Any>()
    val sections: LiveData<Any> = sectionsMutable

    val loadingMutable = MutableLiveData<Any>()
    val loadingState: LiveData<Any> = loadingMutable

    val resultMutable = MutableLiveData<LiveData<*>>()
    val result = LiveDataUtils.flatten(resultMutable)

    val queryMutable = MutableLiveData<CoroutineState>()
    val query = LiveDataUtils.toState(queryMutable)
    val queryMapped = queryMutable.map(LiveDataMapper(22))

    init {
        queryMutable.map(LiveDataMapper(23))
    }

    val errorMutable = MutableLiveData<CoroutineState>()
    val errors = LiveDataUtils.toState(errorMutable)
    val errorMessage = errorMutable.map(LiveDataMapper(24))

    val emptyMutable = MutableLiveData<CoroutineState>()
    val empty = LiveDataUtils.toState(emptyMutable)
    val emptyMessage = emptyMutable.map(LiveDataMapper(25))

    init {
        emptyMutable.map(LiveDataMapper(26))
    }

    val selectionMutable = MutableLiveData<Any>()
    val selection: LiveData<Any> = selectionMutable

    fun requestSections(singleCall: Boolean, empty: Boolean?) {
        val scope = viewModelScope
        // The state that is not paged is reported as finished right away.
        val state = when (singleCall) {
            // A single call marks the query state Success and lets the pager drive the empty
            // state. Otherwise the empty state is marked Success and the pager drives the query
            // state.
            true -> {
                queryMutable.postValue(CoroutineState.Success)
                emptyMutable
            }
            false -> {
                emptyMutable.postValue(CoroutineState.Success)
                queryMutable
            }
        }
        // The nullable empty flag goes to PagingFactory unchanged, so a null reaches it as is.
        val liveData = PagedLiveData.create(
            scope,
            state,
            errorMutable,
            selectionMutable,
            PagingFactory(3, this, empty)
        )
        // postValue works from any thread. If values are posted again before the main thread runs,
        // only the last pager is delivered.
        resultMutable.postValue(liveData)
    }

    override fun errorState() = errors
}

/*
 * Runs a paged search of publisher sections. Each refresh builds a new paged LiveData through
 * createLiveData, using the query held in sectionsState, and posts it to titleState for titles.
 * The load is tracked by firstLoad or reload, chosen per call, together with paging and refresh.
 * The boolean views are true for any state other than Success, and the first page's count goes to
 * result.
 */
package app.calendar.sync

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.deeplink.DeeplinkIntents
import app.livedata.switchMapState
import app.livedata.LiveDataUtils
import paging.createLiveData
import app.livedata2.LiveDataSource
import app.ui.outcome.BaseViewModel
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.search.GetSearchPublisherSectionsPaging
import com.lorvarix.library.data.core.PagingResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class SearchPublisherViewModel(
    private val getSearchPublisherSectionsPaging: GetSearchPublisherSectionsPaging,
    defaultDispatcher: DeeplinkIntents
): BaseViewModel(defaultDispatcher), LiveDataSource {

    /**
     * Holds the query; refresh casts its value to String, so a String must be set before refresh
     * runs.
     */
    @JvmField val sectionsState = MutableLiveData<Any>()
    val sections: LiveData<Any> = sectionsState

    // The result count of the query (the first page's total), for the result header.
    private val resultState = MutableLiveData<Int>()
    val result: LiveData<Int> = resultState

    private val titleState = MutableLiveData<LiveData<Any>>()
    val titles: LiveData<Any> = titleState.switchMapState()

    private val firstLoadState = MutableLiveData<CoroutineState>()
    val firstLoad: LiveData<CoroutineState> = LiveDataUtils.expose(firstLoadState)
    val isFirstLoading: LiveData<Boolean> = firstLoadState.map { it != CoroutineState.Success }

    init {
        firstLoadState.map { it == CoroutineState.Success }
    }

    private val pagingState = MutableLiveData<CoroutineState>()
    private val pagingLiveData: LiveData<CoroutineState> = LiveDataUtils.expose(pagingState)
    /**
     * Exposes paging progress for LiveDataSource; each new paged list feeds it.
     */
    override fun getLiveData() = pagingLiveData
    val isPaging: LiveData<Boolean> = pagingState.map { it != CoroutineState.Success }

    private val reloadState = MutableLiveData<CoroutineState>()
    val reload: LiveData<CoroutineState> = LiveDataUtils.expose(reloadState)
    val isReloading: LiveData<Boolean> = reloadState.map { it != CoroutineState.Success }

    init {
        reloadState.map { it == CoroutineState.Success }
    }

    private val refreshState = MutableLiveData<Boolean>()
    val refresh: LiveData<Boolean> = refreshState

    /**
     * isReload picks the state that the new list reports its first load to: refresh(true, …) sets
     * firstLoad to Success and tracks reload, and refresh(false, …) does the reverse. A null
     * hasInput counts as false.
     */
    fun refresh(isReload: Boolean, hasInput: Boolean?) {
        // The state that is not handed to the new list is reset to success.
        val state = if (isReload) {
            firstLoadState.postValue(CoroutineState.Success)
            reloadState
        } else {
            reloadState.postValue(CoroutineState.Success)
            firstLoadState
        }
        // Only page 0 updates result, so loading later pages leaves result unchanged.
        val flow = createLiveData(
            viewModelScope,
            state,
            pagingState,
            refreshState,
        ) { page: Int, size: Int ->
            (getSearchPublisherSectionsPaging.getSearchPublisherSectionsPaging(sectionsState.value as String, hasInput == true, page, size) as Flow<PagingResponse<Any>>)
                .onEach { if (page == 0) resultState.postValue(it.count) }
        }
        // Replaces the list that titles follows; postValue delivers it on the main thread later.
        titleState.postValue(flow as LiveData<Any>)
    }
}

/*
 * Holds the search screen's LiveData. Each loadSearch builds a fresh paged LiveData with
 * createLiveData and posts it to _pagingData, which pagingData follows. The reload flag picks
 * whether _empty or _state receives the load state, while the other is set to Success. _error and
 * _refresh are shared by every load, so a new search keeps writing to the same error and refresh
 * streams.
 */
package app.search5

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import app.ui.outcome.BaseViewModel
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.device.GetDeviceUseCase
import com.lorvarix.library.domain.search.GetSearchAllPaging
import com.lorvarix.library.domain.xapi.LogXApiTextSearch
import app.deeplink.DeeplinkIntents
import app.livedata.LiveDataUtils
import app.livedata.toErrorState
import paging.createLiveData
import kotlinx.coroutines.flow.Flow
import com.lorvarix.library.data.core.PagingResponse
import app.livedata2.LiveDataSource

class SearchViewModel(
    val userViewModel: UserSessionViewModel,
    val getSearchAllPaging: GetSearchAllPaging,
    val getDeviceUseCase: GetDeviceUseCase,
    val logXApiTextSearch: LogXApiTextSearch,
    deeplinkIntents: DeeplinkIntents,
) : BaseViewModel(deeplinkIntents), LiveDataSource {

    val _liveData = MutableLiveData<Any?>()
    // The list footer's source (LiveDataSource): the page loads' states, whose errors it offers to retry.
    override fun getLiveData(): LiveData<CoroutineState> = _error
    // The query the paged loads and the result rows read.
    val loading: LiveData<Any?> = _liveData

    val _result = MutableLiveData<Any?>()
    val result = _result

    val _pagingData = MutableLiveData<LiveData<*>>()
    val pagingData = LiveDataUtils.switchMapState(_pagingData)

    val _state = MutableLiveData<CoroutineState>()
    val state = _state.toErrorState()
    /**
     * True only while the last state is Start.
     */
    val stateTitle = _state.map { it is CoroutineState.Start }

    init {
        _state.map { it is CoroutineState.Error }
    }

    val _error = MutableLiveData<CoroutineState>()
    val error = _error.toErrorState()
    /**
     * True only while the last error state is Error.
     */
    val errorTitle = _error.map { it is CoroutineState.Error }

    val _empty = MutableLiveData<CoroutineState>()
    val empty = _empty.toErrorState()
    /**
     * For example, loadSearch(reload = false) posts Success to _empty, which makes this true.
     */
    val emptyTitle = _empty.map { it is CoroutineState.Success }

    init {
        _empty.map { it is CoroutineState.Error }
    }

    val _refresh = MutableLiveData<Boolean>()
    val refresh = _refresh

    /**
     * With reload = true, _state becomes Success and _empty tracks the new load. With reload =
     * false, the roles swap.
     */
    fun loadSearch(option: Boolean?, query: String?, reload: Boolean) {
        val scope = viewModelScope
        // One state is marked done, the other receives the paging load state.
        val target = when (reload) {
            true -> {
                _state.postValue(CoroutineState.Success)
                _empty
            }
            false -> {
                _empty.postValue(CoroutineState.Success)
                _state
            }
        }
        val paging = createLiveData(scope, target, _error, _refresh, SearchPagingFunction(this, option, query) as (Int, Int) -> Flow<PagingResponse<Any>>)
        // postValue delivers later on the main thread, so if two searches post before then, only
        // the last paging LiveData is seen.
        _pagingData.postValue(paging)
    }

    /**
     * Returns the same LiveData as `error`.
     */
    fun errorState() = error
}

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
import livedata.flatten
import livedata.toError
import mapping.Mappers
import paging.createPagedLiveData
import pagingsource.PagingSourceFactory
import app.livedata2.LiveDataSource

class SearchViewModel(
    val userViewModel: UserSessionViewModel,
    val getSearchAllPaging: GetSearchAllPaging,
    val getDeviceUseCase: GetDeviceUseCase,
    val logXApiTextSearch: LogXApiTextSearch,
    deeplinkIntents: DeeplinkIntents,
) : BaseViewModel(deeplinkIntents), LiveDataSource {

    val _liveData = MutableLiveData<Any?>()
    val liveData = _liveData

    val _result = MutableLiveData<Any?>()
    val result = _result

    val _pagingData = MutableLiveData<LiveData<*>>()
    val pagingData = flatten(_pagingData)

    val _state = MutableLiveData<CoroutineState>()
    val state = toError(_state)
    val stateTitle = _state.map(Mappers(15))

    init {
        _state.map(Mappers(16))
    }

    val _error = MutableLiveData<CoroutineState>()
    val error = toError(_error)
    val errorTitle = _error.map(Mappers(17))

    val _empty = MutableLiveData<CoroutineState>()
    val empty = toError(_empty)
    val emptyTitle = _empty.map(Mappers(18))

    init {
        _empty.map(Mappers(19))
    }

    val _refresh = MutableLiveData<Boolean>()
    val refresh = _refresh

    /**
     * Each call builds a fresh paged source for this query and replaces the one observers see
     * through pagingData.
     */
    fun loadSearch(option: Boolean?, query: String, reload: Boolean) {
        val scope = viewModelScope
        // One state is marked done, the other receives the paging load state.
        val target = when (reload) {
            // On reload the main state is marked done at once, and the paging load state goes to
            // _empty.
            true -> {
                _state.postValue(CoroutineState.Success)
                _empty
            }
            // On a first load _empty is marked done, and the paging load state drives _state.
            false -> {
                _empty.postValue(CoroutineState.Success)
                _state
            }
        }
        // Errors from any load go to _error, and refresh requests go to _refresh.
        val paging = createPagedLiveData(scope, target, _error, _refresh, PagingSourceFactory(this, 8, option, query))
        // postValue lets this run off the main thread; observers get the new paging LiveData on a
        // later main-thread pass.
        _pagingData.postValue(paging)
    }

    /**
     * The error state comes from _error, not from _state or _empty.
     */
    override fun errorState() = error
}

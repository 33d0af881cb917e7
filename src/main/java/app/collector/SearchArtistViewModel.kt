package app.collector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.deeplink.DeeplinkIntents
import app.livedata.LiveDataUtils
import app.livedata2.LiveDataSource
import app.ui.outcome.BaseViewModel
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.search.GetSearchArtistSectionsPaging
import paging.createLiveData
import com.lorvarix.library.data.core.PagingResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class SearchArtistViewModel internal constructor(
    private val searchArtistSectionsPaging: GetSearchArtistSectionsPaging,
    dispatchers: DeeplinkIntents,
): BaseViewModel(dispatchers),
    LiveDataSource {

    @JvmField
    val sectionsSource = MutableLiveData<Any>()
    val sections: LiveData<Any>
        get() = sectionsSource

    private val _result = MutableLiveData<Any>()
    val result: LiveData<Any>
        get() = _result

    private val _request = MutableLiveData<LiveData<*>>()
    val request = LiveDataUtils.switchMapState(_request)

    private val _loading = MutableLiveData<CoroutineState>()
    val loading = LiveDataUtils.switchMapEvents(_loading)

    /**
     * This is true only while _loading holds Start. A refresh posts Success to _loading, so it
     * reads false for refresh runs, which report to _completion.
     */
    val refreshing: LiveData<Boolean> = _loading.map { it is CoroutineState.Start }

    init {
        _loading.map { it is CoroutineState.Error }
    }

    private val _refresh = MutableLiveData<CoroutineState>()
    val refresh = LiveDataUtils.switchMapEvents(_refresh)

    /**
     * As a LiveDataSource this exposes the refresh events, not the loading or completion states.
     */
    override fun getLiveData() = refresh

    val failed: LiveData<Boolean> = _refresh.map { it is CoroutineState.Error }

    private val _completion = MutableLiveData<CoroutineState>()
    val completion = LiveDataUtils.switchMapEvents(_completion)

    val complete: LiveData<Boolean> = _completion.map { it is CoroutineState.Success }

    init {
        _completion.map { it is CoroutineState.Error }
    }

    private val _page = MutableLiveData<Any>()
    val page: LiveData<Any>
        get() = _page

    /**
     * affirmative goes to the paging use case as its adult flag, null as false; refresh only picks
     * which state is reset and which one records the run.
     */
    fun load(refresh: Boolean, affirmative: Boolean?) {
        val scope = viewModelScope

        // The state that is not reset here is the one the new paging run reports to.
        val recordLiveData = if (refresh) {
            _loading.postValue(CoroutineState.Success)
            _completion
        } else {
            _completion.postValue(CoroutineState.Success)
            _loading
        }

        // _refresh and _page are shared by both modes. The built LiveData is posted to _request
        // instead of being returned, so request follows each new run.
        createLiveData(scope, recordLiveData, _refresh, _page) { page: Int, size: Int ->
            (searchArtistSectionsPaging.getSearchArtistSectionsPaging(sectionsSource.value as String, affirmative == true, page, size) as Flow<PagingResponse<Any>>)
                // The first load starts at position 0; its response carries the result count the header shows.
                .onEach { if (page == 0) _result.postValue(it.count) }
        }
            .let(_request::postValue)
    }
}

/*
 * Holds the search screen state as LiveData. fetch posts a load state and two collections, and
 * three MediatorLiveData flags are derived from them: canSearch and showHistory each join
 * tagsNotEmptyLive with one collection, and showEmptyState joins those two flags, so a change
 * ripples from the inputs to the last flag.
 */
package app.pribeto

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth4.UserSessionViewModel
import app.comic.ui2.ResultMapper
import app.deeplink.DeeplinkIntents
import app.livedata.LiveDataUtils
import app.home5.ObserverAdapter
import app.ui.outcome.BaseViewModel
import app.util4.postIfChanged
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.domain.device.GetDeviceUseCase
import com.lorvarix.library.domain.search.GetSearchTags
import com.lorvarix.library.domain.search.GetStateSearchHistory
import com.lorvarix.library.domain.xapi.LogXApiPopularTagClick
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SearchViewModel(val userViewModel: UserSessionViewModel, val getStateSearchHistory: GetStateSearchHistory, val getSearchTags: GetSearchTags, val getDeviceUseCase: GetDeviceUseCase, val logXApiPopularTagClick: LogXApiPopularTagClick, deepLink: DeeplinkIntents) : BaseViewModel(deepLink) {

    /**
     * Receives the CoroutineState values posted by fetch; the three LiveData below all derive from
     * it.
     */
    val tagsInput: MutableLiveData<Any?> = MutableLiveData()
    val tagsFlow: LiveData<Any?> = LiveDataUtils.switchMapEvents(tagsInput)
    val tagsCountLive: LiveData<Any?> = tagsInput.map(ResultMapper(22))
    val tagsNotEmptyLive: LiveData<Boolean?> = tagsInput.map { ResultMapper(23)(it) as Boolean? }
    val selectedTagsInput: MutableLiveData<Collection<*>?> = MutableLiveData()
    /**
     * Same object as selectedTagsInput, so values posted by fetch reach canSearch through this
     * source.
     */
    val selectedTags: MutableLiveData<Collection<*>?> = selectedTagsInput
    val canSearch: MediatorLiveData<Boolean?> = MediatorLiveData()
    val historyInput: MutableLiveData<Collection<*>?> = MutableLiveData()
    val historyState: MutableLiveData<Collection<*>?> = historyInput
    val showHistory: MediatorLiveData<Boolean?> = MediatorLiveData()
    val showEmptyState: MediatorLiveData<Boolean?> = MediatorLiveData()

    init {
        // Each flag stays null until a source emits, and a MediatorLiveData follows its sources
        // only while it has active observers.
        canSearch.setValue(null)
        canSearch.addSource(tagsNotEmptyLive, ObserverAdapter(SearchFlagObserver(canSearch, this, 0), 7))
        canSearch.addSource(selectedTags, ObserverAdapter(SearchFlagObserver(canSearch, this, 1), 7))
        showHistory.setValue(null)
        showHistory.addSource(tagsNotEmptyLive, ObserverAdapter(SearchFlagObserver(showHistory, this, 2), 7))
        showHistory.addSource(historyState, ObserverAdapter(SearchFlagObserver(showHistory, this, 3), 7))
        showEmptyState.setValue(null)
        // showEmptyState is fed by the other two mediators, so it updates after either of them is
        // set.
        showEmptyState.addSource(canSearch, ObserverAdapter(SearchFlagObserver(showEmptyState, this, 4), 7))
        showEmptyState.addSource(showHistory, ObserverAdapter(SearchFlagObserver(showEmptyState, this, 5), 7))
    }

    /**
     * Loads the search history and the popular tags together: Start on tagsInput, then the history
     * (search codes, shown as chips) on selectedTagsInput and the tags on historyInput, then Success.
     * A failure posts Error whose retry fetches again.
     */
    fun fetch() {
        // Each call starts a new coroutine in viewModelScope; the Error retry calls fetch again
        // once the failed collection has ended.
        viewModelScope.launch {
            // combine waits until both flows have emitted, then emits again on every later value
            // from either one.
            combine(getStateSearchHistory(), getSearchTags()) { history, tags -> Pair(history, tags) }
                .onStart { tagsInput.postIfChanged(CoroutineState.Start) }
                .catch { tagsInput.postIfChanged(CoroutineState.Error(it) { fetch() }) }
                .collect { (history, tags) ->
                    selectedTagsInput.postIfChanged(history as Collection<*>?)
                    historyInput.postIfChanged(tags as Collection<*>?)
                    tagsInput.postIfChanged(CoroutineState.Success)
                }
        }
    }
}

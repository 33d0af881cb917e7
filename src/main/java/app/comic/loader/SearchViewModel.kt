package app.comic.loader

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.deeplink.DeeplinkIntents
import app.livedata.switchMapEvents
import app.ui.outcome.BaseViewModel
import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.library.domain.search.GetSearchPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchViewModel(
    val getSearchPreview: GetSearchPreview,
    dispatchers: DeeplinkIntents
) : BaseViewModel(dispatchers) {
    private var searchJob: Job? = null

    @JvmField internal val queryInput = MutableLiveData<String>()
    val query = queryInput.switchMapEvents()
    private val queryMapped = queryInput.map { query -> query }
    /**
     * True only for non-empty text; a null or empty query counts as none.
     */
    val hasQuery = queryInput.map { !it.isNullOrEmpty() }

    /** The preview of the query: its matching tags and comics (the search preview request's pair). */
    @JvmField internal val resultInput = MutableLiveData<Pair<List<Tag>, List<Comic>>?>()
    val result = resultInput

    internal val canShowResults = MediatorLiveData<Boolean>()

    @JvmField internal val errorInput = MutableLiveData<List<Throwable>?>()
    val error = errorInput

    internal val isEmpty =  MediatorLiveData<Boolean>()

    internal val showEmpty = MediatorLiveData<Boolean>()

    /** True while a query's preview is on its way: a query, and neither its result nor an error yet. */
    @JvmField val loading = previewState { hasQuery, result, failed -> hasQuery && result == null && !failed }

    /** The empty-search state: the query's preview came back with no tags and no comics. */
    @JvmField val emptySearchVisible = previewState { hasQuery, result, failed ->
        hasQuery && result != null && isEmptyPreview(result) && !failed
    }

    /**
     * True hides the preview host (fullscreen_host): without a query, while loading, when the
     * preview is empty or failed (the loading, empty or error view shows in its place).
     */
    @JvmField val hideEmptyContainer = previewState { hasQuery, result, failed ->
        !(hasQuery && result != null && !isEmptyPreview(result) && !failed)
    }

    /** True hides the result host (tab_host), in the same states as the preview host. */
    @JvmField val hideContainer = previewState { hasQuery, result, failed ->
        !(hasQuery && result != null && !isEmptyPreview(result) && !failed)
    }

    /**
     * A state recomputed from the query flag, the preview result and the error whenever one of
     * them changes; failed means an error list with at least one error.
     */
    private fun previewState(rule: (Boolean, Pair<List<Tag>, List<Comic>>?, Boolean) -> Boolean) =
        MediatorLiveData<Boolean>().also { state ->
            val update = { _: Any? ->
                state.value = rule(hasQuery.value == true, result.value, !error.value.isNullOrEmpty())
            }
            state.addSource(hasQuery, update)
            state.addSource(result, update)
            state.addSource(error, update)
        }

    private fun isEmptyPreview(result: Pair<List<Tag>, List<Comic>>) = result.first.isEmpty() && result.second.isEmpty()

    init {
        // Each mediator stays null until one of its sources emits.
        canShowResults.value = null
        canShowResults.addSource(hasQuery, SearchStateCombiner(canShowResults, this, 0))
        canShowResults.addSource(result, SearchStateCombiner(canShowResults, this, 1))

        isEmpty.value = null
        isEmpty.addSource(hasQuery, SearchStateCombiner(isEmpty, this, 2))
        isEmpty.addSource(error, SearchStateCombiner(isEmpty, this, 3))


        showEmpty.value = null
        // This combines the two other mediators, so it is recomputed whenever either changes.
        showEmpty.addSource(canShowResults, SearchStateCombiner(showEmpty, this, 4))
        showEmpty.addSource(isEmpty, SearchStateCombiner(showEmpty, this, 5))
    }

    fun search(query: String?) {
        // A null or empty query does nothing, and the current results stay.
        if (query.isNullOrEmpty()) return
        // Results and errors are cleared before the new search starts.
        resultInput.postValue(null)
        errorInput.postValue(null)
        // The earlier search is cancelled, so its late results cannot overwrite the new ones.
        searchJob?.cancel()
        searchJob = viewModelScope.launch { SearchPreviewFetcher(this@SearchViewModel, query).fetch() }
    }
}

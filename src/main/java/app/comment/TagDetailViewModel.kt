package app.comment

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.tag.TagDetailPreference
import com.lorvarix.library.domain.genre.GetGenres
import com.lorvarix.library.domain.tag.detail.GetTagDetail
import com.lorvarix.library.domain.tag.detail.GetTagDetailPreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class TagDetailViewModel constructor(
    private val tagDetailPreference: GetTagDetailPreference,
    val tagDetail: GetTagDetail,
    private val genres: GetGenres
) : TagDetailViewModel2() {

    /**
     * This flow has no replay or buffer. A request emitted while nothing collects events returns
     * at once and is lost.
     */
    private val pagingRequests = MutableSharedFlow<TagDetailParams>()

    /**
     * flatMapLatest cancels the previous page stream as soon as new params arrive. cachedIn keeps
     * the latest PagingData in viewModelScope, so a new collector reuses the loaded pages instead
     * of starting over.
     */
    private val eventsValue: Flow<PagingData<TagDetailView2.Item>> = pagingRequests.flatMapLatest {

        tagDetail(
            AsyncPagingDataBaseParams(

                it.pageSize,
                SearchParams(it.tag, it.productId, it.order, it.sort, it.filter)

            )
        )

    }
        .cachedIn(viewModelScope)

    /**
     * Starts from a default UiModel2(). selection exposes the same flow as read-only.
     */
    private val listSelection = MutableStateFlow(UiModel2())

    private val selectionValue: StateFlow<UiModel2> = listSelection

    /**
     * There is no replay, so a collector that subscribes late misses earlier actions.
     */
    val actionRequests = MutableSharedFlow<TagDetailAction>()

    private val actions: SharedFlow<TagDetailAction> = actionRequests

    /**
     * actions is returned widened to SharedFlow<Any?>.
     */
    override fun getPagingFlow(): SharedFlow<Any?> {
        return actions
    }

    override fun updatePreference(preference: TagDetailPreference) {
        viewModelScope.launch {
        }
    }

    override fun loadNext() {
        viewModelScope.launch {
        }
    }

    override fun setLoading(loading: Boolean) {
        viewModelScope.launch {
        }
    }

    override fun retry() {
        viewModelScope.launch {
        }
    }

    override fun onError(error: Throwable) {
        viewModelScope.launch {
        }
    }

    override fun setStatus(state: LoadStatus) {
        viewModelScope.launch {
        }
    }

    override fun refresh() {
        viewModelScope.launch {
        }
    }

    override fun search(query: String) {
        viewModelScope.launch {
        }
    }

    override fun getEvents(): Flow<PagingData<TagDetailView2.Item>> {
        return eventsValue
    }

    override fun getSelection():  StateFlow<UiModel2> {
        return selectionValue
    }

    override fun onComicClick(comic: Comic) {
        viewModelScope.launch {
        }
    }

    override fun clear() {
        viewModelScope.launch {
        }
    }

    override fun showFilters() {
        viewModelScope.launch { preferenceSyncEmitter(this@TagDetailViewModel) }
    }

    override fun reset() {
        viewModelScope.launch {
        }
    }


}

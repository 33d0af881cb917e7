package paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.PagingResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * A paged list over [load] (start position, size -> one page). Each source the list builds posts
 * the first load's progress to [initialState], later pages' to [rangeState] (Start, Success, or an
 * Error with a retry), and true to [emptyState] when the first load brings nothing.
 */
fun <T : Any> createLiveData(
    scope: CoroutineScope,
    initialState: MutableLiveData<in CoroutineState>,
    rangeState: MutableLiveData<in CoroutineState>,
    emptyState: MutableLiveData<in Boolean>,
    load: (page: Int, size: Int) -> Flow<PagingResponse<T>>,
): LiveData<PagedList<T>> {
    val config = PagedList.Config.Builder()
        .setPageSize(PagedDataSource.DEFAULT_PAGE)
        .setEnablePlaceholders(false)
        .build()
    @Suppress("UNCHECKED_CAST")
    val factory = PositionalDataSourceFactory(scope, initialState, rangeState, emptyState, load) as DataSource.Factory<Int, T>
    @Suppress("UNCHECKED_CAST")
    return LivePagedListBuilder(factory, config)
        .setCoroutineScope(scope)
        .setBoundaryCallback(EmptyBoundaryCallback(emptyState) as PagedList.BoundaryCallback<T>)
        .build()
}

@JvmName("createLiveDataIn")
fun <T : Any> CoroutineScope.createLiveData(
    initialState: MutableLiveData<in CoroutineState>,
    rangeState: MutableLiveData<in CoroutineState>,
    emptyState: MutableLiveData<in Boolean>,
    load: (page: Int, size: Int) -> Flow<PagingResponse<T>>,
): LiveData<PagedList<T>> = createLiveData(this, initialState, rangeState, emptyState, load)

/**
 * Collects one page for the range loads: [start] runs before the request, [error] takes a failure
 * of the request, and [collector] the page.
 */
suspend fun collectPage(
    flow: Flow<Any?>,
    start: suspend FlowCollector<Any?>.() -> Unit,
    error: suspend FlowCollector<Any?>.(Throwable) -> Unit,
    collector: FlowCollector<Any?>,
) {
    flow.onStart(start).catch(error).collect(collector)
}

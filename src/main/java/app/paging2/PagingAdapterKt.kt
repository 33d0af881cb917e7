/*
 * Extension helpers for paged lists. They attach the retry footer through a ConcatAdapter, pass
 * load states on to loading, empty and error callbacks, fetch a child adapter of a ConcatAdapter
 * by index, and clear a list before new data is submitted.
 */
@file:JvmName("PagingAdapterKt")
package app.paging2

import androidx.lifecycle.LifecycleOwner
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.coroutine.NoArgFunction

fun <T : Any, VH : RecyclerView.ViewHolder> PagingDataAdapter<T, VH>.withRetryFooter(
    owner: LifecycleOwner,
    retry: NoArgFunction
): ConcatAdapter =
    withLoadStateFooter(LoadStateFooterAdapter(owner, retry))


suspend fun <T : Any, VH : RecyclerView.ViewHolder> PagingDataAdapter<T, VH>.collectLoadStates(
    setLoadingAction: NoArgFunction,
    setEmptyAction: (Boolean) -> Unit,
    setErrorAction: (Throwable) -> Unit
) {
    // Every load state update goes to one PagingLoadStateCollector built from the three callbacks
    // and this adapter.
    loadStateFlow.collect(PagingLoadStateCollector(setLoadingAction, setErrorAction, setEmptyAction, this))
}

fun RecyclerView.getAdapterAt(position: Int): RecyclerView.Adapter<out RecyclerView.ViewHolder>? {
    // Returns null when the RecyclerView has no ConcatAdapter; runCatching also turns an
    // out-of-range index into null.
    return runCatching {
        val concatAdapter = adapter as? ConcatAdapter
        concatAdapter?.adapters?.get(position)
    }.getOrNull()
}

suspend fun <T : Any, VH : RecyclerView.ViewHolder> PagingDataAdapter<T, VH>.resetAndSubmit(pagingData: PagingData<T>) {
    // Submitting empty data first clears the shown items before the new data is given.
    submitData(PagingData.empty())
    submitData(pagingData)
}

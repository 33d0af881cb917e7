/*
 * Feeds the adapter's load states to the tag list's view model. collectLoadStates receives a
 * no-argument RefreshCallback in mode 1, plus a Boolean callback and an error callback, both of
 * them ComicActionCallback.
 */
package app.tags2

import app.coroutine.NoArgFunction
import app.paging2.collectLoadStates
import kotlinx.coroutines.CoroutineScope

class LoadComicsJob(
    private val viewAdapter: ComicPagingAdapter,
    private val tagListFragment: TagListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val refreshCallback: () -> Unit = RefreshCallback(tagListFragment, 1)
        // Mode 1 casts its value to Boolean, matching this slot.
        val loadingCallback: (Boolean) -> Unit = ComicActionCallback(tagListFragment, 1)
        val throwableCallback: (Throwable) -> Unit = ComicActionCallback(tagListFragment, 2)
        viewAdapter.collectLoadStates(
            NoArgFunction(refreshCallback),
            loadingCallback,
            throwableCallback
        )
    }
}

/*
 * Stores a given recent-books order, or reads the stored one, for the current authority and posts
 * each order the flow emits into orderInput; it returns at once when no authority is set.
 */
package app.recent3

import com.lorvarix.library.data.core.comic.book.recent.RecentBooksComicOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class RecentOrderCollector(
    private val viewModel: RecentBooksViewModel,
    private val order: RecentBooksComicOrder?
) {
    suspend fun collect()  {
        val auth = viewModel.authority.value ?: return
        // Without an order the stored one is read, otherwise the given one is stored
        (order?.let { viewModel.setRecentBooksComicOrder.setRecentBooksComicOrder(auth, it) }
            ?: viewModel.getRecentBooksComicOrder.getRecentBooksComicOrder(auth))
            .flowOn(Dispatchers.Main)
            .onStart {
                // A given order is posted before the store runs, so observers see it right away.
                order?.let { viewModel.orderInput.postValue(it) }
            }
            .collect {
                viewModel.orderInput.postValue(it as RecentBooksComicOrder?)
            }
    }
}

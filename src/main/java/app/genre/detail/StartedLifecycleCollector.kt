/*
 * Submits each paging snapshot from the genre view model to the product list while the fragment is
 * at least STARTED. A newer snapshot cancels an unfinished submission, and a null binding skips
 * it.
 */
package app.genre.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

class StartedLifecycleCollector(
    private val fragment: HomeFragment,
) {
    suspend fun collect() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.genreViewModel.flow.collectLatest { pagingData ->
                fragment.binding?.productList?.submitPagingData(pagingData as androidx.paging.PagingData<Any>)
            }
        }
    }
}

package app.books.home

import android.view.View
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest drops work for an older view state when a newer one arrives.
 */
class ObserveViewJob(private val owner: PageFragment, private val view: View) {
    suspend fun run() {
        owner.viewModel.viewState.collectLatest(ErrorThemeCollector(owner, view))
    }
}

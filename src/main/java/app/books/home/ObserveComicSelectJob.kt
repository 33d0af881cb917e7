package app.books.home

import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels the handling of a previous comic when a new one arrives.
 */
class ObserveComicSelectJob(private val owner: PageFragment) {
    suspend fun run() {
        owner.viewModel.selectedComic.collectLatest(ComicSelectCollector(owner))
    }
}

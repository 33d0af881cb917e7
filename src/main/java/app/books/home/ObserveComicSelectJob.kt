package app.books.home

import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels the handling of a previous comic when a new one arrives. The contents'
 * events carry the comic picked on the screen.
 */
class ObserveComicSelectJob(private val owner: PageFragment) {
    suspend fun run() {
        owner.viewModel.contentsEvent.collectLatest(ComicSelectCollector(owner))
    }
}

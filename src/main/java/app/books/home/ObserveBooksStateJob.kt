package app.books.home

import app.ixvafen.ViewEventCollector

class ObserveBooksStateJob(private val fragment: BooksHomeFragment) {
    suspend fun run() {
        // Hands each genre state to a ViewEventCollector bound to the fragment.
        fragment.contentViewModel.getGenreState().collect(ViewEventCollector(fragment, 28))
    }
}

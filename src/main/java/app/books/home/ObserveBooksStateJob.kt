package app.books.home

import app.ixvafen.ViewEventCollector

class ObserveBooksStateJob(private val fragment: BooksHomeFragment) {
    suspend fun run() {
        // Hands each genre list (null until loaded, which the collector skips) to a
        // ViewEventCollector bound to the fragment.
        fragment.genreViewModel.value.genres.collect(ViewEventCollector(fragment, 28))
    }
}

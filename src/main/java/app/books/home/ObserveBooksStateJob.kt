package app.books.home

import app.ixvafen.ViewEventCollector

class ObserveBooksStateJob(private val fragment: BooksHomeFragment) {
    suspend fun run() {
        // Hands each of the books home contents (the list shown for the selected genre; null until
        // loaded, which the collector skips) to a ViewEventCollector bound to the fragment.
        fragment.genreViewModel.value.contents.collect(ViewEventCollector(fragment, 28))
    }
}

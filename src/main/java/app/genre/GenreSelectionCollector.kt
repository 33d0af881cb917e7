/*
 * Turns the genre list from logGenreEvent into screen state. A null or empty list becomes the
 * empty error, whose retry reruns logGenreEvent. Otherwise it selects a genre, publishes the list,
 * clears loading and error, and shows the footer.
 */
package app.genre

import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.genre.Genre
import kotlinx.coroutines.flow.FlowCollector

class GenreSelectionCollector(
    private val viewModel: DefaultGenreViewModel,
    private val genreId: String?,
    private val bookId: String?,
    private val timestamp: Long
) : FlowCollector<List<Genre>?> {

    override suspend fun emit(value: List<Genre>?) {
        selectGenre(value)
    }

    suspend fun selectGenre(genres: List<Genre>?) {
        if (genres.isNullOrEmpty()) {
            viewModel.booksLoadingFlow.emit(false)
            viewModel.emptyErrorFlow.emit(
                CoroutineState.Error(IllegalStateException("Genres is empty.")) {
                    viewModel.logGenreEvent(timestamp, genreId, bookId)
                }
            )
            return
        }

        // Prefer the requested genre, fall back to the first one.
        viewModel.selectGenre(
            if (genreId == null) {
                genres.first()
            } else {
                // With genreId "b" and ids a, b, this picks b; with "z", it falls back to a.
                genres.firstOrNull { it.id == genreId } ?: genres.first()
            }
        )

        viewModel.genresFlow.emit(null) // reset genres.
        viewModel.genresFlow.emit(genres)
        viewModel.booksLoadingFlow.emit(false)
        viewModel.errorFlow.emit(null)
        viewModel.footerVisibleFlow.emit(true)
    }
}

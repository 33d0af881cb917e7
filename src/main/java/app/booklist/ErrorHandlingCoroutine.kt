/*
 * Ends the loading state, then publishes an error state whose retry lambda calls load again with
 * the same book and genre arguments.
 */
package app.booklist

import com.lorvarix.library.core.coroutines.CoroutineState

suspend fun handleError(
    viewModel: GenreViewModel,
    error: Throwable,
    bookId: Long,
    genreId: String?,
    genreKey: String?
) {
    viewModel.loadingSource.emit(false)
    // A null genreKey reaches load as an empty string.
    viewModel.genresErrorSource.emit(CoroutineState.Error(error, { viewModel.load(bookId, genreId, genreKey.orEmpty()) }))
}

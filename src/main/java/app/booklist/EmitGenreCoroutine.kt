/*
 * Sends the chosen Genre to the view model's navigationSource, suspending while emit runs.
 */
package app.booklist

import com.lorvarix.library.data.core.genre.Genre

suspend fun emitGenre(
    viewModel: GenreViewModel,
    genre: Genre
) {
    viewModel.navigationSource.emit(genre)
}

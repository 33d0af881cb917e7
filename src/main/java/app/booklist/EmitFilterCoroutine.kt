/*
 * Sends the nullable filter flag to the view model's refreshSource, suspending while emit runs.
 */
package app.booklist

suspend fun emitFilter(
    viewModel: GenreViewModel,
    filter: Boolean?
) {
    viewModel.refreshSource.emit(filter)
}

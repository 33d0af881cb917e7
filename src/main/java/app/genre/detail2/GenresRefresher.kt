package app.genre.detail2

// Emits the genres refreshed event.
internal class GenresRefresher(private val viewModel: GenreDetailViewModel) {
    suspend fun run() {
        // Only signals listeners and changes no state or genre list.
        viewModel.eventChannel.emit(GenresRefreshed)
    }
}

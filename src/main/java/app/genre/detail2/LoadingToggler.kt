package app.genre.detail2

// Sets or clears refresh and requests paging.
internal class LoadingToggler(private val viewModel: GenreDetailViewModel, private val loading: Boolean) {
    suspend fun run() {
        viewModel.uiState.emit(viewModel.uiState.value.copy(refresh = loading))
        // Paging is requested after the refresh flag is written, whether it is set or cleared.
        viewModel.pagingRequests.emit(Unit)
    }
}

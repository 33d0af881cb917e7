package app.arcade.attendance

class GenreTextObserver(
    private val fragment: PurchaseFragment,
) {

    suspend fun observe() {
        // Suspends while collecting. kind 4 writes the joined genre names into subtitleView.
        fragment.viewModel.selectedGenreNames().collect(
            GenreStateCollector(fragment, 4),
        )
    }
}

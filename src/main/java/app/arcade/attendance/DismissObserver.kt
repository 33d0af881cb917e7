package app.arcade.attendance

class DismissObserver(
    private val fragment: PurchaseFragment,
) {

    suspend fun observe() {
        // Suspends while collecting. kind 1 dismisses the fragment once a save has finished (saving is true).
        fragment.viewModel.saving().collect(
            GenreStateCollector(fragment, 1),
        )
    }
}

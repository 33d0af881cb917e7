package app.arcade.attendance

class DismissObserver(
    private val fragment: PurchaseFragment,
) {

    suspend fun observe() {
        // Suspends while collecting. kind 1 dismisses the fragment when completion is true.
        fragment.viewModel.isCompleted().collect(
            GenreStateCollector(fragment, 1),
        )
    }
}

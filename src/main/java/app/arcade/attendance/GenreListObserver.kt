/*
 * Suspends while collecting the selected positions and refreshes PurchaseFragment's buttons on
 * each emission.
 */
package app.arcade.attendance

class GenreListObserver(
    private val fragment: PurchaseFragment,
) {

    suspend fun observe() {
        fragment.viewModel.selectedTemplates().collect(
            GenreStateCollector(fragment, 3),
        )
    }
}

/*
 * Suspends while collecting the loading flag and refreshes PurchaseFragment's buttons on every
 * emission.
 */
package app.arcade.attendance

class LoadingObserver(
    private val fragment: PurchaseFragment,
) {

    suspend fun observe() {
        fragment.viewModel.loading().collect(
            GenreStateCollector(fragment, 2),
        )
    }
}

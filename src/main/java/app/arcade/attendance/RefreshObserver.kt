/*
 * Suspends while collecting the view model's error flow into an ErrorStateCollector for
 * PurchaseFragment.
 */
package app.arcade.attendance

class RefreshObserver(
    private val fragment: PurchaseFragment,
) {

    suspend fun observe() {
        fragment.viewModel.errorFlow().collect(
            ErrorStateCollector(fragment),
        )
    }
}

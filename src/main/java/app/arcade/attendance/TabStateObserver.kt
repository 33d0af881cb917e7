/*
 * Suspends while collecting the content kind, which syncs the tab, the title and the list adapter.
 */
package app.arcade.attendance

class TabStateObserver(
    private val fragment: PurchaseFragment,
) {

    suspend fun observe() {
        fragment.viewModel.contentKind().collect(
            GenreStateCollector(fragment, 0),
        )
    }
}

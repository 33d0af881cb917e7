/*
 * Collects the product page flow with the event collector's banner branch (kind 2).
 */
package app.genre.detail

class BannerFlowCollector(
    private val fragment: HomeFragment,
) {
    suspend fun collect() {
        fragment.productViewModel.value.pageFlow.collect(
            GenreDetailEventCollector(fragment, 2)
        )
    }
}

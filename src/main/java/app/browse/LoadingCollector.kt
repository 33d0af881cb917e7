package app.browse

/**
 * Lambda class that collects the view model's loading state (`loading`) with [ProductStateCollector] kind 3.
 */
class LoadingCollector(
    private val fragment: AllProductFragment
) {
    suspend fun collect() {
        fragment.viewModel.loading
            .collect(ProductStateCollector(fragment, 3))
    }
}

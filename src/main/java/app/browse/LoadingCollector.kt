package app.browse

/**
 * Lambda class that collects the view model's loading state (`A()`) with [ProductStateCollector] kind 3.
 */
class LoadingCollector(
    private val fragment: AllProductFragment
) {
    suspend fun collect() {
        fragment.viewModel.A()
            .collect(ProductStateCollector(fragment, 3))
    }
}

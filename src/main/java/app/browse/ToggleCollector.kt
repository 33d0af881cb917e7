package app.browse

/**
 * Lambda class that collects the view model's `loadingVisible` state with [ProductStateCollector] kind 0.
 */
class ToggleCollector(
    private val fragment: AllProductFragment
) {
    suspend fun collect() {
        fragment.viewModel.loadingVisible
            .collect(ProductStateCollector(fragment, 0))
    }
}

package app.browse

/**
 * Lambda class that collects the view model's `v()` state with [ProductStateCollector] kind 0.
 */
class ToggleCollector(
    private val fragment: AllProductFragment
) {
    suspend fun collect() {
        fragment.viewModel.v()
            .collect(ProductStateCollector(fragment, 0))
    }
}

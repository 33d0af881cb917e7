package app.browse

/**
 * Lambda class that collects the view model's expanded state (`expanded`) with [ProductStateCollector] kind 1.
 */
class SecondaryCollector(
    private val fragment: AllProductFragment
) {
    suspend fun collect() {
        fragment.viewModel.expanded
            .collect(ProductStateCollector(fragment, 1))
    }
}

package app.browse

/**
 * Lambda class that collects the view model's expanded state (`s()`) with [ProductStateCollector] kind 1.
 */
class SecondaryCollector(
    private val fragment: AllProductFragment
) {
    suspend fun collect() {
        fragment.viewModel.s()
            .collect(ProductStateCollector(fragment, 1))
    }
}

package app.browse

/**
 * Lambda class that collects the view model's genre list (`u()`) with [ProductStateCollector] kind 2.
 */
class FilterCollector(
    private val fragment: AllProductFragment
) {
    suspend fun collect() {
        fragment.viewModel.u()
            .collect(ProductStateCollector(fragment, 2))
    }
}

package app.browse

/**
 * Lambda class that collects the view model's genre list (`genres`) with [ProductStateCollector] kind 2.
 */
class FilterCollector(
    private val fragment: AllProductFragment
) {
    suspend fun collect() {
        fragment.viewModel.genres
            .collect(ProductStateCollector(fragment, 2))
    }
}

/*
 * Collects the view model's preference flow until it completes, passing failures to ClickHandler
 * and each preference into UI state.
 */
package explore.detail

import kotlinx.coroutines.flow.catch

class ExploreComicsLoader(
    private val viewModel: ExploreDetailViewModel,
) {

    suspend fun load() {
        val preferenceFlow = viewModel.getPreference()
        val clickHandler = ClickHandler(viewModel)
        val transform = preferenceFlow.catch(clickHandler)
        transform.collect(ExploreInputCollector(viewModel, 0))
    }
}

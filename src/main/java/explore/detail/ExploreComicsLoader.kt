package explore.detail

import Xg.x_2

class ExploreComicsLoader(
    private val viewModel: ExploreDetailViewModel,
) {

    suspend fun load() {
        val preferenceFlow = viewModel.getPreference()
        val clickHandler = ClickHandler(viewModel)
        val transform = x_2(preferenceFlow, clickHandler)
        // Kind 0 sends every collected value to the preference handler.
        transform.collect(ExploreInputCollector(viewModel, 0))
    }
}

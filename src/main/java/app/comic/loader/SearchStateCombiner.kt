package app.comic.loader

import androidx.lifecycle.MediatorLiveData

/**
 * One listener type for several mediator sources; kind picks the rule. An update of an unexpected
 * type counts as false or empty.
 */
class SearchStateCombiner(
    private val target: MediatorLiveData<Boolean>,
    private val viewModel: SearchViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(update: Any?) {
        when (kind) {
            // Only the changed source's value arrives, so the other input is read from the view
            // model.
            0 -> target.value = update as? Boolean == true && viewModel.result.value.isNullOrEmpty()
            1 -> target.value = (viewModel.hasQuery.value == true) && ((update as? List<*>).isNullOrEmpty())
            2 -> target.value = update as? Boolean == true && viewModel.error.value.isNullOrEmpty()
            3 -> target.value = (viewModel.hasQuery.value == true) && ((update as? List<*>).isNullOrEmpty())
            4 -> target.value = update as? Boolean == true && viewModel.isEmpty.value == true
            else -> target.value = viewModel.canShowResults.value == true && update as? Boolean == true
        }
    }
}

/*
 * Serves as a MediatorLiveData source callback that recomputes the target from the changed
 * source's value, passed as update, and the other input read from the view model; kind picks the
 * formula, used in pairs 0/1, 2/3 and 4/5 on one target.
 */
package app.comic.loader

import androidx.lifecycle.MediatorLiveData

class SearchStateCombiner(
    private val target: MediatorLiveData<Boolean>,
    private val viewModel: SearchViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(update: Any?) {
        when (kind) {
            0 -> target.value = update as? Boolean == true && isEmptyResult(viewModel.result.value)
            // A null result, a non-pair or two empty lists all count as empty, so a cleared result
            // gives true while a query exists.
            1 -> target.value = (viewModel.hasQuery.value == true) && isEmptyResult(update)
            2 -> target.value = update as? Boolean == true && viewModel.error.value.isNullOrEmpty()
            3 -> target.value = (viewModel.hasQuery.value == true) && ((update as? List<*>).isNullOrEmpty())
            4 -> target.value = update as? Boolean == true && viewModel.isEmpty.value == true
            else -> target.value = viewModel.canShowResults.value == true && update as? Boolean == true
        }
    }
}

/** A preview result (the tags and comics pair) is empty when it is missing or has neither. */
private fun isEmptyResult(result: Any?): Boolean =
    (result as? Pair<*, *>)?.let { (it.first as? List<*>).isNullOrEmpty() && (it.second as? List<*>).isNullOrEmpty() } ?: true

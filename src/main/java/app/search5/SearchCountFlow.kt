package app.search5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The search-all pages on their way to the list: each one passes through SearchCountCollector, which
 * posts the first page's total to the view model. The search arity of app.collector.TransformFlow,
 * moved here so the search screen does not depend on that hub.
 */
@Suppress("UNCHECKED_CAST")
class SearchCountFlow(
    val upstream: Any?,
    val captured: Any?
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        (upstream as Flow<Any?>).collect(SearchCountCollector(collector, captured as SearchViewModel))
    }
}

/*
 * Collects the product view model's preference flow with collectLatest, so a new emission cancels
 * handling of the previous one before PagingDataCollector receives the new value.
 */
package app.free

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ProductFlowCollector(
    private val owner: FreeGenresFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val productFlow = owner.productViewModel
            .getPreferenceFlow()

        val collector = PagingDataCollector(
            owner
        )

        productFlow.collectLatest(collector)
    }
}

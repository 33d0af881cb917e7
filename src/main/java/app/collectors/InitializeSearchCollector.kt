package app.collectors

import app.collections.CollectionRemover
import app.collections.CollectionsViewModel2

/**
 * Runs once the collections search of [categoryId] is initialized: from then on the category's
 * stored search text is collected into the view model's query (CollectionRemover posts each
 * value through CollectionsEmitter kind 3).
 */
class InitializeSearchCollector(
    private val viewModel: CollectionsViewModel2,
    private val categoryId: Int
) : suspend (Unit) -> Unit {

    override suspend fun invoke(initialized: Unit) {
        CollectionRemover(categoryId, viewModel).run()
    }
}

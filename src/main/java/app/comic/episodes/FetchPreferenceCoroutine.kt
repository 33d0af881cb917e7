/*
 * A suspending block that reads the view model's preferences for key, passes any upstream error to
 * an IndexedSuspendLambda handler, and collects values with NoOpCollector until the flow ends.
 */
package app.comic.episodes

import app.lambda.IndexedSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class FetchPreferenceCoroutine(
    private val viewModel: EpisodesViewModel,
    val key: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.preferenceDataSource.readPreferences(key)
            .catch(IndexedSuspendLambda(3, 19, null))
            .collect(NoOpCollector)
    }
}

/*
 * Collects the view model's events with plain collect, so each event is handled fully and in
 * order.
 */
package app.ui.ranking

import app.calendar.EventCollector
import kotlinx.coroutines.CoroutineScope

internal class CollectFlowSuspend(private val fragment: GenresFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        fragment.stateViewModel.events.collect(EventCollector(fragment, 16))
    }
}

/*
 * Collects the view model's events with collectLatest and passes each one to a
 * DismissOnResultAction, so an event that arrives while the previous one is still being handled
 * cancels that handling.
 */
package app.browse.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the view model's events and handles them with [DismissOnResultAction].
 */
class InitializingCollector(
    val fragment: SearchFragment2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val events = fragment.viewModel.value.events

        val initializingCollectorAction = DismissOnResultAction(fragment, null) as suspend (Any) -> Unit

        events.collectLatest(initializingCollectorAction)
    }
}

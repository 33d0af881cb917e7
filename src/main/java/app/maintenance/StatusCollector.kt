/*
 * Collects the view model's status flow and renders each state with a fresh ServiceStatusRenderer.
 * collectLatest cancels an unfinished render when a newer state arrives.
 */
package app.maintenance

import kotlinx.coroutines.flow.collectLatest

object StatusCollector {

    // Renders every state the view model emits
    suspend fun collect(fragment: MaintenanceDialogFragment) {
        val viewModel = fragment.viewModel

        val eventFlow = viewModel.serviceStatusFlow

        eventFlow.collectLatest { state ->
            val renderer = ServiceStatusRenderer(state, fragment)
            renderer.render()
        }
    }
}

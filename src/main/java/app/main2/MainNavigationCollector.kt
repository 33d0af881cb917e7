/*
 * Collects the view model's main navigation flow into a MainEventCollector given 0, then calls
 * refresh when the flow ends for any reason.
 */
package app.main2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onCompletion

internal class MainNavigationCollector(
    private val viewModel: MainViewModel,
) {
    suspend fun CoroutineScope.invoke() {
        viewModel.getStateMainNavigation()
            .onCompletion { viewModel.refresh() }
            .collect(MainEventCollector(viewModel, 0))
    }
}

package app.errorflow

import app.flow.FlowHandler
import app.main.MainActivityAction
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

/**
 * combine emits only once both flows have emitted, then on each change; errors silently stop the
 * handler.
 */
suspend fun collectCombinedStates(
    viewModel: MainViewModel2,
    sourceA: MainActivityAction,
    sourceB: MainActivityAction,
    sourceC: MainActivityAction
) {
    // Both update states are combined before the handler picks which action to run.
    combine(
        viewModel.getUpdateStateSnoozeTime.invoke(),
        viewModel.getUpdateStateInformation.invoke()
    ) { snoozeTime, information -> snoozeTime to information }
        .catch { }
        .collect(FlowHandler(sourceA, 7, sourceB, sourceC))
}

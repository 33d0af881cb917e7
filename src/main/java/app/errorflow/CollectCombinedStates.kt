package app.errorflow

import app.main.MainActivityAction
import app.update.UpdateStateMapper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import result.state.ForceUpdateState
import result.state.RecommendedUpdateState
import result.state.UpToDateState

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
        .collect { (snooze, info) ->
            // A forced update runs the first action, a recommended one the second, a snoozed one the third;
            // an up-to-date app stays, so the screen a link opened (its intent's data, which the splash
            // does not hand on) keeps its tab.
            val action = when ((UpdateStateMapper(3, null) as suspend (Any?, Any?) -> Any?)(snooze, info)) {
                is ForceUpdateState -> sourceA
                is RecommendedUpdateState -> sourceB
                is UpToDateState -> null
                else -> sourceC
            }
            action?.invoke()
        }
}

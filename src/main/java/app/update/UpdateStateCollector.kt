/*
 * Combines the stored snooze time with the update information and maps each pair to an update
 * state. Each state becomes events and sets the view model's update flag.
 */
package app.update

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import result.state.ForceUpdateState
import result.state.RecommendedUpdateState
import result.state.SkippedState
import result.state.SnoozedState
import result.state.UpToDateState

class UpdateStateCollector(private val viewModel: UpdateViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // combine re-runs the mapping whenever either source emits, but only after both sources
        // have emitted at least once.
        viewModel.getUpdateStateSnoozeTime.invoke().combine(viewModel.getUpdateStateInformation.invoke(), transform = { snoozeTime, info ->
            (UpdateStateMapper(3, null) as suspend (Any?, Any?) -> Any?)(snoozeTime, info)
        }).catch {
            // Errors are ignored.
        }.collect { state ->
            when (state) {
                is ForceUpdateState -> {
                    viewModel.events.emit(ForceUpdate)
                }
                is RecommendedUpdateState -> {
                    // A recommended update emits its event and still sets the update flag, unlike
                    // a forced update.
                    viewModel.events.emit(RecommendedUpdate)
                    viewModel.updateFlag.emit(true)
                }
                is UpToDateState, is SnoozedState, is SkippedState -> {
                    viewModel.updateFlag.emit(true)
                }
            }
        }
    }
}

/*
 * Collects the preference state for a single alias. Upstream failures go to a StepSuspendLambda
 * handler, placed before the sink so errors never reach SinkCollector.preferenceSink as values.
 */
package app.comic6

import app.pribeto.StepSuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class LoadPribeToCollector(
    private val viewModel: EpisodeViewModel,
    private val alias: String,
) {
    suspend fun collect() {
        // Preference state for this alias feeds SinkCollector.preferenceSink.
        viewModel.getComicEpisodePreferenceState.getComicEpisodePreferenceState(alias).catch(StepSuspendLambda(3, 7, null) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .collect(SinkCollector.preferenceSink)
    }
}

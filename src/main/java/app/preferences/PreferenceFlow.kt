package app.preferences

import android.content.SharedPreferences
import app.tagsearch.FlowCollectorImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * For each upstream value, clears the push preferences in [preferences] and emits true, or, when
 * [keepPreferences] is set, keeps them and emits false (FlowCollectorImpl's tag 3).
 */
class PreferenceFlow(
    private val upstream: Flow<Boolean>,
    private val keepPreferences: Boolean,
    private val preferences: SharedPreferences,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FlowCollectorImpl(collector, keepPreferences, preferences))
    }
}

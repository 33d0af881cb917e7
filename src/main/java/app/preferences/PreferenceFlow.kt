package app.preferences

import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * For each upstream value, clears the push preferences in [preferences] and emits true, or, when
 * [keepPreferences] is set, keeps them and emits false (was FlowCollectorImpl's tag 3, its only user).
 */
class PreferenceFlow(
    private val upstream: Flow<Boolean>,
    private val keepPreferences: Boolean,
    private val preferences: SharedPreferences,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            // When keepPreferences is set the preferences are kept and downstream receives false.
            val cleared = if (keepPreferences) {
                false
            } else {
                val editor = preferences.edit()
                editor.remove("lorvarix_push_registered")
                editor.remove("push_agreed")
                editor.remove("push_night_on")
                editor.remove("push_registered")
                editor.remove("push_updated_date")
                editor.remove("push_night_updated_date")
                // apply updates memory at once but writes to disk asynchronously, so
                // downstream may run before the write lands.
                editor.apply()
                true
            }
            collector.emit(cleared)
        }
    }
}

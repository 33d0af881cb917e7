/*
 * Clears the saved session values, then emits true to its collector.
 */
package app.auth4

import android.content.Context
import androidx.preference.PreferenceManager
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.ClearUserPrefsEmitter(context: Context) {
    // Reset the stored user session before signalling completion
    val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    // Each key goes through its own edit and apply; apply updates the in-memory values at once and
    // writes to disk later.
    prefs.edit().putLong("userId", 0L).apply()
    prefs.edit().putString("nickname", "").apply()
    prefs.edit().putString("userType", "").apply()
    emit(true)
}

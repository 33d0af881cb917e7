package savedstate

import android.util.Log
import androidx.savedstate.SavedStateRegistry

/**
 * Debug log of a screen's saved-state registry: whether the screen came back from saved state.
 */
object SavedStateLogger {
    private const val TAG = "SavedStateLogger"

    @JvmStatic
    fun log(registry: SavedStateRegistry, screenName: String) {
        Log.d(TAG, "$screenName restored=${registry.isRestored}")
    }
}

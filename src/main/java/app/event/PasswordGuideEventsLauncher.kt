package app.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lorvarix.feature.password_change.screen.PasswordChangeGuideActivity

/**
 * Launches collection of outcome effects on an active lifecycle.
 */
class PasswordGuideEventsLauncher(private val activity: PasswordChangeGuideActivity) {
    /**
     * Launches the repeatOnLifecycle collection with the configured lifecycle state.
     */
    suspend fun launch() {
        // Collection is cancelled below STARTED and restarts when the activity starts again. This
        // call suspends until the activity is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) { PasswordGuideEventsCollector(activity = activity).collect() }
    }
}

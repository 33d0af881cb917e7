package app.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lorvarix.feature.sso.SsoActivity

/**
 * Collects the SSO view model's event flow while [activity] is at least started.
 */
class LifecycleCollector(private val activity: SsoActivity) {

    suspend fun collect() {
        // Collection is cancelled when the activity drops below STARTED and restarts from scratch
        // each time it returns.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.getViewModel().events.collect(ConsentCollector(activity, 0))
        }
    }
}

/*
 * Runs MainTabSelector each time the activity reaches RESUMED. repeatOnLifecycle cancels the block
 * when the activity leaves that state, and collect suspends until the activity is destroyed.
 */
package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.lorvarix.ui.main.MainActivity

class LifecycleCollector(private val activity: MainActivity) {
    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            MainTabSelector(activity).invoke()
        }
    }
}

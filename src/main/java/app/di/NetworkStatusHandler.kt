/*
 * Logs each connectivity status along with the stored offline user preference. Starts the download
 * completion reporter in the owner's lifecycle scope only when the status is Available.
 */
package app.di

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.logging.ListenerRegistry
import app.availability.Availability
import com.lorvarix.comics.ComicsApplication

class NetworkStatusHandler(
    private val application: ComicsApplication,
    private val owner: LifecycleOwner
) {
    /**
     * Availability 핸들러
     */
    suspend fun handle(status: Availability) {
        ListenerRegistry.sentinel.log("[NetworkConnectivity] status=$status")
        val offlineUserId = application.preferenceDataSource.readPreferences()
        ListenerRegistry.sentinel.log("[NetworkConnectivity] status=$offlineUserId")
        // Any status other than Available ends here, after logging only.
        if (status == Availability.Available) {
            application.downloadCompletionReporter.start(this.owner.lifecycleScope)
        }
    }

}

/*
 * Validates the app with the server and, on success, stores the returned app data in MilaviaSdk,
 * passes its batch settings to the event queue and marks the SDK initialized; a failure is only
 * logged.
 */
package app.offerwall

import com.milavia.sdk.core.MilaviaSdk
import com.milavia.sdk.network.NetworkManager
import com.milavia.sdk.utils.MilaviaLogger

class AppValidationTask {
    suspend fun run() {
        val result = NetworkManager.validateApp()
        if (result.isSuccess) {
            val response = result.getOrNull()
            // This is assigned even when the response or its app is null, so a successful result
            // with no app data clears currentAppData.
            MilaviaSdk.currentAppData = response?.app
            val appData = MilaviaSdk.currentAppData
            if (appData != null) {
                // This is skipped when eventQueueManager is null, and null batch values are passed
                // through unchanged.
                MilaviaSdk.eventQueueManager?.updateBatchConfiguration(appData.trackEventBatchCount, appData.trackEventBatchIntervalMs)
                if (appData.trackEventBatchCount != null || appData.trackEventBatchIntervalMs != null) {
                    val count = appData.trackEventBatchCount ?: "default"
                    val interval = appData.trackEventBatchIntervalMs?.let { "$it ms" } ?: "default"
                    MilaviaLogger.i("MilaviaSdk", "Event batch configuration updated from server - Count: $count, Interval: $interval")
                }
            }
            // This is set on every successful result, even when no app data came back.
            MilaviaSdk.initialized.set(true)
            MilaviaLogger.i("MilaviaSdk", "SDK validated successfully with server")
            MilaviaLogger.d("MilaviaSdk", "Offerwall URL: ${MilaviaSdk.currentAppData?.milaviaHubUrl}")
        } else {
            MilaviaLogger.e("MilaviaSdk", "SDK validation failed", result.exceptionOrNull())
        }
    }
}

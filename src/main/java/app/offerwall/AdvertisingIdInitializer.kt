/*
 * Initializes the advertising ID for the given Application, reads it back synchronously and logs
 * the result. Any Exception from either DeviceUtils call is caught and logged instead of reaching
 * the caller.
 */
package app.offerwall

import Rg.t_2
import android.app.Application
import com.milavia.sdk.utils.MilaviaLogger
import com.milavia.sdk.utils.DeviceUtils

class AdvertisingIdInitializer(
    private val application: Application
) {
    suspend fun run() {
        try {
            MilaviaLogger.d(
                "MilaviaSdk",
                "Initializing advertising ID on app launch"
            )
            DeviceUtils.initializeAdvertisingId(application)
            // The ID is only logged, not stored or returned; a null result shows up in the log as
            // the text null.
            val adId = DeviceUtils.getAdvertisingIdSync(application)
            MilaviaLogger.d(
                "MilaviaSdk",
                "Advertising ID initialized: ${adId?.let { t_2.M0(8, it) } ?: "null"}"
            )
        } catch (e: Exception) {
            MilaviaLogger.e(
                "MilaviaSdk",
                "Failed to initialize advertising ID: ${e.message}",
                e
            )
        }
    }
}

/*
 * Reports whether the device's advertising settings have ad tracking limited. It returns false
 * when no context is given, when Google Play Services is not reported available, when the lookup
 * runs past two seconds, or when it throws an exception.
 */
package ads

import android.content.Context
import com.milavia.sdk.utils.MilaviaLogger
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Checks if the user has limit ad tracking enabled.
 *
 * @return True if limit ad tracking is enabled
 */
suspend fun isLimitAdTrackingEnabled(appContext: Context?): Boolean {
    // A null context skips every lookup and returns false without logging.
    if (appContext == null) return false

    return try {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        if (googleApiAvailability.isGooglePlayServicesAvailable(appContext) !=
            ConnectionResult.SUCCESS
        ) {
            MilaviaLogger.v(
                "MilaviaDeviceUtils",
                "Google Play Services not available for checking ad tracking status",
            )
            return false
        }

        // The blocking lookup runs on the IO dispatcher inside a 2000 ms limit. Running past that
        // limit throws TimeoutCancellationException, which is caught below and yields false.
        val info =
            withTimeout(2000L) {
                withContext(Dispatchers.IO) {
                    AdvertisingIdClient.getAdvertisingIdInfo(appContext)
                }
            }
        info.isLimitAdTrackingEnabled
    } catch (e: TimeoutCancellationException) {
        // TimeoutCancellationException is itself an Exception, so this catch must stay ahead of
        // the general one to get its own log line.
        MilaviaLogger.e("MilaviaDeviceUtils", "Timeout checking limit ad tracking status")
        false
    } catch (e: Exception) {
        MilaviaLogger.e("MilaviaDeviceUtils", "Error checking limit ad tracking status", e)
        false
    }
}

package ads

import android.content.Context
import com.milavia.sdk.utils.MilaviaLogger
import com.milavia.sdk.utils.DeviceUtils

/**
 * Retrieves the Google Advertising ID (GAID).
 *
 * @return The GAID, or the default zero GUID if not available.
 */
suspend fun fetchAdvertisingId(appContext: Context): String =
    with(DeviceUtils) {
        // Initializes only once; later calls just read the cached value.
        if (!isAdvertisingIdInitialized) initializeAdvertisingId(appContext)
        val cachedId = cachedAdvertisingId
        // Logs at most the first 8 characters of the ID.
        MilaviaLogger.v(
            "MilaviaDeviceUtils",
            "[GAID] Returning cached value: ${cachedId?.take(8) ?: "null"}",
        )
        // Falls back to the all-zero GUID when no ID is cached.
        cachedAdvertisingId ?: "00000000-0000-0000-0000-000000000000"
    }

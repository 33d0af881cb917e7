package app.ads

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.lorvarix.comics.ComicsApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The two lazily read advertising values of DeviceInfoBinding's device-information form: kind 0
 * the advertising id (networkView), or null when ad tracking is limited; kind 1 whether ad
 * tracking is limited (accountView). [info] is the binding that holds them; the values come from
 * the application alone. The same lookups as the kinds 0 and 1 of SplashActions (left out: no code
 * constructs it).
 */
class DeviceInfoLazyInitializer(
    private val kind: Int,
    private val info: DeviceInfoBinding,
    private val application: ComicsApplication,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // runBlocking holds the calling thread until the lookups finish; they run on
        // Dispatchers.IO because the advertising id client cannot be called on the main thread.
        0 -> runBlocking {
            // A failed lookup counts as limited tracking, so any error yields a null id.
            val isLat = withContext(Dispatchers.IO) {
                try {
                    AdvertisingIdClient.getAdvertisingIdInfo(application).isLimitAdTrackingEnabled
                } catch (e: Exception) {
                    true
                }
            }
            if (!isLat) {
                withContext(Dispatchers.IO) {
                    try {
                        AdvertisingIdClient.getAdvertisingIdInfo(application).id
                    } catch (e: Exception) {
                        null
                    }
                }
            } else {
                null
            }
        }
        else -> runBlocking {
            withContext(Dispatchers.IO) {
                try {
                    AdvertisingIdClient.getAdvertisingIdInfo(application).isLimitAdTrackingEnabled
                } catch (e: Exception) {
                    true
                }
            }
        }
    }
}

/*
 * Asks NetworkManager for a placement's URL and opens the offerwall with it on the main thread.
 * Any failure is logged and passed to the optional callback on the main thread instead, and the
 * function then returns.
 */
package app.offerwall

import android.content.Context
import com.milavia.sdk.network.NetworkManager
import com.milavia.sdk.offerwall.OfferwallCallback
import com.milavia.sdk.offerwall.OfferwallEventCallback
import com.milavia.sdk.utils.MilaviaLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The URL lookup runs in the caller's coroutine context; only the logging, callbacks and
 * openOfferwall switch to Dispatchers.Main.
 */
internal suspend fun loadOfferwall(
    placementId: String,
    callback: OfferwallCallback?,
    context: Context,
    eventCallback: OfferwallEventCallback?
) {
    val urlResult = NetworkManager.getPlacementUrl(placementId)

    if (urlResult.isFailure) {
        // The exception message is included as is, so one without a message yields "Failed to
        // fetch placement URL: null".
        val msg = "Failed to fetch placement URL: ${urlResult.exceptionOrNull()?.message}"
        withContext(Dispatchers.Main) {
            MilaviaLogger.e("MilaviaSdk", msg)
            callback?.onError(msg)
        }
        return
    }

    // A successful result can still hold null, so this second check keeps openOfferwall from ever
    // getting a null URL.
    val baseUrl = urlResult.getOrNull()
    if (baseUrl == null) {
        withContext(Dispatchers.Main) {
            val highlight = "Failed to fetch placement URL: empty URL"
            MilaviaLogger.e("MilaviaSdk", highlight)
            callback?.onError(highlight)
        }
        return
    }

    withContext(Dispatchers.Main) {
        openOfferwall(
            baseUrl = baseUrl,
            context = context,
            placementId = placementId,
            callback = callback,
            eventCallback = eventCallback
        )
    }

}

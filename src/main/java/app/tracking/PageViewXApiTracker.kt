/*
 * Builds and sends one xAPI page-view statement. XApiParams is wrapped in an XApiCommonArgument,
 * which supplies the HMAC, timestamp, actor, verb, object id and fingerprint. Device, country,
 * language and locale data go into XApiExtensions. Those are wrapped in XApiData with fixed
 * service and result values and posted through XApiRemote.
 */
package app.tracking

import androidx.lifecycle.LifecycleCoroutineScope
import app.di.DeviceInfoFetcher
import app.device.buildXApiDevice
import app.xapi.XApiParams
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import com.lorvarix.library.data.remote.xapi.XApiRemote
import com.lorvarix.library.data.remote.xapi.dto.XApiData
import com.lorvarix.library.data.remote.xapi.dto.XApiExtensions

class PageViewXApiTracker(
    val store: Store,
    val remoteApi: XApiRemote
) {
    var scope: LifecycleCoroutineScope? = null

    var sender: DeviceInfoFetcher? = null

    suspend fun sendPageView(
        deviceId: XApiParams,
        deviceIdHash: String,
        userId: String,
        countryCode: String?,
        contentId: String
    ) {
        // Every statement value read in the next lines comes from this object, so the HMAC and
        // timestamp describe exactly this deviceId and userId pair.
        val params = XApiCommonArgument(
            deviceId.deviceId,
            "viewed",
            "page_view",
            deviceId.userId
        )

        // The HMAC value, despite the variable name, is what goes out as the first argument of
        // remoteApi.log.
        val locale = params.getHMAC("<HMAC_KEY>")
        val timestamp = params.timestamp.toString()
        val actor = params.actor
        val verb = params.verb
        val objectId = params.objectId
        val fingerprint = params.fingerprint

        // Device details are derived from the store with a fixed version string.
        val xApiDevice = buildXApiDevice(store, "2026.9.0p")
        // These values fill fixed slots in the purely positional XApiExtensions call below, so
        // adding or removing an argument there shifts every later value, including the trailing
        // contentId, deviceIdHash and countryCode.
        val country = deviceId.countryCode
        val lang = deviceId.lang
        val localeVal = deviceId.locale

        // Positions 84 onward are left to their defaults
        val extensions = XApiExtensions(
            "PageView", "page_view", "front", fingerprint, "contoso",
            null, null, null, null, null, lang, userId,
            null, null, null, null, null, null, null, null, country,
            xApiDevice, null, null, null, localeVal,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null,
            contentId, deviceIdHash, countryCode
        )

        // The status is fixed as successful because the statement is built before the send.
        val xApiData = XApiData(
            actor, verb, objectId, "Contoso Service", true, "SUCCESS", extensions
        )

        // Any exception from the remote call propagates to the caller, where PageViewTrackingTask
        // logs it.
        remoteApi.log(locale, timestamp, deviceId.topic, xApiData)
    }
}

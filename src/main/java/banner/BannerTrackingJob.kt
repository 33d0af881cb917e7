/*
 * Builds one xAPI statement for a banner play and sends it through the tracker's remote API.
 * Device parameters come from the injected fetcher and the verb from the session. The common
 * argument supplies the signature, timestamp, actor, object id and fingerprint. Failures other
 * than cancellation are logged and swallowed, so run returns normally.
 */
package banner

import app.device.buildXApiDevice
import app.di.DeviceInfoFetcher
import app.logging.Sentinel
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import com.lorvarix.library.data.remote.xapi.dto.XApiData
import com.lorvarix.library.data.remote.xapi.dto.XApiExtensions
import java.util.Locale
import java.util.concurrent.CancellationException

class BannerTrackingJob(
    val block: DeviceInfoFetcher,
    val session: BannerSession,
    val tracker: BannerTracker,
    val episodeNumber: Int?,
    val comicAlias: String,
    val episodeAlias: String?,
    val comicTitle: String?,
    val sequence: Int?,
    val duration: Int?,
    val userId: String?,
    val isFree: Boolean?,
    val sourceType: String?,
    val price: Float,
    val referer: String?,
    val platform: String?
) {
    suspend fun run() {
        try {
            val xApiParams = block.invoke()
            // For example, a country code of "kr" becomes "KR" here and yields "acme-kr" as the
            // device version below.
            val countryCode = xApiParams.countryCode.uppercase(Locale.ROOT)
            val commonArgument = XApiCommonArgument(xApiParams.deviceId, session.verb(), "banner_play", xApiParams.userId)
            val remoteApi = tracker.remoteApi
            val hmac = commonArgument.getHMAC("<HMAC_KEY>")
            val timestamp = commonArgument.timestamp.toString()
            val topic = xApiParams.topic
            val actor = commonArgument.actor
            val verb = session.verb()
            val objectId = commonArgument.objectId
            val fingerprint = commonArgument.fingerprint
            val deviceVersion = "acme-" + countryCode.lowercase(Locale.ROOT)
            val lang = xApiParams.lang
            val locale = xApiParams.locale
            // A null episode number becomes the string "null" rather than a null field.
            val sessionId = this.episodeNumber.toString()
            val accountId = comicAlias.lowercase(Locale.ROOT)
            val device = buildXApiDevice(tracker.store, "2026.9.0p")
            // Arguments follow the constructor order of XApiExtensions; unset fields stay null.
            val st = XApiExtensions(
                "BannerProject", "BannerService", "front",
                fingerprint, deviceVersion, episodeAlias, null, comicTitle, sequence, null, lang,
                "acme service media banner", null, null,
                null, null, null, null, null, null, countryCode, device, null, null, null, locale, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, duration, null, null, null, null, null, null,
                sessionId, userId, accountId, isFree, sourceType, null, price, referer, platform
            )
            // The true flag and "SUCCESS" are fixed, so every sent statement carries them
            // regardless of input.
            remoteApi.log(
                hmac,
                timestamp,
                topic,
                XApiData(actor, verb, objectId, "Acme Service", true, "SUCCESS", st)
            )
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of being logged as
            // a tracking failure.
            throw e
        } catch (e: Exception) {
            // Any other exception, whether from the fetcher, the signing or the network call, ends
            // here and is not rethrown.
            Sentinel.error(e, "Banner XApi tracking failed")
        }
    }
}

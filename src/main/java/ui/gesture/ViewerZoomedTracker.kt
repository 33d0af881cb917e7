package ui.gesture

import app.di.DeviceInfoFetcher
import app.logging.Sentinel
import app.xapi.toXApiDevice
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import com.lorvarix.library.data.remote.xapi.dto.XApiData
import com.lorvarix.library.data.remote.xapi.dto.XApiExtensions
import kotlinx.coroutines.CancellationException
import java.util.Locale
import kotlin.math.roundToInt

class ViewerZoomedTracker(
    private val deviceInfoProvider: DeviceInfoFetcher,
    private val zoomLevel: Float,
    private val deps: TrackingDependencies,
    private val episodeId: String,
    private val comicId: String,
    private val seriesId: String,
    private val userCoin: Int,
    private val gestureType: GestureType,
    private val direction: Direction,
    private val comicTitle: String,
    private val epTitle: String
) {

    /**
     * Sends one "viewer zoomed" event. The zoom is rounded to one decimal, so 1.46 becomes 14.6,
     * then 15, then 1.5. Blank ids are sent as null, and negative coin counts as 0.
     */
    suspend fun track() {
        try {
            val params = deviceInfoProvider()
            // Locale.ROOT keeps case mapping independent of the device locale. The upper form goes
            // to turbineId and the lowercased form into environment.
            val upperLanguage = params.language.uppercase(Locale.ROOT)
            val zoomCommonArg = XApiCommonArgument(
                targetObject = params.actorId,
                linkId = "zoomed",
                targetDescription = "viewer",
                originId = params.fingerprint
            )
            // Zoom level rounded to one decimal place
            val roundedZoom = ((zoomLevel * 10f).roundToInt() / 10f)
            val remote = deps.remoteApi
            remote.log(
                authorization = zoomCommonArg.getHMAC("HMAC_KEY_PLACEHOLDER"),
                timestamp = zoomCommonArg.getTimestamp().toString(),
                userAgent = params.userAgent,
                data = XApiData(
                    actor = zoomCommonArg.getActor(),
                    verb = zoomCommonArg.getVerb(),
                    `object` = zoomCommonArg.getObjectId(),
                    organizationId = "Inkwell Service",
                    success = true,
                    result = "SUCCESS",
                    extensions = XApiExtensions(
                        name = "Viewer",
                        conversionContext = "viewer_zoomed",
                        deviceType = "front",
                        product = zoomCommonArg.getFingerprint(),
                        environment = "inkwell-${upperLanguage.lowercase(Locale.ROOT)}",
                        language = params.platform.lowercase(Locale.ROOT),
                        description = "inkwell viewer zoomed",
                        projectId = params.appVersion,
                        turbineId = upperLanguage,
                        device = deps.store.toXApiDevice("2026.9.0p"),
                        availableAtEpisode = epTitle,
                        episodeId = episodeId.takeIf { !it.isBlank() },
                        comicId = comicId.takeIf { !it.isBlank() },
                        seriesId = seriesId.takeIf { !it.isBlank() },
                        comicTitle = comicTitle,
                        availableCoins = userCoin.coerceAtLeast(0),
                        userInfo = gestureType.value,
                        viewerState = direction.value,
                        zoom = roundedZoom
                    )
                )
            )
        } catch (e: CancellationException) {
            // This catch must stay before the Exception catch. CancellationException is an
            // Exception, so it would otherwise be swallowed and cancellation would stop
            // propagating.
            throw e
        } catch (e: Exception) {
            // Other failures are only reported, so tracking never fails the caller.
            Sentinel.error(e, "Viewer zoomed XApi tracking failed")
        }
    }
}

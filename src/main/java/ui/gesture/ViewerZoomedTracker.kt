/*
 * Sends one XApi "zoomed" event for the viewer. track fetches device parameters, builds an
 * XApiCommonArgument from them, and posts an XApiData record through the remote in deps along with
 * the argument's HMAC and timestamp. The extensions carry the rounded zoom scale, gesture type,
 * zoom direction and the episode and comic values given to the constructor. Cancellation is
 * rethrown so the calling coroutine stops, while any other failure is reported to Sentinel and not
 * thrown.
 */
package ui.gesture

import app.di.DeviceInfoFetcher
import app.logging.Sentinel
import app.device.buildXApiDevice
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

    suspend fun track() {
        try {
            val params = deviceInfoProvider.fetch()
            // Locale.ROOT keeps case mapping independent of the device locale. The upper form goes
            // to lang and the lowercased form into platform.
            val upperLanguage = params.lang.uppercase(Locale.ROOT)
            // The common argument supplies the actor, verb, object id, timestamp, fingerprint and
            // HMAC reused in the request, so all of them come from one instance.
            val zoomCommonArg = XApiCommonArgument(
                deviceId = params.deviceId,
                verb = "zoomed",
                objectId = "viewer",
                userId = params.userId
            )
            // Zoom level rounded to one decimal place
            val roundedZoom = ((zoomLevel * 10f).roundToInt() / 10f)
            // The rounding above turns a zoomLevel of 1.46 into 14.6, then 15, then a zoomScale of
            // 1.5.
            val remote = deps.remoteApi
            // pageIndex gets userCoin clamped at zero, and the three optional content fields are
            // sent as null when their string is blank.
            remote.log(
                hmac = zoomCommonArg.getHMAC("HMAC_KEY_PLACEHOLDER"),
                timestamp = zoomCommonArg.timestamp.toString(),
                topic = params.topic,
                request = XApiData(
                    actor = zoomCommonArg.actor,
                    verb = zoomCommonArg.verb,
                    objectId = zoomCommonArg.objectId,
                    definitionName = "Inkwell Service",
                    success = true,
                    response = "SUCCESS",
                    extensions = XApiExtensions(
                        project = "Viewer",
                        service = "viewer_zoomed",
                        env = "front",
                        fingerprint = zoomCommonArg.fingerprint,
                        platform = "inkwell-${upperLanguage.lowercase(Locale.ROOT)}",
                        locale = params.locale.lowercase(Locale.ROOT),
                        description = "inkwell viewer zoomed",
                        lang = upperLanguage,
                        device = buildXApiDevice(deps.store, "2026.9.0p"),
                        episodeId = epTitle,
                        contentAlias = episodeId.takeIf { !it.isBlank() },
                        episodeName = comicId.takeIf { !it.isBlank() },
                        episodeDisplayName = seriesId.takeIf { !it.isBlank() },
                        contentId = comicTitle,
                        pageIndex = userCoin.coerceAtLeast(0),
                        gestureType = gestureType.value,
                        zoomDirection = direction.value,
                        zoomScale = roundedZoom
                    )
                )
            )
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; without this clause the generic
            // catch below would swallow it and report it as an error.
            throw e
        } catch (e: Exception) {
            Sentinel.error(e, "Viewer zoomed XApi tracking failed")
        }
    }
}

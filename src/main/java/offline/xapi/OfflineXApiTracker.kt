/*
 * Delivers xAPI statements directly to the remote API when the network monitor reports a
 * connection, or stores them as offline event rows with a JSON payload. The per-event tracker
 * classes build statements with buildXApiStatement and pass them to sendOrQueue. trackAction
 * builds its own statement from XApiCommonArgument and XApiExtensions inside the lifecycle scope.
 * The caller must assign sendBlock and lifecycleScope before trackAction does anything. The store
 * is exposed internally so the event trackers can build statements with it.
 */
package offline.xapi

import androidx.lifecycle.LifecycleCoroutineScope
import app.device.buildXApiDevice
import app.availability.NetworkMonitor
import app.offline.xapi.OfflineXApiEventRepository
import app.xapi.XApiParams
import com.google.gson.Gson
import com.lorvarix.core.local.db.xapi.model.OfflineXApiEventEntity
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import com.lorvarix.library.data.remote.xapi.XApiRemote
import com.lorvarix.library.data.remote.xapi.dto.XApiData
import com.lorvarix.library.data.remote.xapi.dto.XApiExtensions
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OfflineXApiTracker internal constructor(
    internal val store: Store,
    private val remoteApi: XApiRemote,
    private val networkConnectivityProvider: NetworkMonitor,
    private val eventQueueRepository: OfflineXApiEventRepository,
) {
    // Supplies the common xAPI parameters; tracking is skipped until this and the scope are set.
    var sendBlock: (suspend () -> XApiParams)? =
        null
    /**
     * The scope in which trackAction launches its work. While it is null, trackAction does
     * nothing.
     */
    var lifecycleScope: LifecycleCoroutineScope? =
        null
    /**
     * Serializes the XApiData payload into payloadJson when a statement is queued.
     */
    private val gson =
        Gson()

    // Sends the statement right away when online, otherwise stores it for later delivery.
    internal suspend fun sendOrQueue(
        params: XApiParams,
        hmac: String,
        timestamp: Long,
        data: XApiData,
    ) {
        // Connectivity is read once, at call time. A failure inside remoteApi.log propagates to
        // the caller, and the statement is not queued in that case.
        if (networkConnectivityProvider.hasNetwork.value) {
            // The same timestamp value is sent as a string here and stored as a Long when queued.
            // For example, 1234 goes out as "1234".
            remoteApi.log(
                hmac = hmac,
                timestamp = timestamp.toString(),
                topic = params.topic,
                request = data,
            )
        } else {
            // Each queued row gets a fresh random UUID as its id, so repeated calls with identical
            // data produce separate rows.
            eventQueueRepository.enqueue(
                OfflineXApiEventEntity(
                    id = UUID.randomUUID().toString(),
                    topic = params.topic,
                    hmac = hmac,
                    timestampMillis = timestamp,
                    payloadJson = gson.toJson(data),
                    createdAt = System.currentTimeMillis(),
                    0,
                ),
            )
        }
    }

    /**
     * Returns immediately and does the work on Dispatchers.IO. The transform receives the params
     * and the base extensions. Its result becomes the statement's extensions, which lets callers
     * add event-specific fields.
     */
    internal fun trackAction(
        action: DownloadAction,
        button: DownloadEntryPoint,
        section: DownloadType,
        transform: (XApiParams, XApiExtensions) -> XApiExtensions,
    ) {
        // Both fields are copied into locals once, so the null check and the launched work see the
        // same values even if the fields are reassigned.
        val scope = this.lifecycleScope
        val block = this.sendBlock
        if (scope != null && block != null) {
            scope.launch(Dispatchers.IO) {
                try {
                    val params = block()
                    val commonArg =
                        XApiCommonArgument(
                            deviceId = params.deviceId,
                            verb = action.value,
                            objectId = button.value,
                            userId = params.userId,
                        )
                    val extensions =
                        XApiExtensions(
                            project = "OfflineLibrary",
                            service = section.value,
                            env = "front",
                            fingerprint = commonArg.fingerprint,
                            platform = "example-${params.countryCode.lowercase()}",
                            lang = params.lang,
                            countryCode = params.countryCode,
                            device = buildXApiDevice(store, "2026.9.0p"),
                            locale = params.locale,
                        )
                    // The actor, verb and objectId come from commonArg. The remaining arguments
                    // are fixed, except the extensions, which come from the caller's transform.
                    val xApiData =
                        XApiData(
                            commonArg.actor,
                            commonArg.verb,
                            commonArg.objectId,
                            "Example Service",
                            true,
                            "SUCCESS",
                            transform(params, extensions),
                        )
                    val hmac = commonArg.getHMAC("HMAC_KEY_PLACEHOLDER")
                    // This timestamp is the commonArg value that pairs with the HMAC just
                    // computed. It is used both for the remote call and for the queued row.
                    val timestamp = commonArg.timestamp
                    // This mirrors the sendOrQueue branch. Because this branch is inside the try,
                    // a failed remote call is caught below rather than escaping the launched
                    // coroutine.
                    if (networkConnectivityProvider.hasNetwork.value) {
                        remoteApi.log(
                            hmac = hmac,
                            timestamp = timestamp.toString(),
                            topic = params.topic,
                            request = xApiData,
                        )
                    } else {
                        eventQueueRepository.enqueue(
                            OfflineXApiEventEntity(
                                id = UUID.randomUUID().toString(),
                                topic = params.topic,
                                hmac = hmac,
                                timestampMillis = timestamp,
                                payloadJson = gson.toJson(xApiData),
                                createdAt = System.currentTimeMillis(),
                                0,
                            ),
                        )
                    }
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling the lifecycle scope stops this job instead of
                    // being absorbed by the general catch.
                    throw e
                } catch (e: Exception) {
                    Jh.LoggerRegistry.a.c(e, "Offline XApi tracking failed")
                }
            }
        } else {
            // Reached when either the scope or sendBlock is still null. Nothing is sent or queued
            // for this action.
            Jh.LoggerRegistry.a.f("[OfflineXApiTrackerImpl][track] not initialized, skipping trackBannerAction")
        }
    }

    /**
     * Records a clicked download button. It copies every content and episode field into the base
     * extensions; the nullable title and genre pass through as given.
     */
    fun trackDownloadClick(
        contentId: String,
        contentTitle: String?,
        contentAlias: String,
        episodeId: String,
        episodeName: String,
        episodeTitle: String,
        genre: String?,
    ) {
        trackAction(
            DownloadAction.CLICKED,
            DownloadEntryPoint.DOWNLOAD_BTN,
            DownloadType.DOWNLOAD,
            { _, extensions ->
                extensions.copy(
                    contentId = contentId,
                    contentTitle = contentTitle,
                    contentAlias = contentAlias,
                    episodeId = episodeId,
                    episodeName = episodeName,
                    episodeTitle = episodeTitle,
                    genre = genre,
                )
            },
        )
    }
}

package app.tracker

import app.device.buildXApiDevice
import app.logging.ListenerRegistry
import com.lorvarix.library.data.core.store.Store
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import com.lorvarix.library.data.remote.xapi.XApiRemote
import com.lorvarix.library.data.remote.xapi.dto.XApiData
import com.lorvarix.library.data.remote.xapi.dto.XApiExtensions
import java.util.concurrent.CancellationException

/**
 * Sends the xAPI statement of an episode purchase ("purchaseXApiUseCase_episode-selection"):
 * the episode purchase view models call it after the coins are spent, through the same remote
 * as the payment and page-view trackers. A failure is logged, never thrown.
 */
class EventTracker(
    val store: Store,
    val remoteApi: XApiRemote
) {

    /**
     * [language], [locale] and [country] are the screen's locale parts; [topic] is the xAPI topic
     * the screen passes; [source] is where the purchase started ("episode-selection", "contents",
     * "episode").
     */
    suspend fun trackEpisodePurchase(
        deviceId: String,
        userId: Long,
        language: String?,
        locale: String,
        country: String?,
        topic: String,
        comicId: Long?,
        episodeIds: List<Long>,
        coins: Int,
        source: String
    ) {
        try {
            val argument = XApiCommonArgument(deviceId, "purchased", "episode", userId)
            // The signature and the timestamp come from the same argument and are sent together.
            val hmac = argument.getHMAC("YOUR_XAPI_HMAC_KEY")
            val timestamp = argument.timestamp.toString()
            val data = XApiData(
                actor = argument.actor, verb = argument.verb, objectId = argument.objectId,
                definitionName = "Example Service", success = true, response = "SUCCESS",
                extensions = XApiExtensions(
                    project = "PurchaseService",
                    service = "episode_purchase",
                    env = "front",
                    fingerprint = argument.fingerprint,
                    lang = language?.uppercase() ?: "",
                    eventFrom = source,
                    countryCode = country,
                    device = buildXApiDevice(store, "2026.9.0p"),
                    locale = locale,
                    loginType = argument.loginType,
                    coin = coins,
                    contentId = comicId?.toString(),
                    episodeIds = episodeIds.map { it.toString() },
                    amount = episodeIds.size
                )
            )
            remoteApi.log(hmac, timestamp, topic, data)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            ListenerRegistry.sentinel.error(error, "[xapi-lorvarix-front > purchaseXApiUseCase_episode-selection] failed")
        }
    }
}

/*
 * Posts a view-point log record to the separate view-point-log endpoint. It uses the
 * viewPointTopic from credentials rather than the xApi topic. The success flag and response are
 * always true and SUCCESS whatever argument holds. The title id, episode id and view point go into
 * the extensions, and Unit is emitted after the POST.
 */
package app.xapi2

import com.lorvarix.api.xapi.model.XApiExtensions
import com.lorvarix.api.xapi.model.XApiRequest
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import kotlinx.coroutines.flow.FlowCollector

/**
 * titleId may be null, while episodeId is required.
 */
class SendViewPointLog(
    service: XApiDeviceProvider,
    private val argument: XApiCommonArgument,
    private val titleId: String?,
    private val episodeId: String,
    private val viewPoint: Int
) : SendDeviceXApiRequest(service) {
    override suspend fun invoke(result: FlowCollector<Unit>) {
        // The HMAC and timestamp are built the same way as in the search senders; only the topic
        // and endpoint differ.
        val token = argument.getHMAC("HMAC_KEY_PLACEHOLDER")
        val portal = argument.timestamp.toString()
        // The view-point topic pairs with sendRequest below, which posts to kafka/view-point-log.
        val domain = service.credentials.viewPointTopic()

        val fingerprint = argument.fingerprint

        val country = device.value.language.uppercase()
        val xApiDevice = buildDevice()

        val locale = device.value.languageWithCountry
        val devices = device.value.country.lowercase()

        // The success flag and response are set literally, so argument.success and
        // argument.response are ignored here.
        service.service.sendRequest(
            hmac = token,
            timestamp = portal,
            topic = domain,
            request = XApiRequest(
                argument.actor,
                argument.verb,
                argument.objectId,
                "Example Service",
                true,
                "SUCCESS",
                XApiExtensions(
                    project = "ViewPoint",
                    service = "view_point",
                    env = "front",
                    fingerprint = fingerprint,
                    lang = country,
                    description = "example service view point",
                    countryCode = devices,
                    device = xApiDevice,
                    locale = locale,
                    contentId = titleId,
                    episodeId = episodeId,
                    pageIndex = viewPoint
                )
            )
        )
        result.emit(Unit)
    }
}

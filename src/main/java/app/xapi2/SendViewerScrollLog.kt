/*
 * Posts a viewer-scroll log record when the scroll button is used. It signs with the argument's
 * HMAC, reads device language, country and locale, and posts to x-api-log under the xApi topic.
 * The request carries the title, episode and four page ids, and it always reports success with
 * SUCCESS. Unit is emitted after the POST returns.
 */
package app.xapi2

import com.lorvarix.api.xapi.model.XApiExtensions
import com.lorvarix.api.xapi.model.XApiRequest
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every page id and titleId may be null; only episodeId must be present.
 */
class SendViewerScrollLog(
    service: XApiDeviceProvider,
    private val argument: XApiCommonArgument,
    private val titleId: String?,
    private val episodeId: String,
    private val pageId: String?,
    private val currentPageId: String?,
    private val prevPageId: String?,
    private val nextPageId: String?,
) : SendDeviceXApiRequest(service) {
    override suspend fun invoke(result: FlowCollector<Unit>) {
        val token = argument.getHMAC("HMAC_KEY_PLACEHOLDER")
        val portal = argument.timestamp.toString()
        // The xApi topic pairs with postRequest, which targets kafka/x-api-log.
        val domain = service.credentials.xApiTopic()

        val fingerprint = argument.fingerprint

        // The uppercased language is sent as lang, for example ko becomes KO.
        val country = device.value.language.uppercase()
        val xApiDevice = buildDevice()

        val locale = device.value.languageWithCountry
        val devices = device.value.country.lowercase()

        // Unlike the search senders, success and response here are fixed to true and SUCCESS.
        service.service.postRequest(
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
                    project = "Viewer",
                    service = "viewer_scroll",
                    env = "front",
                    fingerprint = fingerprint,
                    lang = country,
                    description = "example service clicked scroll button",
                    countryCode = devices,
                    device = xApiDevice,
                    locale = locale,
                    contentId = titleId,
                    episodeId = episodeId,
                    pageId = pageId,
                    currentPageId = currentPageId,
                    prevPageId = prevPageId,
                    nextPageId = nextPageId
                )
            )
        )
        // Unit is emitted only once the POST has finished without throwing.
        result.emit(Unit)
    }
}

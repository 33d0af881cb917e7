/*
 * Posts a tag-search-page log record through the same path as the tag-search sender. It builds the
 * HMAC, timestamp and device fields and posts to x-api-log under the xApi topic. It leaves out the
 * page and search-list fields, and it emits Unit once the POST returns.
 */
package app.xapi2

import com.lorvarix.api.xapi.model.XApiExtensions
import com.lorvarix.api.xapi.model.XApiRequest
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import kotlinx.coroutines.flow.FlowCollector

class SendTagSearchPageLog(
    service: XApiDeviceProvider,
    private val argument: XApiCommonArgument,
) : SendDeviceXApiRequest(service) {
    /**
     * The success flag and response come from argument, unlike the view-point and scroll senders,
     * which fix them.
     */
    override suspend fun invoke(result: FlowCollector<Unit>) {
        val token = argument.getHMAC("HMAC_KEY_PLACEHOLDER")
        val portal = argument.timestamp.toString()
        val domain = service.credentials.xApiTopic()

        val fingerprint = argument.fingerprint

        // The uppercased language is sent as lang, for example en becomes EN.
        val country = device.value.language.uppercase()
        val xApiDevice = buildDevice()

        val locale = device.value.languageWithCountry
        // The lowercased country goes into countryCode; no region field is set here.
        val devices = device.value.country.lowercase()

        service.service.postRequest(
            hmac = token,
            timestamp = portal,
            topic = domain,
            request = XApiRequest(
                argument.actor,
                argument.verb,
                argument.objectId,
                "Example Service",
                argument.success,
                argument.response,
                XApiExtensions(
                    project = "SearchService",
                    service = "tag_search_page",
                    env = "front",
                    fingerprint = fingerprint,
                    lang = country,
                    description = "example service searched",
                    countryCode = devices,
                    device = xApiDevice,
                    locale = locale
                )
            )
        )
        // This line is reached only if postRequest returned without throwing.
        result.emit(Unit)
    }
}

/*
 * Posts a free-text search log record. It signs the request with the argument's HMAC, reads
 * language, country and locale from the device state, and posts to x-api-log under the xApi topic.
 * The request carries the page index and the keyword. Unit is emitted after the POST completes.
 */
package app.xapi2

import com.lorvarix.api.xapi.model.XApiExtensions
import com.lorvarix.api.xapi.model.XApiRequest
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import kotlinx.coroutines.flow.FlowCollector

/**
 * keyword may be null and is passed through unchanged as the search field.
 */
class SendTextSearchLog(
    service: XApiDeviceProvider,
    private val argument: XApiCommonArgument,
    private val page: Int,
    private val keyword: String?,
): SendDeviceXApiRequest(service) {
    /**
     * The success flag and response text are taken from argument rather than being fixed.
     */
    override suspend fun invoke(result: FlowCollector<Unit>) {
        val token = argument.getHMAC("HMAC_KEY_PLACEHOLDER")
        val portal = argument.timestamp.toString()
        val domain = service.credentials.xApiTopic()

        val fingerprint = argument.fingerprint

        // country is the uppercased language code, sent as lang.
        val country = device.value.language.uppercase()
        val xApiDevice = buildDevice()

        val locale = device.value.languageWithCountry
        // devices is the lowercased country code, sent as countryCode.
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
                    service = "text_search",
                    env = "front",
                    fingerprint = fingerprint,
                    lang = country,
                    description = "example service searched",
                    countryCode = devices,
                    device = xApiDevice,
                    locale = locale,
                    pageIndex = page,
                    search = keyword
                )
            )
        )
        // The collector sees Unit only after the request has been sent.
        result.emit(Unit)
    }
}

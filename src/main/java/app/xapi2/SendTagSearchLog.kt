/*
 * Posts a tag-search log record. invoke signs the request with an HMAC taken from the common
 * argument and reads the current device state. It then builds an XApiRequest with search
 * extensions and posts it to x-api-log under the xApi topic. The collector gets Unit only after
 * the POST returns, so a failing call throws before anything is emitted.
 */
package app.xapi2

import com.lorvarix.api.xapi.model.XApiExtensions
import com.lorvarix.api.xapi.model.XApiRequest
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import kotlinx.coroutines.flow.FlowCollector

class SendTagSearchLog(
    service: XApiDeviceProvider,
    private val argument: XApiCommonArgument,
    private val categories: List<*>,
    private val tags: List<*>,
    private val page: Int,
    private val tagType: Boolean,
) : SendDeviceXApiRequest(service) {
    /**
     * The order of steps here matters only in that the POST must complete before the emit below.
     */
    override suspend fun invoke(result: FlowCollector<Unit>) {
        val token = argument.getHMAC("HMAC_KEY_PLACEHOLDER")
        val portal = argument.timestamp.toString()
        val domain = service.credentials.xApiTopic()

        val fingerprint = argument.fingerprint

        // country holds the uppercased language (en becomes EN), and it is sent as lang, not as a
        // country.
        val country = device.value.language.uppercase()
        val xApiDevice = buildDevice()

        val locale = device.value.languageWithCountry
        // devices holds the lowercased country, sent as countryCode; region recomputes the same
        // value from device.value.
        val devices = device.value.country.lowercase()

        // Both lists are turned into bracketed strings of quoted items, so ["a", "b"] becomes
        // ["a", "b"] with each item in quotes, an empty list becomes [], and a null item is sent
        // as the text null in quotes.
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
                    service = "tag_search",
                    env = "front",
                    fingerprint = fingerprint,
                    lang = country,
                    description = "example service searched",
                    countryCode = devices,
                    device = xApiDevice,
                    locale = locale,
                    pageIndex = page,
                    searchList = categories.joinToString(", ",
                        prefix = "[", postfix = "]") { "\"$it\"" },
                    searchExList = tags.joinToString(", ", prefix = "[", postfix = "]") { "\"$it\"" },
                    exactMatch = tagType,
                    region = device.value.country.lowercase()
                )
            )
        )
        result.emit(Unit)
    }
}

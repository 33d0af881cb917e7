package app.xapi2

import com.lorvarix.api.xapi.model.XApiExtensions
import com.lorvarix.api.xapi.model.XApiRequest
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs a press of the viewer's scroll button. It sends the title and episode plus the page ids
 * around the current position.
 */
class SendViewerScrollLog(
    service: XApiDeviceProvider,
    private val argument: XApiCommonArgument,
    private val titleId: String,
    private val episodeId: String,
    private val pageId: String,
    private val currentPageId: String,
    private val prevPageId: String,
    private val nextPageId: String,
) : SendDeviceXApiRequest(service) {
    override suspend fun invoke(result: FlowCollector<Unit>) {
        val token = argument.getHMAC("HMAC_KEY_PLACEHOLDER")
        val portal = argument.timestamp.toString()
        // Scroll events use the same x-api topic and postRequest endpoint as the search logs.
        val domain = service.credentials.xApiTopic()

        val fingerprint = argument.fingerprint

        val country = device.value.language.uppercase()
        val xApiDevice = buildDevice()

        val locale = device.value.languageWithCountry
        val devices = device.value.country.lowercase()

        // Success is fixed to true and the response to "SUCCESS". The search logs take both values
        // from the argument instead.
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
                    mobile_api = "Viewer",
                    event = "viewer_scroll",
                    log_level = "front",
                    backuptoken = fingerprint,
                    character_config_country = country,
                    contents = "example service clicked scroll button",
                    country = devices,
                    device = xApiDevice,
                    locale = locale,
                    title_id = titleId,
                    episode_id = episodeId,
                    page_id = pageId,
                    current_page_id = currentPageId,
                    prev_page_id = prevPageId,
                    next_page_id = nextPageId
                )
            )
        )
        // Emitted only after the post returns.
        result.emit(Unit)
    }
}

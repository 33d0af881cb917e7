/*
 * Posts one xAPI statement for the popular-tag search, then emits a single Unit on the given flow
 * collector. Unlike the login and signup collectors, the verb and object id come from the
 * XApiCommonArgument instead of literals. It also adds a fixed description and sends no loginType.
 * The project is "SearchService" and the service is "tag_popular". The request must return before
 * the emit runs, so a thrown error ends the call without emitting.
 */
package app.xapi2

import com.lorvarix.api.xapi.model.XApiExtensions
import com.lorvarix.api.xapi.model.XApiRequest
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

/**
 * userKey is optional and is forwarded as userId as given, null included.
 */
class TagPopularLogCollector(
    private val service: XApiDeviceProvider,
    private val commonArgument: XApiCommonArgument,
    private val userKey: String?,
) {
    /**
     * Whatever verb and objectId the caller put in commonArgument are sent unchanged, so they
     * decide what this statement reports.
     */
    suspend fun collect(collector: FlowCollector<Unit>) {
        // The locale is the one the settings hold. Country is
        // lower-cased with Locale.ROOT, so "KR" becomes "kr".
        service.service.postRequest(
            hmac = commonArgument.getHMAC("YOUR_HMAC_KEY"),
            timestamp = commonArgument.timestamp.toString(),
            topic = service.credentials.xApiTopic(),
            request = XApiRequest(
                actor = commonArgument.actor,
                verb = commonArgument.verb,
                objectId = commonArgument.objectId,
                definitionName = "Comics Service",
                success = commonArgument.success,
                response = commonArgument.response,
                extensions = XApiExtensions(
                    project = "SearchService",
                    service = "tag_popular",
                    env = "front",
                    fingerprint = commonArgument.fingerprint,
                    lang = service.config.localeType.language.uppercase(Locale.ROOT),
                    description = "comics tag popular",
                    device = XApiDeviceProvider.buildDevice(service),
                    locale = service.config.localeType.languageWithCountry,
                    countryCode = service.config.localeType.country.lowercase(Locale.ROOT),
                    userId = userKey,
                )
            )
        )
        // Emitted once, after the request completes, carrying nothing from the response.
        collector.emit(Unit)
    }
}

/*
 * Posts one xAPI statement that records a login, then emits a single Unit on the given flow
 * collector. The HTTP service, topic source and locale settings come from the XApiDeviceProvider.
 * The actor, outcome, fingerprint, login type, timestamp and signature come from the
 * XApiCommonArgument. The verb, object id, project and service names are fixed literals. The emit
 * happens only after postRequest returns, so an exception from the request propagates and skips
 * it.
 */
package app.xapi2

import com.lorvarix.api.xapi.model.XApiExtensions
import com.lorvarix.api.xapi.model.XApiRequest
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

/**
 * userKey may be null and is passed on unchanged as the statement's userId.
 */
class LoginLogCollector(
    private val service: XApiDeviceProvider,
    private val commonArgument: XApiCommonArgument,
    private val userKey: String?,
) {
    /**
     * Each call sends exactly one request. Only lang and countryCode are re-cased;
     * languageWithCountry goes out as stored.
     */
    suspend fun collect(collector: FlowCollector<Unit>) {
        // The locale is the one the settings hold. Casing uses
        // Locale.ROOT so device locale rules cannot change it: language "en" gives region "EN".
        service.service.postRequest(
            hmac = commonArgument.getHMAC("YOUR_HMAC_KEY"),
            timestamp = commonArgument.timestamp.toString(),
            topic = service.credentials.xApiTopic(),
            request = XApiRequest(
                actor = commonArgument.actor,
                verb = "accessed",
                objectId = "login",
                definitionName = "Comics Service",
                success = commonArgument.success,
                response = commonArgument.response,
                extensions = XApiExtensions(
                    project = "UserService",
                    service = "login",
                    env = "front",
                    fingerprint = commonArgument.fingerprint,
                    lang = service.config.localeType.language.uppercase(Locale.ROOT),
                    device = XApiDeviceProvider.buildDevice(service),
                    locale = service.config.localeType.languageWithCountry,
                    countryCode = service.config.localeType.country.lowercase(Locale.ROOT),
                    loginType = commonArgument.loginType,
                    userId = userKey,
                )
            )
        )
        // Reached only after the request returns, and no data from the response is passed on.
        collector.emit(Unit)
    }
}

/*
 * Posts one xAPI statement that records a signup, then emits a single Unit on the given flow
 * collector. It is built like the login statement, but with verb "registered", object id "signup"
 * and service "signup". Service, topic and locale come from the XApiDeviceProvider. Actor,
 * outcome, fingerprint, login type, timestamp and signature come from the XApiCommonArgument.
 * Because the emit follows the suspending postRequest call, a thrown request error propagates and
 * no Unit is emitted.
 */
package app.xapi2

import com.lorvarix.api.xapi.model.XApiExtensions
import com.lorvarix.api.xapi.model.XApiRequest
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

/**
 * A null userKey is sent as a null userId rather than being replaced.
 */
class SignupLogCollector(
    private val service: XApiDeviceProvider,
    private val commonArgument: XApiCommonArgument,
    private val userKey: String?,
) {
    /**
     * The HMAC and the timestamp both come from the same commonArgument, so the signature and the
     * time sent belong to one argument object.
     */
    suspend fun collect(collector: FlowCollector<Unit>) {
        // Like login, this sends loginType as socialLogin and the key as userPk. The locale is the
        // one the settings hold. Language "en" becomes region "EN".
        service.service.postRequest(
            hmac = commonArgument.getHMAC("YOUR_HMAC_KEY"),
            timestamp = commonArgument.timestamp.toString(),
            topic = service.credentials.xApiTopic(),
            request = XApiRequest(
                actor = commonArgument.actor,
                verb = "registered",
                objectId = "signup",
                definitionName = "Comics Service",
                success = commonArgument.success,
                response = commonArgument.response,
                extensions = XApiExtensions(
                    project = "UserService",
                    service = "signup",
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
        // One Unit per successful return of postRequest; the collector receives no response
        // content.
        collector.emit(Unit)
    }
}

package app.xapi2

import com.lorvarix.api.xapi.model.XApiExtensions
import com.lorvarix.api.xapi.model.XApiRequest
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class SignupLogCollector(
    private val service: ComicEpisodesViewModel,
    private val commonArgument: XApiCommonArgument,
    private val userKey: String,
) {
    /**
     * Sends one signup event with the fixed verb "registered", then emits a single Unit. If
     * postRequest throws, nothing is emitted.
     */
    suspend fun collect(collector: FlowCollector<Unit>) {
        // Like login, this sends loginType as socialLogin and the key as userPk. The cast throws
        // unless service.locale.value holds the locale type. Language "en" becomes region "EN".
        service.xApiRepository.postRequest(
            agent = commonArgument.getHMAC("YOUR_HMAC_KEY"),
            agentTimestamp = commonArgument.timestamp.toString(),
            lorvarixUserId = service.userStore.userId(),
            request = XApiRequest(
                actor = commonArgument.actor,
                actorVerb = "registered",
                actorObject = "signup",
                actorObjectPlatform = "Comics Service",
                success = commonArgument.success,
                response = commonArgument.response,
                context = XApiExtensions(
                    serviceType = "UserService",
                    method = "signup",
                    platform = "front",
                    fingerprint = commonArgument.fingerprint,
                    region = (service.locale.value as LorvarixLocaleType).language.uppercase(Locale.ROOT),
                    device = ComicEpisodesViewModel.buildDevice(service),
                    locale = (service.locale.value as LorvarixLocaleType).languageWithCountry,
                    country = (service.locale.value as LorvarixLocaleType).country.lowercase(Locale.ROOT),
                    socialLogin = commonArgument.loginType,
                    userPk = userKey,
                )
            )
        )
        collector.emit(Unit)
    }
}

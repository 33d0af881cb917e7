package app.xapi2

import com.lorvarix.api.xapi.model.XApiExtensions
import com.lorvarix.api.xapi.model.XApiRequest
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class LoginLogCollector(
    private val service: ComicEpisodesViewModel,
    private val commonArgument: XApiCommonArgument,
    private val userKey: String,
) {
    /**
     * Sends one login event, then emits a single Unit. If postRequest throws, nothing is emitted
     * and the exception reaches the collecting flow.
     */
    suspend fun collect(collector: FlowCollector<Unit>) {
        // The locale cast throws unless service.locale.value holds that type. Casing uses
        // Locale.ROOT so device locale rules cannot change it: language "en" gives region "EN".
        service.xApiRepository.postRequest(
            agent = commonArgument.getHMAC("YOUR_HMAC_KEY"),
            agentTimestamp = commonArgument.timestamp.toString(),
            lorvarixUserId = service.userStore.userId(),
            request = XApiRequest(
                actor = commonArgument.actor,
                actorVerb = "accessed",
                actorObject = "login",
                actorObjectPlatform = "Comics Service",
                success = commonArgument.success,
                response = commonArgument.response,
                context = XApiExtensions(
                    serviceType = "UserService",
                    method = "login",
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

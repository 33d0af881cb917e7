package app.xapi2

import com.lorvarix.api.xapi.model.XApiExtensions
import com.lorvarix.api.xapi.model.XApiRequest
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.xapi.XApiCommonArgument
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class TagPopularLogCollector(
    private val service: ComicEpisodesViewModel,
    private val commonArgument: XApiCommonArgument,
    private val userKey: String,
) {
    /**
     * Sends one tag_popular event, then emits a single Unit. A throwing postRequest skips the
     * emit. Unlike login and signup, verb and object come from commonArgument, and the key goes in
     * userKey, not userPk.
     */
    suspend fun collect(collector: FlowCollector<Unit>) {
        // The cast throws unless service.locale.value holds the locale type. Country is
        // lower-cased with Locale.ROOT, so "KR" becomes "kr".
        service.xApiRepository.postRequest(
            agent = commonArgument.getHMAC("YOUR_HMAC_KEY"),
            agentTimestamp = commonArgument.timestamp.toString(),
            lorvarixUserId = service.userStore.userId(),
            request = XApiRequest(
                actor = commonArgument.actor,
                actorVerb = commonArgument.verb,
                actorObject = commonArgument.objectId,
                actorObjectPlatform = "Comics Service",
                success = commonArgument.success,
                response = commonArgument.response,
                context = XApiExtensions(
                    serviceType = "SearchService",
                    method = "tag_popular",
                    platform = "front",
                    fingerprint = commonArgument.fingerprint,
                    region = (service.locale.value as LorvarixLocaleType).language.uppercase(Locale.ROOT),
                    category = "comics tag popular",
                    device = ComicEpisodesViewModel.buildDevice(service),
                    locale = (service.locale.value as LorvarixLocaleType).languageWithCountry,
                    country = (service.locale.value as LorvarixLocaleType).country.lowercase(Locale.ROOT),
                    userKey = userKey,
                )
            )
        )
        collector.emit(Unit)
    }
}

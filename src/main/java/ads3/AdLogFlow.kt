/*
 * Builds a RecommendRequest for one placement and ad type from the placement's code and ad count,
 * the action-log DAO and an image loader. It runs the request on the ad dispatcher and emits the
 * result to the flow collector.
 */
package ads3

import app.cache.evict.AdDispatchers
import app.cache.evict.RecommendRequest
import app.cache.evict.RequestCallback
import app.databinding.RequestConfig
import app.episode.page.GlideImageLoader
import app.listener.ViewListener
import app.network.AdNetworkConfig
import com.obleria.sdk.room.ActionLogDatabase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.collections3.I

suspend fun adLogFlow(
    collector: FlowCollector<Any?>,
    adPlacement: BaseObleRiaView,
    type: String,
    requestConfig: RequestConfig
) {
    val context = adPlacement.context
    // Throws NullPointerException if the placement has no code set.
    val placementCode = adPlacement.placementCode!!
    val types = I(type)
    val maxNumberOfAds = adPlacement.maxNumberOfAds

    val configuredTimeout = requestConfig.timeout
    // A null request timeout falls back to 1000, so GlideImageLoader always gets a value.
    val timeout = configuredTimeout ?: 1000
    val glideImageLoader = GlideImageLoader(AdNetworkConfig.NONCE_LENGTH, timeout, RequestCallback(0))

    val database = ActionLogDatabase.getInstance(context)
    // dao stays null when getInstance returns null, and RecommendRequest receives that null as it
    // is.
    val dao = database?.actionLogDao()
    val viewListener = ViewListener()
    val result = withContext(
        AdDispatchers.dispatcher(),
        RecommendRequest(viewListener, placementCode, types, requestConfig, maxNumberOfAds, context, dao, glideImageLoader)
    )
    collector.emit(result)
}

/*
 * Handles a response state on the result dispatcher, and any Exception thrown there goes to the
 * placement's handleLoadError instead of propagating.
 */
package ads3

import app.cache.evict.AdDispatchers
import com.obleria.sdk.model.response.NestAdResponseState
import kotlinx.coroutines.withContext

suspend fun adResponseCollector(state: NestAdResponseState, adPlacement: BaseObleRiaView) {
    try {
        val value = AdDispatchers.resultDispatcher.value
        withContext(value) { adResponseHandler(state, adPlacement) }
    } catch (e: Exception) {
        adPlacement.handleLoadError(e)
    }
}

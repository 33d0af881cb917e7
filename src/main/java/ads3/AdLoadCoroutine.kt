/*
 * Runs LoadingStateSetter for the placement on the result dispatcher and suspends until it
 * finishes.
 */
package ads3

import app.cache.evict.AdDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun adLoadCoroutine(adPlacement: BaseObleRiaView) {
    val value = AdDispatchers.resultDispatcher.value
    withContext(value, LoadingStateSetter(adPlacement, null) as suspend CoroutineScope.() -> Unit)
}

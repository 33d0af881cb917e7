/*
 * Suspends for label milliseconds. While its job is running, TimeoutFlowCollector drops values.
 */
package app.flow4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayLambda(private val label: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { delay(label) }
}

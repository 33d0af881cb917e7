/*
 * Waits the given number of milliseconds and then sets the overseas flag, one half of the
 * OverseasChanged condition.
 */
package app.update

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SnoozeDelayJob(private val delayMillis: Long, private val viewModel: UpdateViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        viewModel.overseasFlag.value = true
    }
}

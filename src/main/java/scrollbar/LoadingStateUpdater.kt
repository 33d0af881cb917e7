/*
 * Sets target true at once when force or condition holds. Otherwise it waits timeoutMs and sets
 * target false only if condition is still false.
 */
package scrollbar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

suspend fun loadingStateUpdater(
    force: Boolean,
    timeoutMs: Long,
    condition: State<Boolean>,
    target: MutableState<Boolean>
) {
    if (force || condition.value) {
        target.value = true
    }
    if (condition.value || force) {
        return
    }
    delay(timeoutMs)
    if (!condition.value && !force) {
        target.value = false
    }
}

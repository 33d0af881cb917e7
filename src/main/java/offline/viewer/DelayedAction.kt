/*
 * Runs the given action one second after being invoked, or does nothing when disabled.
 */
package offline.viewer

import kotlinx.coroutines.delay

class DelayedAction(
    private val enabled: Boolean,
    private val action: () -> Unit
) {
    suspend operator fun invoke() {
        if (!enabled) return
        delay(1000L)
        action()
    }
}

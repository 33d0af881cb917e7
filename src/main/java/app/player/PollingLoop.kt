package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PollingLoop(private val scope: CoroutineScope,
                  private val config: PlaybackController) {

        // Runs the poll action every two seconds while the scope is active and polling is enabled.
        suspend operator fun invoke() {
            // If polling is off at the start, nothing runs. The first poll waits 2000 ms.
            if (!scope.isActive || !config.width) return
            delay(2000L)
            while (true) {
                // A skipped poll does not end the loop. Only the check below stops it.
                if (config.canPoll() && !config.isFitXY && !config.error) config.subviews()
                if (!scope.isActive || !config.width) break
                delay(2000L)
            }
        }
}

package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PollingLoop(private val config: PlaybackController) : suspend (CoroutineScope) -> Unit {

        // Runs the poll action every two seconds while the scope is active and polling is enabled.
        override suspend fun invoke(scope: CoroutineScope) {
            // If polling is off at the start, nothing runs. The first poll waits 2000 ms.
            if (!scope.isActive || !config.autoPlayEnabled) return
            delay(2000L)
            while (true) {
                // A skipped poll does not end the loop. Only the check below stops it.
                if (config.canPoll() && !config.paused && !config.ended) config.scrollToNext()
                if (!scope.isActive || !config.autoPlayEnabled) break
                delay(2000L)
            }
        }
}

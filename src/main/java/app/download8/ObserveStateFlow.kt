/*
 * Collects the coordinator's stateFlow into a TaskStateCollector given 2; the cast throws if
 * coordinator is another type.
 */
package app.download8

import app.download7.DownloadCoordinator
import kotlinx.coroutines.CoroutineScope

class ObserveStateFlow(
    private val manager: SyncManager
) {
    suspend fun run(scope: CoroutineScope) {
        (manager.coordinator as DownloadCoordinator)
            .stateFlow
            .collect(TaskStateCollector(manager, 2))
    }
}

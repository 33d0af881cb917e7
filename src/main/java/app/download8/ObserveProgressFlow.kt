/*
 * Collects the coordinator's progressFlow into a TaskStateCollector given 0; the cast throws if
 * coordinator is another type.
 */
package app.download8

import app.download7.DownloadCoordinator
import kotlinx.coroutines.CoroutineScope

class ObserveProgressFlow(
    private val manager: SyncManager
) {
    suspend fun run(scope: CoroutineScope) {
        (manager.coordinator as DownloadCoordinator)
            .progressFlow
            .collect(TaskStateCollector(manager, 0))
    }
}

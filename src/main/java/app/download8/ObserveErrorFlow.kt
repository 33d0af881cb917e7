/*
 * Collects the coordinator's errorFlow into a TaskStateCollector given 1; the cast throws if
 * coordinator is another type.
 */
package app.download8

import app.download7.DownloadCoordinator
import kotlinx.coroutines.CoroutineScope

class ObserveErrorFlow(
    private val manager: SyncManager
) {
    suspend fun run(scope: CoroutineScope) {
        (manager.coordinator as DownloadCoordinator)
            .errorFlow
            .collect(TaskStateCollector(manager, 1))
    }
}

/*
 * Requests coordinator statuses for the given ids under one item id.
 */
package app.download8

internal class SaveAction(
    private val service: SyncManager,
    private val itemId: String,
    private val ids: Set<Long>
) {
    suspend fun execute() =
        service.coordinator.getEpisodeStatuses(itemId, ids.toList())
}

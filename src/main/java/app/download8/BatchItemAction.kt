/*
 * Cancels each episode in ids in turn through the coordinator, all under one userId.
 */
package app.download8

internal class BatchItemAction(
    private val ids: ArrayList<Number>,
    private val service: SyncManager,
    private val userId: String
) {
    suspend fun execute() {
        for (entry in ids) {
            service.coordinator.cancelEpisode(userId, entry.toLong())
        }
    }
}

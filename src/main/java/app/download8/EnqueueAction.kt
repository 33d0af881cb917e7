package app.download8

private class EnqueueAction(
    private val service: SyncManager,
    private val itemId: String,
    private val segments: List<ComicDownloadJob>,
    private val auth: DownloadAuth
) {
    suspend fun execute() {
        // All segments are handed over in one call under the same itemId.
        service.coordinator.enqueueDownloads(
            itemId,
            segments
        )
    }
}

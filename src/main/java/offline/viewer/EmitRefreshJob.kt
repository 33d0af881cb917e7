package offline.viewer

/**
 * Emits [OfflineViewerEvent.Retry] to the view model's event stream.
 */
class EmitRefreshJob(private val viewModel: OfflineViewerViewModel) {
    /**
     * Sends OfflineViewerEvent.Retry, the same event EmitRetryJob sends.
     */
    suspend fun run() {
        viewModel.eventChannel.emit(OfflineViewerEvent.Retry)
    }
}

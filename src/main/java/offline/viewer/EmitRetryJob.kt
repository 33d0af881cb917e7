package offline.viewer

/**
 * Emits [OfflineViewerEvent.Retry] to the view model's event stream.
 */
class EmitRetryJob(
    private val viewModel: OfflineViewerViewModel
) {
    /**
     * Sent by LoadEpisodesJob when no content alias is available.
     */
    suspend fun run() {
        viewModel.eventChannel.emit(OfflineViewerEvent.Retry)
    }
}

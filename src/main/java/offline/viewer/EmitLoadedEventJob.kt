package offline.viewer

/**
 * Emits [OfflineViewerEvent.Loaded] to the view model's event stream.
 */
class EmitLoadedEventJob(
    private val viewModel: OfflineViewerViewModel
) {
    /**
     * Callers launch this in viewModelScope so emitting never delays their state updates.
     */
    suspend fun run() {
        viewModel.eventChannel.emit(OfflineViewerEvent.Loaded)
    }
}

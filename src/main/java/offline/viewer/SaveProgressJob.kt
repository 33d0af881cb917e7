package offline.viewer

/**
 * Records the reading position for the current content.
 */
class SaveProgressJob(
    private val viewModel: OfflineViewerViewModel,
    private val positionMs: Long
) {
    /**
     * The offline viewer's reading position is the download row of the episode it shows
     * (LoadResultCollector passes the loaded episode's id): it is stamped as viewed now, for the
     * user LoadEpisodesJob sets before loading.
     */
    suspend fun run() {
        viewModel.userRepository.updateLastViewed(viewModel.userId, positionMs)
    }
}

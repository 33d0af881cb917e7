package offline.viewer

/**
 * Records the reading position for the current content.
 */
class SaveProgressJob(
    private val viewModel: OfflineViewerViewModel,
    private val positionMs: Long
) {
    /**
     * Saved under the content alias that LoadEpisodesJob sets before loading.
     */
    suspend fun run() {
        viewModel.actionLogDao.save(viewModel.contentAlias, positionMs)
    }
}

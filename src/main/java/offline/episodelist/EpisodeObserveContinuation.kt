/*
 * Observing episodes only clears pauseDownloadUseCase's settings.
 */
package offline.episodelist

internal suspend fun DownloadedEpisodeListViewModel.observeEpisodes() {
    pauseDownloadUseCase.clearSettings()
}

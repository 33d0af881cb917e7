/*
 * Loading the list only sets observeNetworkUseCase's flag to false.
 */
package offline.episodelist

internal suspend fun DownloadedEpisodeListViewModel.loadEpisodeList() {
    observeNetworkUseCase.setFlag(false)
}

package app.comic.episodes

import kotlinx.coroutines.CoroutineScope

class RefreshTask(
    private val viewModel: ComicEpisodesViewModel2,
    private val force: Boolean
) {
    /**
     * A forced refresh loads the last opened comic's episodes again; otherwise they load only while
     * none are shown. Before the first load there is nothing to refresh.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        if (force || viewModel.episodesState.value == null) {
            viewModel.reloadEpisodes()
        }
    }
}

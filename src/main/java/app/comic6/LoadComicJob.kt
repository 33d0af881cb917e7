/*
 * Pairs the latest episode with the viewer type for comicId, re-pairing whenever either flow
 * emits, and hands each pair to ComicEpisodeLoader.
 */
package app.comic6

import kotlinx.coroutines.flow.combine

suspend fun EpisodeViewModel.loadComicJob(
    comicId: String,
) {
    combine(
        comicEpisodeFlow().filterComicEpisode().emitFalseSuspend(),
        getViewerTypeFlow(comicId),
    ) { comicEpisode, viewerType -> comicEpisode to viewerType }
        .collect(
            ComicEpisodeLoader(
                viewModel = this,
            ),
        )
}

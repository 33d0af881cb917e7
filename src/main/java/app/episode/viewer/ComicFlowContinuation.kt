package app.episode.viewer

import Xg.E
import Xg.x_2

suspend fun ComicFlowContinuation(
    viewModel: EpisodeImageViewModel,
    comicId: String,
    episodeId: String,
    token: String,
    index: Int
) {
    // Suspends until collection finishes; every value collected is discarded.
    x_2(
        viewModel.deviceUseCase
            .invoke(token)
            .E { flowCollector, device -> ViewEventContinuation(flowCollector, viewModel, device, comicId, episodeId, index) }
    ) { }
        .collect { }
}

/*
 * Suspends until the given position is emitted on episodeEventFlow.
 */
package app.comic3

import comment.post.StampPosition

class EpisodeEmitJob(val viewModel: EpisodeViewModel, val episode: StampPosition?) {
    suspend fun run() {
        viewModel.episodeEventFlow.emit(episode)
    }
}

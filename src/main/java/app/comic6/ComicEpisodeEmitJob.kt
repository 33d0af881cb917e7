/*
 * Emits a MoveToInitialPosition event carrying the given position on dialogEvents.
 */
package app.comic6

import app.comic.episode.MoveToInitialPosition

suspend fun EpisodeViewModel.comicEpisodeEmitJob(position: Int) {
    dialogEvents.emit(
        MoveToInitialPosition(
            position
        )
    )
}

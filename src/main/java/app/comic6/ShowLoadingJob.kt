/*
 * Emits ShowLoadingEvent on dialogEvents; the event carries no extra data.
 */
package app.comic6

import app.comic.episode.ShowLoadingEvent

suspend fun EpisodeViewModel.showLoadingJob() {
    dialogEvents.emit(ShowLoadingEvent)
}

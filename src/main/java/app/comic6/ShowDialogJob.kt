/*
 * Emits ShowDialogEvent on dialogEvents; the event carries no data.
 */
package app.comic6

import app.comic.episode.ShowDialogEvent

suspend fun EpisodeViewModel.showDialogJob() {
    dialogEvents.emit(ShowDialogEvent)
}

/*
 * Emits ClientModeEvent when the auth token reports a client, otherwise ServerModeEvent, on
 * dialogEvents.
 */
package app.comic6

import app.comic.episode.ClientModeEvent
import app.comic.episode.ServerModeEvent

suspend fun EpisodeViewModel.clientModeJob() {
    val isClient = userState.authToken.isClient
    if (isClient) {
        dialogEvents.emit(ClientModeEvent)
    } else {
        dialogEvents.emit(ServerModeEvent)
    }
}

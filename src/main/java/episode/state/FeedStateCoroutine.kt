/*
 * Emits the FeedStateEvent object on the view model's event channel.
 */
package episode.state

object FeedStateCoroutine {

    suspend fun run(host: FreeCoinZoneViewModel) {
        val bus = host.eventChannel
        val event = FeedStateEvent
        bus.emit(event)
    }
}

/*
 * Emits the FeedEmitEvent object on the view model's event channel.
 */
package episode.state

object FeedEmitCoroutine {

    suspend fun run(host: FreeCoinZoneViewModel) {
        val bus = host.eventChannel
        val event = FeedEmitEvent
        bus.emit(event)
    }
}

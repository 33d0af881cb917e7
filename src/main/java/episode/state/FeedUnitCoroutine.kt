/*
 * Emits the FeedUnitEvent object on the view model's event channel.
 */
package episode.state

object FeedUnitCoroutine {

    suspend fun run(host: FreeCoinZoneViewModel) {
        val channel = host.eventChannel
        val event = FeedUnitEvent
        channel.emit(event)
    }
}

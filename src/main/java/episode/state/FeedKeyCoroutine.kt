/*
 * Emits a NavigateToBanner event carrying the given key on the event channel.
 */
package episode.state

object FeedKeyCoroutine {

    suspend fun run(host: FreeCoinZoneViewModel, key: String) {
        val channel = host.eventChannel
        val event = NavigateToBanner(key)
        channel.emit(event)
    }
}

/*
 * Emits an offerwall navigation event with the current user id, whether the auth token is a client
 * one, and the given sink.
 */
package episode.state

object FeedSizeCoroutine {

    suspend fun run(host: FreeCoinZoneViewModel, sink: EventSink) {
        val channel = host.eventChannel
        val userId = host.userViewModel.userId
        val client = host.userViewModel.authToken.isClient
        val event = NavigateToOfferwallEvent(
            sink = sink,
            userId = userId,
            client = client
        )
        channel.emit(event)
    }
}

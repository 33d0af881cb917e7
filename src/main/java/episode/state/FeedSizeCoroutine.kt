package episode.state

object FeedSizeCoroutine {

    suspend fun run(host: FreeCoinZoneViewModel, sink: EventSink) {
        val channel = host.eventChannel
        val userId = host.userViewModel.getUserId()
        val client = host.userViewModel.getAuthToken().isClient()
        val event = NavigateToOfferwallEvent(
            sink = sink,
            userId = userId,
            client = client
        )
        // User id and client flag are read when run is called, so the event carries those values.
        channel.emit(event)
    }
}

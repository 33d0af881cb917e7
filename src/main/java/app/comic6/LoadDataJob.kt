package app.comic6

/**
 * Hands each filtered episode to EventCollector and suspends until the flow completes.
 */
suspend fun EpisodeViewModel.loadDataJob() {
    comicEpisodeFlow().filterComicEpisode()
        .onCoroutine()
        .collect(EventCollector(this))
}

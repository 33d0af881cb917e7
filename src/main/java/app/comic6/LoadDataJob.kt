package app.comic6

/**
 * The viewer's retry: the shown episode (currentEpisodeData) is checked again as loadComic checks
 * it (CheckEpisodePermissionCollector); with no episode shown nothing is retried. Suspends until
 * the check completes.
 */
suspend fun EpisodeViewModel.loadDataJob() {
    val episode = currentEpisodeData.value ?: return
    CheckEpisodePermissionCollector(this, episode.comic.alias, episode.episode.alias).collect()
}

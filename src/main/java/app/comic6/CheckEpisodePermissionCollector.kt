package app.comic6

class CheckEpisodePermissionCollector(
    private val viewModel: ComicEpisodeViewModel,
    private val comicAlias: String,
    private val episodeAlias: String,
) {
    suspend fun collect() {
        val flow = viewModel.getMenuOpenData
            .getComicEpisodePermissionCache(comicAlias, episodeAlias)
        // The start-state step is applied first, then error logging with both aliases.
        Xg.x_2(
            Xg.x_2(flow, StartStateL0Suspend(viewModel, null)),
            ErrorLogSuspend(viewModel, comicAlias, episodeAlias, null),
        ).collect(PermissionCollector(viewModel))
    }
}

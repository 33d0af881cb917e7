package offline.episodelist

/** The one-shot events the downloaded-episode screen receives from its view model. */
interface DownloadedEpisodeListEvent {
    object NavigateBack : DownloadedEpisodeListEvent

    data class NavigateToOfflineViewer(
        val episodeId: Long,
        val episodeVideoFile: String,
        val episodeAlias: String,
    ) : DownloadedEpisodeListEvent

    data class ShowSnackbar(val message: String) : DownloadedEpisodeListEvent

    data class RetryOptionDialogEvent(val episodeId: Long) : DownloadedEpisodeListEvent

    data class NavigateAndStartDownload(val episode: Long) : DownloadedEpisodeListEvent

    /** Sent after a delete, with the number of episodes left. */
    data class EpisodeLimitedEvent(val count: Int) : DownloadedEpisodeListEvent
}

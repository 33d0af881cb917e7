/*
 * Event asking to open one episode in the offline viewer.
 */
package action2

data class NavigateToOfflineViewer(
    val episodeId: Long,
    val episodeTitle: String,
    val episodeName: String,
) : EpisodeListUiEvent

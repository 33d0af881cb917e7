/*
 * Holds an episode's title and display name; LoadEpisodesJob keys these by episode id.
 */
package offline.viewer

internal data class EpisodeMeta(
    val episodeTitle: String,
    val episodeName: String
)

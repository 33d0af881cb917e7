/*
 * Scroll UI state: a nullable comment-preview flag and a comment count.
 */
package app.comic.episode

data class ComicEpisodeContainerScrollUiState(
    val commentPreviewEnabled: Boolean?,
    val commentCount: Int
)

/*
 * Holds a Throwable cause as a data-class ComicEpisodeViewerFragment subtype.
 */
package app.download3

data class ApplicationDownloadError(
    val cause: Throwable,
) : ComicEpisodeViewerFragment()

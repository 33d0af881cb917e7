package app.download3

/**
 * Opens the app's page in the store it was installed from.
 */
data class OpenStore(val alias: String) : ComicEpisodeViewerFragment()

package app.download3

/**
 * Opens the app's page in the Lorvarix distribution store, which asks for its agreement first.
 */
data class AgreementInfo(val alias: String) : ComicEpisodeViewerFragment()

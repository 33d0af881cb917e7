package app.download3

/**
 * The update dialog was dismissed.
 */
object ProductsLorvarixItem : ComicEpisodeViewerFragment()

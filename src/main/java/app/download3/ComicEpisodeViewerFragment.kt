package app.download3

/**
 * An event of the update dialog, sent once through UpdateViewModel's event flow: a failure
 * (ApplicationDownloadError), a store to open (AgreementInfo, OpenStore) or the dismissal
 * (ProductsLorvarixItem).
 */
abstract class ComicEpisodeViewerFragment

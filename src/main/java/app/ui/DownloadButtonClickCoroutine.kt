package app.ui

/**
 * A tap on the update dialog's download button: downloads the update package from the url of the
 * rendered state through the fragment's ApkUpdater. Without a url or an updater the tap does
 * nothing.
 */
class DownloadButtonClickCoroutine(
    private val get: DownloadDialogFragment,
    private val url: String?,
) {
    suspend operator fun invoke(click: Unit) {
        val url = url ?: return
        get.downloadObserver?.download(url)
    }
}

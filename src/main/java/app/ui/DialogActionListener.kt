package app.ui

/**
 * Action of the update dialog's error view: runs the update check again, which renders the
 * loading state and then the result. The kind only tells the call sites apart.
 */
class DialogActionListener(
    private val get: DownloadDialogFragment,
    kind: Int,
) : () -> Unit {
    override fun invoke() {
        get.viewModel.checkForUpdate(false)
    }
}

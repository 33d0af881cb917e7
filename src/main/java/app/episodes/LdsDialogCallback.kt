/*
 * Handles a confirm-dialog result for the download fragment. A ticked checkbox stores the first
 * choice for actionKind 0, or the second choice otherwise. Kind 0 then runs the action after a
 * network check, and other kinds run it at once.
 */
package app.episodes

import app.coroutine.NoArgFunction
import app.ui.support.ConfirmDialogResult

internal class LdsDialogCallback(private val host: EpisodeDownloadFragment, private val actionKind: Int, private val action: NoArgFunction) : (ConfirmDialogResult) -> Unit {
    override fun invoke(result: ConfirmDialogResult) {
        when (actionKind) {
            0 -> {
                if (result.checkboxChecked) host.purchaseViewModel.rememberFirstChoice()
                host.checkNetworkThenRun(action)
            }
            else -> {
                if (result.checkboxChecked) host.purchaseViewModel.rememberSecondChoice()
                action.invoke()
            }
        }
    }
}

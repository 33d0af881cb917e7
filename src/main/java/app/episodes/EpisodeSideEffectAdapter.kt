/*
 * Dispatches one suspend callback to one of five handlers, chosen by caseIndex. Cases 0 and 1 act
 * on EpisodePurchaseFragment, and cases 2 and 3 act on EpisodeListFragment3. Even cases turn
 * DownloadUiEvent values into retry dialogs, permission requests, sign-in launches and toasts. Odd
 * cases turn ContentCardsData download errors into dialogs or snackbars, but only while the view
 * is resumed. Any other index reports the value to the ads logger. The receiver and the value are
 * cast without checks, so a caseIndex that does not match the value type throws
 * ClassCastException.
 */
package app.episodes

import android.widget.Toast
import androidx.lifecycle.Lifecycle
import app.comic.dialog.EpisodeViewHelper
import app.comic.permission.ComicEpisodePermissionParameter
import app.download9.CellularConfirmNeeded
import app.download9.ContentCardsData
import app.download9.Failed
import app.download9.StorageFull
import app.error.PurchaseKind
import app.signin.SignInIntents
import app.ui.download.DownloadUiEvent
import app.ui.download.FinishSelectDownload
import app.ui.download.RequestEpisodePermission
import app.ui.download.RequestSelectDownloadEpisodePermission
import app.ui.download.ShowDownloadEvent
import app.ui.download.ShowDownloadToast
import app.ui.download.ShowRetryDialog
import app.ui.download.ShowSelectDownloadRetryDialog
import app.util5.showFragmentDialog
import app.query.showSnackbar
import app.query.getAdsLogger
import com.google.android.material.snackbar.Snackbar
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.ComicReferer

// Function reference shared by the download side-effect, inline download error and splash ad error handlers;
// caseIndex selects which handler runs on the bound receiver.
class EpisodeSideEffectAdapter(
    arity: Int,
    val receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : suspend (Any?) -> Unit {
    /**
     * Only receiver and caseIndex are read here. The value p1 must have the type that the chosen
     * case casts it to.
     */
    override suspend fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val effect = p1 as DownloadUiEvent; val f = receiver as EpisodePurchaseFragment
                when (effect) {
                    is ShowRetryDialog -> {
                        // The test passes when alertDialog is null or not showing, so a second
                        // retry dialog never stacks over a visible one.
                        if (f.alertDialog?.isShowing != true) {
                            // If no episode has this id, no dialog is shown. The dismiss callback
                            // clears alertDialog, so a later retry can show again.
                            f.findEpisode(effect.episodeId)?.let { ep ->
                                f.alertDialog = f.showFragmentDialog(f.getString(R.string.retry), f.getString(R.string.download_failed_dialog_message), f.getString(R.string.retry_button), f.getString(R.string.cancel), null, { f.openEpisode(ep, effect.action) }, { f.notifyCanceledDownload(ep) }, { f.alertDialog = null })
                            }
                        }
                    }
                    is RequestEpisodePermission -> {
                        val eid = effect.episodeId
                        // The comic comes from the first element of the episodes state. If that
                        // state is null, or its comic is null, the permission request is dropped
                        // without a message.
                        val comic = f.episodesViewModel.episodesState.value?.first?.comic
                        if (comic != null) {
                            f.findEpisode(eid)?.let { ep ->
                                f.setLoading(true, true)
                                val epAlias = ep.alias
                                // The purchase screen uses the Collections referer and also passes
                                // the episode title.
                                EpisodeViewHelper.applyState(f, ComicEpisodePermissionParameter(
                                    comic.alias, epAlias,
                                    referer = ComicReferer.Collections,
                                    episodeTitle = ep.title,
                                ))
                            }
                        }
                    }
                    ShowDownloadEvent -> {
                        // A fragment with no context, for example a detached one, skips the
                        // sign-in launch.
                        f.context?.let { f.loginLauncher.launch(SignInIntents.createIntent(it, null)) }
                    }
                    ShowDownloadToast -> {
                        f.context?.let { Toast.makeText(it, R.string.download_stopped, Toast.LENGTH_SHORT).show() }
                    }
                    else -> Unit
                }
            }
            // Case 1 handles inline download errors for the purchase fragment.
            1 -> {
                val error = p1 as ContentCardsData; val f = receiver as EpisodePurchaseFragment
                // Errors that arrive while the view is below RESUMED are dropped, not queued.
                if (f.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    // On cellular confirmation, one callback applies the changed download option
                    // and the other clears the loading state. Other error types are ignored.
                    when (error) {
                        is CellularConfirmNeeded -> f.showFragmentDialog(f.getString(R.string.within_cellular_network), f.getString(R.string.download_onfirm_cellular_network), f.getString(R.string.download_confirm_ok), f.getString(R.string.download_confirm_cancel), f.getString(R.string.download_confirm_setting), { f.onDownloadOptionChanged() }, { f.setLoading(false, true) })
                        is Failed, is StorageFull -> {
                            // StorageFull gets the memory-specific message, and Failed gets the
                            // generic failure message.
                            val msg = if (error is StorageFull) f.getString(R.string.download_failed_memory) else f.getString(R.string.download_failed)
                            // When binding is null there is no root view to attach to, so no
                            // snackbar appears.
                            f.binding?.root?.let { showSnackbar(it, Snackbar.LENGTH_SHORT, msg).show() }
                        }
                        else -> Unit
                    }
                }
            }
            // Case 2 mirrors case 0 for the episode list and adds multi-episode selection events.
            2 -> {
                val effect = p1 as DownloadUiEvent; val f = receiver as EpisodeListFragment3
                when (effect) {
                    is ShowRetryDialog -> {
                        if (f.alertDialog?.isShowing != true) {
                            // Retry goes through retryDownload with the whole event, and dismissal
                            // clears the dialog through dismissAlertDialog.
                            f.findEpisodeById(effect.episodeId)?.let { ep ->
                                f.alertDialog = f.showFragmentDialog(f.getString(R.string.retry), f.getString(R.string.download_failed_dialog_message), f.getString(R.string.retry_button), f.getString(R.string.cancel), null, { f.retryDownload(ep, effect) }, { f.notifyCanceledDownload(ep) }, f::dismissAlertDialog)
                            }
                        }
                    }
                    is RequestEpisodePermission -> {
                        val eid = effect.episodeId
                        val comic = f.episodeViewModel.episodesState.value?.first?.comic
                        if (comic != null) {
                            f.findEpisodeById(eid)?.let { ep ->
                                f.toggleParentProgress(true, true)
                                val epAlias = ep.alias
                                EpisodeViewHelper.applyState(f, ComicEpisodePermissionParameter(
                                    comic.alias, epAlias,
                                    referer = ComicReferer.Episodes,
                                ))
                            }
                        }
                    }
                    is ShowSelectDownloadRetryDialog -> {
                        // The same single-dialog guard applies, but retry and cancel act on the
                        // whole selected episode list.
                        if (f.alertDialog?.isShowing != true) {
                            val episodes = effect.episodes
                            f.alertDialog = f.showFragmentDialog(f.getString(R.string.retry), f.getString(R.string.download_failed_dialog_message), f.getString(R.string.retry_button), f.getString(R.string.cancel), null, { f.retrySelectedDownloads(episodes, effect) }, { f.notifyCanceledDownloads(episodes) }, f::dismissSelectRetryDialog)
                        }
                    }
                    is RequestSelectDownloadEpisodePermission -> {
                        // The selection goes back to the view model, which performs the permission
                        // request.
                        f.getEpisodeViewModel().requestSelectDownload(effect.episodes)
                    }
                    is FinishSelectDownload -> {
                        // The purchase type is reset to NONE once selection download finishes.
                        f.episodeViewModel.setPurchaseType(PurchaseKind.NONE)
                    }
                    ShowDownloadEvent -> {
                        // The selection is cleared before sign-in, and this happens even when
                        // there is no context to launch with.
                        f.clearSelection()
                        f.context?.let { f.loginLauncher.launch(SignInIntents.createIntent(it, null)) }
                    }
                    ShowDownloadToast -> {
                        f.context?.let { Toast.makeText(it, R.string.download_stopped, Toast.LENGTH_SHORT).show() }
                    }
                }
            }
            // Case 3 mirrors case 1 for the episode list, with toggleParentProgress in place of
            // setLoading.
            3 -> {
                val error = p1 as ContentCardsData; val f = receiver as EpisodeListFragment3
                if (f.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    when (error) {
                        is CellularConfirmNeeded -> f.showFragmentDialog(f.getString(R.string.within_cellular_network), f.getString(R.string.download_onfirm_cellular_network), f.getString(R.string.download_confirm_ok), f.getString(R.string.download_confirm_cancel), f.getString(R.string.download_confirm_setting), { f.onDownloadOptionChanged() }, { f.toggleParentProgress(false, true) })
                        is Failed, is StorageFull -> {
                            val msg = if (error is StorageFull) f.getString(R.string.download_failed_memory) else f.getString(R.string.download_failed)
                            f.binding?.root?.let { showSnackbar(it, Snackbar.LENGTH_SHORT, msg).show() }
                        }
                        else -> Unit
                    }
                }
            }
            else -> {
                // Any other index treats the value as an Exception and reports it as caught. A
                // value that is not an Exception throws here.
                val error = p1 as Exception
                getAdsLogger().reportCaughtException(error, null)
            }
        }
    }
}

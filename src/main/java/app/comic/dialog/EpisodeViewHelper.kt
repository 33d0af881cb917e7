/*
 * Shared routines for ViewerCallbacks implementers. observeViewModel ties each view model LiveData
 * to a PurchaseStateCallback with a fixed kind, permission errors to EpisodeResultHandler, and
 * retryState to an inline handler that opens the episode. reloadEpisode and applyState push
 * changes back into the view model. The dialog methods do nothing when appContext is null, and
 * showSnackbar needs a root view from coroutineScope.
 */
package app.comic.dialog


import com.lorvarix.comics.R
import app.util6.buildMessageDialog
import android.view.View
import androidx.annotation.StringRes
import app.comic.episodes2.EpisodeUI
import app.comic.permission.ComicEpisodePermissionParameter
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission
import app.error.PurchaseKind
import app.viewer2.DialogButtonListener
import app.viewer2.DismissDispatcher

object EpisodeViewHelper {
  @JvmStatic
  fun applyState(vc: ViewerCallbacks, parameter: ComicEpisodePermissionParameter?) {
	  // A null parameter skips applyEpisode, but the free timer is still stopped.
	  parameter?.let { vc.downloadInfo.applyEpisode(it) }
    vc.downloadInfo.stopFreeTimer()
  }
  
  @JvmStatic
  fun reloadEpisode(vc: ViewerCallbacks, forward: Boolean) {
    with(vc.downloadInfo) {
      // return@with exits only the with block, which is the whole body, so each guard ends the
      // method.
      val parameter = coinBalanceState.value as ComicEpisodePermissionParameter? ?: return@with
      parameter.permission ?: return@with
      // Without the pass and not forward, the download is cleared and retry stays off. For
      // example, setVisible(false) in BaseEpisodeFragment leads here.
      if (!parameter.lorvarixPass && !forward) {
        vc.onDownloadCleared(parameter)
        return@with
      }
      setRetryEnabled(true)
    }
  }
  
  @JvmStatic
  fun toggleRefresh(vc: ViewerCallbacks, visible: Boolean = false) {
    vc.setVisible(visible)
  }
  
  @JvmStatic
  fun observeViewModel(vc: ViewerCallbacks, view: View, forward: Boolean) {
    with(vc.downloadInfo) {
      // Each call registers a new set of observers on vc.lifecycleOwner2. A second call on the same
      // owner delivers every value twice.
      PurchaseStateCallback(vc, 5).also { callback -> checkedState.observe(vc.lifecycleOwner2) { callback(it) } }
      PurchaseStateCallback(vc, 6).also { callback -> timerState.observe(vc.lifecycleOwner2) { callback(it) } }
      PurchaseStateCallback(vc, 7).also { callback -> balanceLiveData.observe(vc.lifecycleOwner2) { callback(it) } }
      PurchaseStateCallback(vc, 8).also { callback -> freeTimerState.observe(vc.lifecycleOwner2) { callback(it) } }
      PurchaseStateCallback(vc, 9).also { callback -> balanceState.observe(vc.lifecycleOwner2) { callback(it) } }
      PurchaseStateCallback(vc, 10).also { callback -> errorState.observe(vc.lifecycleOwner2) { callback(it) } }
      PurchaseStateCallback(vc, 11).also { callback -> purchaseFlag.observe(vc.lifecycleOwner2) { callback(it) } }
      PurchaseStateCallback(vc, 0).also { callback -> purchaseState.observe(vc.lifecycleOwner2) { callback(it) } }
      PurchaseStateCallback(vc, 3).also { callback -> freeTimerEnabled.observe(vc.lifecycleOwner2) { callback(it) } }
      PurchaseStateCallback(vc, 4).also { callback -> selectedState.observe(vc.lifecycleOwner2) { callback(it) } }
      // The handler gets this method's forward, which decides its TooEarly branch.
      EpisodeResultHandler(vc, forward).also { callback -> permissionState.observe(vc.lifecycleOwner2) { callback(it) } }
      PurchaseStateCallback(vc, 1).also { callback -> loadingState.observe(vc.lifecycleOwner2) { callback(it) } }
      PurchaseStateCallback(vc, 2).also { callback -> episodeState.observe(vc.lifecycleOwner2) { callback(it) } }
      // A granted permission goes onto its parameter, and the episode opens.
      retryState.observe(vc.lifecycleOwner2) { granted -> (coinBalanceState.value as ComicEpisodePermissionParameter?)?.takeIf { granted != null }?.let { it.permission = granted as ComicEpisodePermission; vc.onDownloadStarted(it) } }
    }
  }
  
  @JvmStatic
  fun showErrorDialog(vc: ViewerCallbacks, @StringRes res: Int) {
    vc.appContext?.apply {
      buildMessageDialog(res, this)
        .setPositiveButton(R.string.ok, DialogButtonListener(0))
        .create()
        .show()
    }
  }
  
  @JvmStatic
  fun showDismissibleDialog(vc: ViewerCallbacks, @StringRes res: Int) {
    // Unlike showErrorDialog, this one notifies vc through DismissDispatcher on any dismissal,
    // whether by button, back or outside tap.
    vc.appContext?.apply {
      buildMessageDialog(res, this)
        .setPositiveButton(R.string.ok, DialogButtonListener(2))
        .setOnDismissListener(DismissDispatcher(vc, 1))
        .create()
        .show()
    }
  }
  
  @JvmStatic
  fun showSnackbar(vc: ViewerCallbacks, @StringRes res: Int) {
    runCatching {
      // coroutineScope is read as a pair of root and anchor views, and a null pair returns. A
      // value of another type throws inside runCatching and is swallowed, so nothing is shown.
      val (root, anchor) = vc.coroutineScope as Pair<View?, View?>? ?: return
      // A null root shows nothing. A null anchor still shows the snackbar, just unanchored.
      if (root != null) {
        val text = root.context.getString(res)
        val snackbar = app.query.showSnackbar(root, -1, text)
        snackbar.setAnchorView(anchor)
        snackbar.show()
      }
    }
  }
}

/*
 * Connects an EpisodesPurchaseView to its purchase view model, held as analytics. Page state flows
 * one way, from applyPageState into the view model; results come back through observeViewModel,
 * which attaches LiveData observers and collects three shared flows while the lifecycle owner is
 * STARTED. The flow handlers buy a loaded purchase, close the dialog and refresh episodes after a
 * purchase, or show a snackbar on the view held in uiState. Each observeViewModel call registers a
 * fresh set of observers and collectors, so calling it twice on one owner delivers every event
 * twice.
 */
@file:JvmName("FragmentExtensions")

package app.episodes2

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.comic.dialog.PurchaseStateCallback
import app.comic.permission.ComicEpisodePermissionParameter
import app.episodedownload.PurchaseViewModel
import app.purchase.event.PurchaseUnavailable
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePermission
import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchase
import kotlinx.coroutines.flow.SharedFlow
import app.home5.ObserverAdapter
import app.query.showSnackbar
import app.ui.support.repeatOnLifecycleStarted
import kotlinx.coroutines.launch

/**
 * The permission, if given, is applied first; then episodes load when the page is visible, else
 * the view model resets, so a call with both defaults only resets.
 */
fun EpisodesPurchaseView.applyPageState(
    permission: ComicEpisodePermissionParameter? = null,
    isPageVisible: Boolean = false,
) {
    if (permission != null) analytics.selectEpisode(permission)
    if (isPageVisible) {
        analytics.loadEpisodes()
    } else {
        analytics.reset()
    }
}

//[2]ViewModel 관찰자 등록
fun EpisodesPurchaseView.observeViewModel(view: View) {
    with(analytics) {
        // Each LiveData gets its own PurchaseStateCallback, built with a different integer,
        // wrapped in an ObserverAdapter and bound to the view's lifecycle owner.
        val purchaseViewObserver3 = PurchaseStateCallback(this@observeViewModel, 15)
        val adapter4 = ObserverAdapter(purchaseViewObserver3, 17)
        toastState.observe(lifecycleOwner, adapter4)

        val fragment = PurchaseStateCallback(this@observeViewModel, 16)
        val adapter5 = ObserverAdapter(fragment, 17)
        purchaseResult.observe(lifecycleOwner, adapter5)

        val purchaseViewObserver2 = PurchaseStateCallback(this@observeViewModel, 17)
        val adapter6 = ObserverAdapter(purchaseViewObserver2, 17)
        navigationEvent.observe(lifecycleOwner, adapter6)

        val purchaseViewObserver1 = PurchaseStateCallback(this@observeViewModel, 18)
        val adapter7 = ObserverAdapter(purchaseViewObserver1, 17)
        comicInfo.observe(lifecycleOwner, adapter7)

        val purchaseViewObserver = PurchaseStateCallback(this@observeViewModel, 19)
        val adapter8 = ObserverAdapter(purchaseViewObserver, 17)
        progress.observe(lifecycleOwner, adapter8)

        // Collected only while the owner is at least STARTED; a loaded purchase starts onBuyClick,
        // any other emission shows the error message.
        lifecycleOwner.repeatOnLifecycleStarted(messageEvents()) { event ->
            onMessageEvent(event)
        }

        val purchaseViewObserver4 = PurchaseStateCallback(this@observeViewModel, 12)
        val adapter3 = ObserverAdapter(purchaseViewObserver4, 17)
        userBalance.observe(lifecycleOwner, adapter3)

        val purchaseViewObserver5 = PurchaseStateCallback(this@observeViewModel, 13)
        val adapter2 = ObserverAdapter(purchaseViewObserver5, 17)
        dialogEvent.observe(lifecycleOwner, adapter2)

        val purchaseViewObserver6 = PurchaseStateCallback(this@observeViewModel, 14)
        val adapter1 = ObserverAdapter(purchaseViewObserver6, 17)
        loadingState.observe(lifecycleOwner, adapter1)

        // repeatOnLifecycle cancels collection when the owner drops below STARTED and relaunches
        // it each time the owner is started again.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                purchaseResults().collect { result ->
                    onPurchaseResult(result)
                }
            }
        }
        // Any emission other than a permission is treated as a failed refresh and shows the error
        // message.
        lifecycleOwner.repeatOnLifecycleStarted(refreshResult()) { uiState ->
            when (uiState) {
                // A purchase went through (the bought episode's permission): the purchase dialog
                // closes before the episodes are refreshed.
                is ComicEpisodePermission -> {
                    closeDialog()
                    refreshEpisodes()
                }
                else -> showErrorToast()
            }
        }
    }
}

//[3]실패시 토스트 처리용
fun EpisodesPurchaseView.showErrorToast() {
    // Goes through the same snackbar path as other messages, so it is skipped when no anchor view
    // is set.
    showMessage(2132017642)
}

// Shows the message on the anchor view as a snackbar; any failure is ignored
fun EpisodesPurchaseView.showMessage(messageRes: Int) {
    try {
        // uiState is read as a pair whose first element is the anchor view; a null view shows
        // nothing, and a first element that is not a View throws ClassCastException, which the
        // catch swallows.
        val uiState = uiState
        val view: View? = uiState.first as View?
        val snackbarMessage = uiState.second
        if (view != null) {
            val context = view.getContext()
            val text = context.getString(messageRes)
            showSnackbar(view, -1, text).show()
        }
    } catch (ignored : Throwable) {
    }
}

// The view model's three one-shot flows, as the page reads them.

/** The purchase the confirm button hands on (null when none was loaded). */
private fun PurchaseViewModel.messageEvents(): SharedFlow<Any?> = sharedFlow as SharedFlow<Any?>

/** A confirmed purchase is bought; with none loaded there is nothing to buy. */
private fun EpisodesPurchaseView.onMessageEvent(event: Any?) {
    if (event is ComicEpisodesPurchase) analytics.onBuyClick() else showErrorToast()
}

/** The purchase failures (PurchaseFailure / PurchaseUnavailable). */
private fun PurchaseViewModel.purchaseResults(): SharedFlow<Any?> = purchaseFlow as SharedFlow<Any?>

/**
 * PurchaseUnavailable gets its own message; every other result, including PurchaseFailure and
 * null, falls back to the generic error message.
 */
private fun EpisodesPurchaseView.onPurchaseResult(result: Any?) {
    if (result is PurchaseUnavailable) showMessage(R.string.episodes_purchase_unavailable) else showErrorToast()
}

/** Emits the bought episode's permission once a purchase went through. */
private fun PurchaseViewModel.refreshResult(): SharedFlow<Any?> = eventFlow as SharedFlow<Any?>

/*
 * Handles purchase-state updates for the episode list. If the adapter holds no item that matches
 * PURCHASE mode, it shows a "no purchasable items" snackbar and stops. Otherwise, Success or any
 * error other than NotFound switches the view model to PURCHASE mode, and NotFound shows the same
 * snackbar. Other states do nothing.
 */
package app.episodes

import android.view.View
import app.comic.dialog.matchesPurchaseMode
import app.error.PurchaseKind
import app.query.showSnackbar
import com.google.android.material.snackbar.Snackbar
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.comic.episodes.purchase.ComicEpisodesPurchaseError
import com.lorvarix.comics.R

fun EpisodeListFragment3.handlePurchaseState(state: CoroutineState, binding: View) {
    // With no adapter, the item check is skipped and only the state decides what happens.
    if (episodeAdapter != null) {
        val purchasable = episodeAdapter!!.items.count { matchesPurchaseMode(it, PurchaseKind.PURCHASE) }
        // With zero matching items, the snackbar shows and the function returns even if the state
        // is Success.
        if (purchasable < 1) { showSnackbar(binding, Snackbar.LENGTH_LONG, getString(R.string.episodes_no_purchasable_items)).show(); return }
    }
    when {
        state is CoroutineState.Success -> getEpisodeViewModel().changeMode(PurchaseKind.PURCHASE)
        state is CoroutineState.Error -> {
            if (state.cause is ComicEpisodesPurchaseError.NotFound) showSnackbar(binding, Snackbar.LENGTH_LONG, getString(R.string.episodes_no_purchasable_items)).show()
            else getEpisodeViewModel().changeMode(PurchaseKind.PURCHASE)
        }
    }
}

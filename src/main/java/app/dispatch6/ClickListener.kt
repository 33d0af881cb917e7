/*
 * Runs one click-time action, chosen by kind, on the payload given at construction. The actions
 * are invoking an action object, dismissing a dialog, sending a back press through an activity's
 * dispatcher, fetching a parent fragment, or invoking retry callbacks held in view-model error or
 * state values.
 */
package app.dispatch6

import app.browse.AllProductFragment
import app.browse.HostFragment
import app.collections3.safeOnBackPressed
import app.comicdata.FilterBottomSheet
import app.coroutine.NoArgFunction
import app.ui.empty.CoinProductDialogFragment
import app.webpage.ActivityAction
import com.lorvarix.comics.view.billing.method.PaymentMethodActivity
import com.lorvarix.comics.view.book.BooksActivity
import com.lorvarix.comics.view.book.home.BooksHomeActivity
import com.lorvarix.comics.view.search.result.all.SearchResultAllFragment

/**
 * Single function object that dispatches on kind. The payload must be the type that kind's branch
 * casts to, or the cast throws ClassCastException. Any other kind takes the last branch (the kinds no
 * caller constructs: ClickListenerOtherVersion.kt).
 */
class ClickListener(@JvmField val payload: Any?, @JvmField val kind: Int) : NoArgFunction {
    override fun invoke(): Any? = when (kind) {
        11 -> run {
            (payload as ActivityAction).invoke()
            Unit
        }
        12 -> run {
            val d = (payload as CoinProductDialogFragment).dialog
            // A null dialog skips the dismiss without error.
            d?.dismiss()
            Unit
        }
        14 -> run {
            (payload as PaymentMethodActivity).onBackPressedDispatcher.safeOnBackPressed()
            Unit
        }
        // This is the only branch whose result is not Unit. requireParentFragment throws when the
        // sheet has no parent fragment.
        20 -> (payload as FilterBottomSheet).requireParentFragment()
        21 -> run {
            val frag = payload as SearchResultAllFragment
            // Both retries are looked up separately, so when the error state and the main state
            // each carry one, both run, error first. A null value or retry skips only that call.
            frag.resultViewModel.errorState().value?.retry?.invoke()
            frag.resultViewModel.state.value?.retry?.invoke()
            Unit
        }
        22 -> run {
            (payload as BooksActivity).onBackPressedDispatcher.safeOnBackPressed()
            Unit
        }
        23 -> run {
            (payload as HostFragment).viewModel.error.value?.retry?.invoke()
            Unit
        }
        24 -> run {
            val frag = payload as AllProductFragment
            // The primary error's retry wins, and the secondary is read only when it is missing.
            // With neither, the return leaves invoke with Unit and nothing runs.
            val retry = frag.viewModel.error.value?.retry
                ?: frag.viewModel.secondaryError.value?.retry
                ?: return Unit
            retry.invoke()
            Unit
        }
        else -> run {
            (payload as BooksHomeActivity).onBackPressedDispatcher.safeOnBackPressed()
            Unit
        }
    }
}

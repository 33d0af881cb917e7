package app.action

import app.comic.view.SubscriptionEventHandler
import app.comic.viewmodel.CouponViewModel
import app.fragment3.RecentsObserver
import app.recents.RecentsViewModel2
import app.shared.UserViewModel
import app.subscriptions.SubscriptionsViewModel2

/**
 * Zero-argument callback whose action is chosen by [type]; [first] and [second] are that action's arguments.
 * Types 5-7 and 17 are built only by another version's code (app/feed's Rentals error lambdas, which post to a
 * filterChangeLive RentalsViewModel does not have; the left-out scrollbar/DispatchFunctionOtherVersion) and call
 * members no view model has (observeRentals, blockRepository); they are in DispatchTaskOtherVersion (invokeOtherVersionKind).
 */
class DispatchTask(
    val type: Int,
    val first: Any?,
    val second: Any?
) : () -> Unit {

    /**
     * Each branch casts first and second to the types its action expects; a mismatched pair throws
     * ClassCastException here.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Unit = when (type) {
        2 -> {
            (first as RecentsViewModel2).removeSelectedRecents(second as RecentsObserver)
            Unit
        }

        9 -> {
            (first as SubscriptionsViewModel2).setCallback(second as SubscriptionEventHandler)
            Unit
        }

        14 -> {
            (first as CouponViewModel).loadComicById(second as String)
            Unit
        }

        else -> {
            (first as UserViewModel).setQuery(second as String)
            Unit
        }
    }
}

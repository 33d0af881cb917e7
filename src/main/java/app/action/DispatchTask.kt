package app.action

import app.collections.CollectionsViewModel2
import app.collections.ui.CollectionsEventHandler
import app.comic.view.SubscriptionEventHandler
import app.comic.viewmodel.CouponViewModel
import app.comment.screen.CommentViewModel
import app.comment2.Comment
import app.feed.RentalsViewModel
import app.fragment3.RecentsObserver
import app.recents.RecentsViewModel2
import app.rental.ui.RentalObserver
import app.shared.UserViewModel
import app.subscriptions.SubscriptionsViewModel2

/**
 * Zero-argument callback whose action is chosen by [type]; [first] and [second] are that action's arguments.
 */
class DispatchTask(
    val type: Int,
    val first: Any?,
    val second: Any?
) : () -> Any? {

    /**
     * Each branch casts first and second to the types its action expects; a mismatched pair throws
     * ClassCastException here.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any? = when (type) {
        1 -> {
            (first as CollectionsViewModel2).submit(second as CollectionsEventHandler)
            Unit
        }

        2 -> {
            (first as RecentsViewModel2).removeSelectedRecents(second as RecentsObserver)
            Unit
        }

        5 -> {
            (first as RentalsViewModel).observeRentals(second as RentalObserver)
            Unit
        }

        6 -> {
            (first as RentalsViewModel).observeRentals(second as (Any?) -> Unit)
            Unit
        }

        7 -> {
            (first as RentalsViewModel).observeRentals(second as RentalObserver)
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

        17 -> (first as CommentViewModel).blockRepository.block(second as Comment)

        else -> {
            (first as UserViewModel).setQuery(second as String)
            Unit
        }
    }
}

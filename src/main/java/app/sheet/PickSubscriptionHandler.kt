package app.sheet

import app.coroutine.TwoArgFunction
import com.lorvarix.library.data.core.comic.Comic

class PickSubscriptionHandler(
    private val fragment: SheetFragment,
    // Selects the view model call: 0 removes the pick, any other value changes the subscription
    private val type: Int,
) : (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?, block: Any?) {
        // data must be a Comic. block must match the call: (Any?) -> Unit for type 0, a
        // TwoArgFunction otherwise.
        val comic = data as Comic
        when (type) {
            0 -> fragment.getViewModel().requestCoinUse(
                comic.id,
                block as (Any?) -> Unit
            )
            else -> fragment.getViewModel().loadPurchase(
                comic.id,
                block as TwoArgFunction
            )
        }
    }
}

package app.sheet

import com.lorvarix.library.data.core.comic.Comic

class PickSubscriptionHandler(
    private val fragment: SheetFragment,
    // Selects the view model call: 0 checks, any other value changes the subscription
    private val type: Int,
) : (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?, block: Any?) {
        // data must be a Comic. block must match the call: (String) -> Unit for type 0, (Any?,
        // Any?) -> Unit otherwise.
        val comic = data as Comic
        when (type) {
            0 -> fragment.getViewModel().checkSubscription(
                comic.id,
                block as (String) -> Unit
            )
            else -> fragment.getViewModel().changeSubscription(
                comic.id,
                block as (Any?, Any?) -> Unit
            )
        }
    }
}

/*
 * Handles a pick row's remove and subscription clicks for a ComicPickAdapter. Type 0 passes the
 * comic to onSubscriptionCheck with a type-2 handler as its follow-up. Any value other than 0 or 1
 * removes a comic from picks by id and notifies the adapter; an unknown id does nothing.
 */
package app.sheet

import app.dispatch.SwitchFunction
import com.lorvarix.library.data.core.comic.Comic

class PickItemHandler(
    private val adapter: ComicPickAdapter,
    // Selects the action: 0 and 1 forward a comic, any other value removes a comic by id
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (type) {
            0 -> adapter.onSubscriptionCheck(
                data as Comic,
                PickItemHandler(adapter, 2)
            )
            1 -> adapter.onSubscriptionChange(
                data as Comic,
                SwitchFunction(adapter, 13)
            )
            else -> {
                val position = adapter.indexOfComic(data as String?) ?: return
                adapter.picks.apply {
                    removeAt(position)
                    adapter.notifyItemRemoved(position)
                }
            }
        }
    }
}

package app.recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * Registers [observer] on this adapter unless it already is: RecyclerView throws
 * IllegalStateException when the same observer is registered twice, and a list that is bound again
 * registers the same observer again.
 */
fun RecyclerView.Adapter<*>.registerObserverSafely(observer: RecyclerView.AdapterDataObserver) {
    try {
        registerAdapterDataObserver(observer)
    } catch (e: IllegalStateException) {
        // Already registered: the observer keeps receiving the adapter's changes.
    }
}

package app.animation

import androidx.recyclerview.widget.RecyclerView

/**
 * Registers a list screen's scroll observer on the adapter its RecyclerView holds, so the observer
 * hears of the items that adapter inserts.
 */
object RecyclerViewScroller {
    @JvmStatic
    fun registerAdapterObserver(adapter: RecyclerView.Adapter<*>, observer: RecyclerView.AdapterDataObserver) {
        adapter.registerAdapterDataObserver(observer)
    }
}

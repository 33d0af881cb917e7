package app.animation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Passes the adapter position of the first visible row to the action whenever a scroll brings
 * another row to the top.
 */
class ActionScrollListener(private val action: (Any?) -> Any?) : RecyclerView.OnScrollListener() {
    private var lastPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val position = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
            ?: return
        if (position != RecyclerView.NO_POSITION && position != lastPosition) {
            lastPosition = position
            action(position)
        }
    }
}

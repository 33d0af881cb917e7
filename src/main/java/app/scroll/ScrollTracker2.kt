/*
 * Keeps a running vertical scroll offset summed from each dy and reports new and previous values
 * to the tracker.
 */
package app.scroll

import androidx.recyclerview.widget.RecyclerView
import app.home3.HomeEventHandler

class ScrollTracker2(val tracker: ScrollTracker) : RecyclerView.OnScrollListener()
{
    constructor(handler: HomeEventHandler) : this(ScrollTracker(null, null, handler))

    var scrollOffset = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
    {
        super.onScrolled(recyclerView, dx, dy)

        val oldScrollOffset = scrollOffset
        // E.g. dy 30 then -10 gives offsets 30, then 20.
        scrollOffset += dy

        tracker.onScrollOffsetChanged(scrollOffset, oldScrollOffset)
    }

}

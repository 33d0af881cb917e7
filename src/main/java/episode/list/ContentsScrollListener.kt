/*
 * Turns the episode list's scroll callbacks into calls on the
 * ComicEpisodeContentsScrollRecyclerView it was built for. Each state change first goes to the
 * view's scrollStateListener. When idle, the listener reports which vertical edge the list rests
 * at. A drag, or reaching the end of the content, stops the running frame callback. Each scroll
 * step feeds the view's eventChannel and reports a changed first visible index.
 */
package episode.list

import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.comics.view.comic.episode.scroll.ComicEpisodeContentsScrollRecyclerView

class ContentsScrollListener(
    val view: ComicEpisodeContentsScrollRecyclerView
) : RecyclerView.OnScrollListener() {

    /**
     * The edge last reported to edgeListener, with both false meaning the middle. These flags keep
     * the same edge from being reported twice in a row.
     */
    var atTop: Boolean = false
    var atBottom: Boolean = false
    /**
     * The first visible index last passed to firstVisibleIndexListener. It is null until the first
     * scroll, so the first known index is always reported.
     */
    var lastVisiblePosition: Int? = null

    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {

        val scrollView = this.view
        scrollView.scrollStateListener(newState)

        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // A gesture has ended and no frame is pending, so the interaction is closed and
                // the current targetScale is applied again.
                if (scrollView.isInteracting && !scrollView.isFrameRequested) {
                    scrollView.isInteracting = false

                    scrollView.setTargetScale(scrollView.targetScale)
                }

                // The bottom is checked first, so a list too short to scroll either way is
                // reported as being at the bottom.
                if (!view.canScrollVertically(1)) {

                    if (!atTop && atBottom) {
                        return
                    }

                    atTop = false
                    atBottom = true

                    scrollView.edgeListener?.invoke(false, true)
                } else if (!view.canScrollVertically(-1)) {

                    if (atTop && !atBottom) {
                        return
                    }

                    atTop = true
                    atBottom = false

                    scrollView.edgeListener?.invoke(true, false)
                } else {
                    if (atTop || atBottom) {
                        atTop = false
                        atBottom = false
                        scrollView.edgeListener?.invoke(false, false)
                    }
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {

                // A drag while a frame is pending takes over: the callback is removed from the
                // choreographer and the view marks itself as interacting.
                if (scrollView.isFrameRequested) {
                    scrollView.isInteracting = true
                    scrollView.isFrameRequested = false
                    scrollView.frameCallback.apply {
                        running = false
                        choreographer.removeFrameCallback(this)
                    }
                }

            }
        }

    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val scrollView = this.view
        // trySend does not suspend, so this call never blocks the scroll callback.
        scrollView.eventChannel.trySend(Pair(dx, dy))

        scrollView.firstVisibleItemPosition?.also { firstIndex ->
            if (lastVisiblePosition != firstIndex) {
                run {
                    lastVisiblePosition = firstIndex
                    scrollView.firstVisibleIndexListener?.invoke(firstIndex)
                }
            }
        }

        val range = recyclerView.computeVerticalScrollRange()
        val extent = recyclerView.computeVerticalScrollExtent()
        val offset = recyclerView.computeVerticalScrollOffset()

        // This branch runs at the end of the content; for example, range 5000, extent 1200 and
        // offset 3800 give 5000 >= 5000. The frame callback is then stopped and
        // scrollEndedListener is called.
        if (offset + extent >= range) {

            scrollView.apply {
                isFrameRequested = false
                isInteracting = false

                frameCallback.apply {
                    running = false
                    choreographer.removeFrameCallback(this)
                }
            }

            scrollView.scrollEndedListener.invoke()
        }

    }
}

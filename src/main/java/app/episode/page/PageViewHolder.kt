/*
 * Holds the views for one page range and turns load results into the visible loading state. The
 * adapter sets spread before it starts loads, and onImageLoaded ignores any result whose range no
 * longer equals spread. A successful load can also fire the adapter's pending callback and move
 * the viewer to the first page of the range.
 */
package app.episode.page

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import app.binding.PageBinding
import app.product.ActionClickListener
import app.comic2.LambdaDispatcher
import app.pageturn.PageTurnController
import app.pageturn.PendingScrollTask
import app.braze.tasks.BinaryActionDispatcher
import app.comic.viewer.ComicEpisodeContentsFragment
import app.comic.viewer.PageFetchAdapter

class PageViewHolder(
    val binding: PageBinding,
    val fragment: ComicEpisodeContentsFragment,
    val loader: GlideImageLoader,
    val fetchImage: PageFetchAdapter,
    val host: PageTurnController,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * The range now bound, or null after recycling; it is the check that rejects stale load
     * results.
     */
    var spread: IntRange? = null
    /**
     * Set only after a successful load for the current spread; it is reset on every bind and
     * recycle.
     */
    var loaded: Boolean = false

    init {
        binding.retryButton.setOnClickListener(ActionClickListener(this, 4))
    }

    /** Shows the page in one image view and a placeholder of the neighbouring page in the other. */
    fun showSpread(
        range: IntRange,
        reverse: Boolean,
        isLeft: Boolean,
    ) {
        val left = binding.leftImage
        val right = binding.rightImage
        // Whichever view is anchored, leftImage ends up with its spine on the right and rightImage
        // with its spine on the left.
        val anchored = if (reverse) left else right
        val other = if (reverse) right else left
        anchored.spineSide = if (anchored === left) SpineSide.Right else SpineSide.Left
        other.spineSide = if (other === left) SpineSide.Right else SpineSide.Left
        left.visibility = View.VISIBLE
        right.visibility = View.VISIBLE
        loader.clearImages(other)
        val firstPage = range.first
        // For the range 6..6, the placeholder is sized from page 7 when isLeft is true and from
        // page 6 when it is false.
        val pageIdx = if (isLeft) firstPage + 1 else firstPage
        val color = itemView.context.getColor(2131099734)
        val pageSize = host.getPageSize(pageIdx)
        // With no known size, the placeholder view is just a flat background colour; otherwise it
        // holds a drawable of the page's size.
        if (pageSize == null) {
            other.setImageDrawable(null)
            other.setBackgroundColor(color)
        } else {
            other.background = null
            other.setImageDrawable(SizedColorDrawable(pageSize, color))
        }
        // Only the isLeft case loads through fetchImage, and it passes the page size so
        // SpreadRequestListener can fit the image into it.
        if (isLeft) {
            val pageSize2 = host.getPageSize(pageIdx)
            fetchImage.requestPageImage(
                firstPage,
                SpreadImageCallback(range, this, pageSize2, anchored) as (Any?, Any?, Any?) -> Unit,
                LambdaDispatcher(1) as (Any?, Any?) -> Unit,
                BinaryActionDispatcher(13, this, range) as () -> Unit,
            )
            return
        }
        loader.loadImage(anchored, firstPage, BooleanCallback(this, range, 2))
    }

    /** Updates the loading state after an image load finished. */
    fun onImageLoaded(range: IntRange?, success: Boolean) {
        if (spread != range) return
        // On failure the spinner is swapped for the retry button, and loaded stays false.
        if (!success) {
            binding.progressBar.visibility = View.GONE
            binding.retryButton.visibility = View.VISIBLE
            binding.loadingContainer.visibility = View.INVISIBLE
            return
        }
        loaded = true
        binding.progressBar.visibility = View.GONE
        binding.retryButton.visibility = View.GONE
        binding.loadingContainer.visibility = View.VISIBLE
        val pos = bindingAdapterPosition
        // A holder no longer attached to an adapter position has no pending work and no current
        // page to update.
        if (pos == -1) return
        val pager = host.adapter
        // The pending callback is settled only by the position it waits on; its scroll runnable is
        // removed first, so the callback runs once.
        if (pos == pager.pendingPosition) {
            pager.pendingCallback?.let { cb ->
                pager.handler.removeCallbacks(pager.scrollRunnable)
                pager.pendingPosition = -1
                pager.pendingCallback = null
                cb.invoke(true)
            }
        }
        val recyclerView = host.pager
        // Only the page now on screen moves the viewer state, after a one-shot pre-draw task is
        // registered on the pager.
        if (pos == recyclerView.currentItem) {
            val pageGroups = host.pageLayout ?: return
            val scrollTarget = pageGroups.getRange(pos)
            val page = if (scrollTarget == null || scrollTarget.isEmpty()) null else scrollTarget.first
            if (page != null) {
                OneShotPreDrawListener.add(
                    recyclerView,
                    PendingScrollTask(recyclerView, host, page)
                )
                host.viewerState.moveToPage(page)
            }
        }
    }
}

/*
 * Binds each page range of a paged comic viewer to a PageViewHolder and starts the image loads for
 * it. onBindViewHolder takes a range from pageGroups and picks one of several layouts: a single
 * page, a special or image page shown beside a placeholder in spread mode, or a multi-page range
 * split across both image views. Load results reach PageViewHolder.onImageLoaded, which compares
 * them with the holder's current spread and settles pendingCallback and pendingPosition. Each bind
 * and each recycle increments loader.count.
 */
package app.episode.page

import app.home2.ActivityEntryPoint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.PageBinding
import com.lorvarix.comics.view.comic.episode.page.pager.ComicEpisodeSpineAlignedImageView
import app.comic2.LambdaDispatcher
import app.events.TaskRunner
import kotlin.jvm.internal.Ref
import app.model.PageGroups
import app.pageturn.PageTurnController
import app.braze.tasks.BinaryActionDispatcher
import app.comic.viewer.ComicEpisodeContentsFragment
import app.comic.viewer.PageFetchAdapter

class PageAdapter(
    val fragment: ComicEpisodeContentsFragment,
    val fetchImage: PageFetchAdapter,
    val host: PageTurnController,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Main-thread handler that scrollRunnable runs on; PageViewHolder.onImageLoaded removes
     * scrollRunnable from it once the pending page has loaded.
     */
    val handler = Handler(Looper.getMainLooper())
    val scrollRunnable = TaskRunner(this, 13)

    /**
     * Page grouping shown by the adapter; while it is null the item count is zero and binds return
     * at once.
     */
    var pageGroups: PageGroups? = null
    /**
     * Called with true, and then cleared, when the page at pendingPosition finishes loading; a
     * pendingPosition of -1 means nothing is waiting.
     */
    var pendingCallback: ((Boolean) -> Unit)? = null
    var pendingPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558529, parent, false)
        // Id of the first child view that could not be found
        var missingId = 2131362348
        // Each lookup sets missingId before it runs, so the exception below names the first view
        // that is absent from the inflated layout.
        val leftImage = ViewBindings.findChildViewById<ComicEpisodeSpineAlignedImageView>(view, 2131362348)
        if (leftImage != null) {
            missingId = 2131362349
            val loadingContainer = ViewBindings.findChildViewById<LinearLayout>(view, 2131362349)
            if (loadingContainer != null) {
                missingId = 2131362350
                val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, 2131362350)
                if (progressBar != null) {
                    missingId = 2131362351
                    val retryButton = ViewBindings.findChildViewById<AppCompatImageView>(view, 2131362351)
                    if (retryButton != null) {
                        missingId = 2131362352
                        val rightImage = ViewBindings.findChildViewById<ComicEpisodeSpineAlignedImageView>(view, 2131362352)
                        if (rightImage != null) {
                            val binding = PageBinding(
                                view as FrameLayout,
                                leftImage,
                                loadingContainer,
                                progressBar,
                                retryButton,
                                rightImage,
                            )
                            // Each holder gets its own GlideImageLoader, so the loader's count
                            // belongs to that holder alone.
                            return PageViewHolder(
                                binding,
                                fragment,
                                GlideImageLoader(fragment, ActivityEntryPoint(fetchImage, 2)),
                                fetchImage,
                                host,
                            )
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val ph = holder as PageViewHolder
        val groups = pageGroups ?: return
        val range = groups.getRange(position)
        val reverse = groups.isMultiPageRange(position)
        val reversedState = host.pageSize.leftToRight

        // The holder records its range before any load starts; later callbacks compare against it
        // and drop results for a range the holder no longer shows.
        ph.spread = range
        ph.loaded = false

        // Holders are reused, so the spinner, retry button and backgrounds left over from an
        // earlier bind are reset here.
        ph.binding.progressBar.visibility = View.VISIBLE
        ph.binding.retryButton.visibility = View.GONE
        ph.binding.loadingContainer.visibility = View.INVISIBLE
        ph.binding.loadingContainer.background = null
        ph.binding.leftImage.background = null
        ph.binding.rightImage.background = null

        val firstIdx = range.first
        val loader = ph.loader

        if (!reverse) {
            val spreadMode = groups.isSpreadMode
            val viewerPager = ph.host.viewerState
            // In spread mode a special or image page is shown in one view with a placeholder in
            // the other; the last argument tells showSpread which of the two cases applies.
            if (spreadMode && viewerPager.isSpecialPage(firstIdx)) {
                ph.showSpread(range, reversedState, true)
                return
            }
            if (spreadMode && viewerPager.isImagePage(firstIdx)) {
                ph.showSpread(range, reversedState, false)
                return
            }
            // A page that is not an image page is fetched through fetchImage, which supplies a URI
            // and a size, instead of going through the holder's loader.
            if (!viewerPager.isImagePage(firstIdx)) {
                ph.binding.leftImage.spineSide = null
                ph.binding.leftImage.scaleType = ImageView.ScaleType.FIT_CENTER
                ph.binding.rightImage.visibility = View.GONE
                // Only for a special page is the placeholder size taken from the next page.
                val s = if (viewerPager.isSpecialPage(firstIdx)) ph.host.getPageSize(firstIdx + 1) else null
                ph.fetchImage.requestPageImage(
                    firstIdx,
                    SpreadImageCallback(range, ph, s, ph.binding.leftImage) as (Any?, Any?, Any?) -> Unit,
                    LambdaDispatcher(1) as (Any?, Any?) -> Unit,
                    BinaryActionDispatcher(13, ph, range) as () -> Unit,
                )
                return
            }
            // An image page outside spread mode fills the left view alone, and the right view is
            // hidden.
            ph.binding.leftImage.spineSide = null
            ph.binding.leftImage.scaleType = ImageView.ScaleType.FIT_CENTER
            ph.binding.rightImage.visibility = View.GONE
            loader.loadImage(ph.binding.leftImage, firstIdx, BooleanCallback(ph, range, 1))
            return
        }

        // For a multi-page range both views are shown, with each spine on the side facing the
        // other view.
        ph.binding.leftImage.spineSide = SpineSide.Right
        ph.binding.rightImage.spineSide = SpineSide.Left
        ph.binding.rightImage.visibility = View.VISIBLE
        val cb = BooleanCallback(ph, range, 0)
        // The incremented counter goes to IntCallback together with the loader; onViewRecycled and
        // later binds increment the same counter, so the value captured here stops matching
        // loader.count.
        val exp = ++loader.count
        val firstPage: Int? = if (range.isEmpty()) null else firstIdx
        val secondPage = range.toList().getOrNull(1)
        // For the range 4..5, leftToRight puts page 4 on the left and page 5 on the right;
        // otherwise page 5 is on the left and page 4 on the right. For a one-page range, the
        // second page is null.
        val pages = if (reversedState) {
            listOf(Pair(firstPage, ph.binding.leftImage), Pair(secondPage, ph.binding.rightImage))
        } else {
            listOf(Pair(secondPage, ph.binding.leftImage), Pair(firstPage, ph.binding.rightImage))
        }
        val nonNull = Ref.IntRef()
        nonNull.element = pages.count { it.first != null }
        // With no pages to load, the bind is reported as a failure at once.
        if (nonNull.element == 0) {
            cb.invoke(false)
            return
        }
        // Collects the results of all page loads of this spread
        val finalCb = IntCallback(exp, loader, Ref.BooleanRef(), cb, nonNull)
        for ((k, b) in pages) {
            // A missing second page has its view cleared rather than left showing an image from an
            // earlier bind.
            if (k == null) {
                loader.clearImages(b)
                continue
            }
            loader.loadImage(b, k, finalCb)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val ph = holder as PageViewHolder
        ph.spread = null
        ph.loaded = false
        val loader = ph.loader
        // Incrementing the counter, and clearing spread, make any load still running for this
        // holder look stale when it finishes.
        loader.count++
        loader.clearImages(ph.binding.leftImage, ph.binding.rightImage)
    }

    /**
     * One item for each range in pageGroups.
     */
    override fun getItemCount(): Int = pageGroups?.ranges?.size ?: 0
}

/*
 * Wires a ViewPager2 to a PageAdapter whose items are ranges of pages from PageGroups, and owns
 * the helpers that turn pages: selection state, edge detection, the curl dragger and the
 * page-change listener. Several helpers each receive their own BoundaryChecker wrapping this
 * controller and reach shared state through it. Once pageLayout is set, page numbers and adapter
 * positions differ. toAdapterPosition, toLogicalPage and getAdjacentPage convert between them, and
 * each falls back to one page per position while the layout is null. refreshPages is where
 * pendingPages and pageSize become a new layout, new adapter data and a fresh selection.
 */
package app.pageturn

import android.util.Size
import androidx.viewpager2.widget.ViewPager2
import com.lorvarix.comics.view.comic.episode.page.ComicEpisodeContentsPageZoomLayout
import com.lorvarix.comics.view.comic.episode.page.turn.ComicEpisodePageTurnOverlayView
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import app.curl.PageCurlRenderer
import app.curl.PageTurnConfig
import app.dispatch5.MultiTypeDelegate
import app.logging.ListenerRegistry
import app.model.PageGroups
import app.episode.page.LowRamChecker
import app.episode.page.PageAdapter
import app.episode.page.PageEdgeEffectFactory
import app.episode.page.PageSelectionHandler
import app.episode.page.PageViewHolder
import app.episode.page.PendingPageScroll
import app.episode.page.ScrollCancelListener
import app.util2.MathUtils
import app.comic.viewer.ComicEpisodeContentsFragment
import app.comic.viewer.ContentsPageListener
import app.comic.viewer.PageFetchAdapter
import app.comic.viewer.PageStateHelper

/**
 * 管理 [ViewPager2]、其适配器、选择状态和边界检测监听器的线性页面翻页控制器。
 *
 * 构造时：
 * 1. 配置 [ViewPager2]（缓冲 1 页、禁止用户滑动、绑定适配器）。
 * 2. 查找其内部 [androidx.recyclerview.widget.RecyclerView] 并安装 [ScrollCancelListener] 和 [PageEdgeEffectFactory]。
 * 3. 注册 [PageChangeListener]。
 * 4. 为翻页覆盖视图设置 [PageCurlRenderer]。
 */
class PageTurnController(
    val pager: ViewPager2,
    pageTurnOverlay: ComicEpisodePageTurnOverlayView,
    val pagesLayout: ComicEpisodeContentsPageZoomLayout,
    fragment: ComicEpisodeContentsFragment,
    parentAdapter: PageFetchAdapter,
    val viewerState: ViewerHolder,
) {
    /**
     * Null until refreshPages runs with pendingPages set; every page and position conversion
     * checks it.
     */
    var pageLayout: PageGroups? = null

    /**
     * Input to refreshPages; while it is null, refreshPages returns at once.
     */
    var pendingPages: List<*>? = null

    /**
     * Supplies spreadActive and leftToRight to the layout built in refreshPages, and
     * getTurnDirection compares leftToRight against the turn direction.
     */
    var pageSize: PageTurnConfig = PageTurnConfig()

    val adapter = PageAdapter(fragment, parentAdapter, this)

    val selectionState = PageSelectionHandler(BoundaryChecker(this), BoundaryChecker(this))

    /** 当用户开始拖拽或松手时，取消挂起的页面滚动。 */
    val edgeDetector = PendingPageScroll(BoundaryChecker(this))

    val lowRamChecker = LowRamChecker(pager.context)

    val pageDelegate = MultiTypeDelegate(BoundaryChecker(this), 14)

    val dragger = PageTurnDragger(pageTurnOverlay, BoundaryChecker(this))

    val pageChangeListener = PageChangeListener(this)

    /** Hears about each selected page once its image has loaded (see PageChangeHandler). */
    val pageListener = ContentsPageListener(fragment)

    init {
        // Keeps one page on each side laid out, so findPageHolder can usually find the
        // neighbouring holders that requestPage captures.
        pager.offscreenPageLimit = 1

        // Touch swipes no longer move the pager itself; its position changes only when set from
        // code.
        pager.isUserInputEnabled = false
        pager.adapter = adapter
        pager.registerOnPageChangeCallback(pageChangeListener)

        // Both helpers are installed on the inner RecyclerView. Without it, touches and overscroll
        // never reach edgeDetector through them, and only a warning is logged.
        val rv = ViewPagerUtils.findRecyclerView(pager)
        if (rv != null) {
            rv.addOnItemTouchListener(ScrollCancelListener(edgeDetector))
            rv.edgeEffectFactory = PageEdgeEffectFactory(edgeDetector)
        } else {
            ListenerRegistry.sentinel.warn("ViewPager2 inner RecyclerView not found — boundary detector degraded.")
        }

        pageTurnOverlay.renderer = PageCurlRenderer(pageTurnOverlay.context)
    }

    /**
     * 从 [ViewPager2] 内部的 RecyclerView 返回该位置的页面视图持有器，
     * 不存在时返回 null。
     */
    fun findPageHolder(pos: Int): PageViewHolder? {
        val rv = ViewPagerUtils.findRecyclerView(pager)
        return rv?.findViewHolderForAdapterPosition(pos) as? PageViewHolder
    }

    /** 页面所在范围为多页范围，或为图片页、特殊页面时返回 true。 */
    fun isEdgeOrUnavailable(page: Int): Boolean {
        val helper = viewerState as PageStateHelper
        // Without a layout only the image and special checks apply, so a plain page returns false.
        val pl = pageLayout ?: return helper.isImagePage(page) || helper.isSpecialPage(page)
        return pl.isMultiPageRange(pl.getRangeIndex(page)) ||
            helper.isImagePage(page) ||
            helper.isSpecialPage(page)
    }

    /**
     * The pager (adapter) position of the range holding [page]; without a layout pages and
     * positions are the same.
     */
    fun toAdapterPosition(page: Int): Int {
        val pl = pageLayout ?: return page
        return pl.getRangeIndex(page)
    }

    fun toLogicalPage(position: Int): Int {
        val pl = pageLayout ?: return position
        // An empty layout has no range to look up, so the value is returned unchanged.
        if (pl.pageCount == 0) return position
        // The value is first mapped to its range index, then to that range's first page, e.g. 4 in
        // a range [3, 4] gives 3.
        return pl.getRange(pl.getRangeIndex(position)).first
    }

    /**
     * 返回前后相邻范围的首页。没有布局时按页码加减 1 并限制在 [-1, 页数] 内；
     * 越出范围时返回 -1 或总页数。
     */
    fun getAdjacentPage(position: Int, forward: Boolean): Int {
        val pl = pageLayout
        if (pl == null) {
            val target = if (forward) position + 1 else position - 1
            // Example without a layout and with 10 pages: position 9 forward gives 10, and
            // position 0 backward gives -1, the two out-of-range markers.
            return MathUtils.clampInt(target, -1, (viewerState as PageStateHelper).getPageCount())
        }
        val ranges = pl.ranges
        if (ranges.isEmpty()) return if (forward) pl.pageCount else -1
        val reversed = pl.isReversed
        // Forward steps to the next range index only when the layout is reversed; otherwise it
        // steps to the previous index, and backward does the opposite.
        val goingToLast = forward == reversed
        val target = pl.getRangeIndex(position) + (if (goingToLast) 1 else -1)
        return when {
            // Leaving either end maps to -1 or pageCount depending on isReversed, e.g. stepping
            // below index 0 when not reversed gives pageCount.
            target < 0 -> if (reversed) -1 else pl.pageCount
            target >= ranges.size -> if (reversed) pl.pageCount else -1
            else -> ranges[target].first
        }
    }

    fun getPageSize(position: Int): Size? {
        val content = (viewerState as PageStateHelper).fragment.comicViewModel.episode().value as ComicEpisode?
            ?: return null
        // position indexes imageMetaForPage directly. A missing entry, or a width or height that
        // is zero or negative, gives null rather than a Size.
        val imageMetaForPage = content.episode?.imageMetaForPage ?: return null
        val meta = imageMetaForPage.getOrNull(position) ?: return null
        if (meta.width <= 0 || meta.height <= 0) return null
        return Size(meta.width, meta.height)
    }

    /**
     * 使用当前 [pendingPages] 重建页面布局；[pendingPages] 为 null 时不做任何事。
     * [rebindClones] 为 true 时按当前页面宽度重新准备章节页面。
     */
    fun refreshPages(rebindClones: Boolean) {
        val pages = pendingPages ?: return
        // 替换布局和适配器数据之前，先复位翻页覆盖层。
        dragger.reset()
        val config = pageSize
        val spreads = PageGroups(
            pages,
            config.spreadActive,
            config.leftToRight,
        )
        pageLayout = spreads
        val helper = viewerState as PageStateHelper
        if (rebindClones) {
            val f = helper.fragment
            val content = f.comicViewModel.episode().value as ComicEpisode?
            if (content != null) {
                val pageWidth = f.pageWidth()
                if (pageWidth != null) {
                    // Pages are cleared and reloaded only when both the episode and pageWidth are
                    // known; otherwise the old page data stays.
                    f.episodeViewModel.clearPages()
                    f.episodeViewModel.loadPages(pageWidth, content)
                }
            }
        }

        adapter.pageGroups = spreads
        // The whole data set is refreshed, since every range may differ under the new layout.
        adapter.notifyDataSetChanged()
        val selection = selectionState
        (selection.pendingSelection as Int?)?.let { selection.selectPage(it) }
        val seedPage = helper.currentPage()
        if (seedPage != null) {
            // 重置已选位置，使当前页被重新选择。
            selection.currentPosition = -1
            selection.selectPage(seedPage)
        }
    }
}

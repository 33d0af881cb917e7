/*
 * Lays out comics in a paged grid whose column count follows the screen width. setUpPaging builds
 * the grid, the spacing decoration, a paging adapter with a retry footer and a scroll-to-top
 * observer, and keeps a proxy around the inner adapter. submitPagingData and
 * setPagingLoadStateListener reach the paging adapter through that proxy, so they only affect
 * paging once setUpPaging has run. onSizeChanged reruns the span calculation when the width
 * changes.
 */
package com.lorvarix.core.design_system_lds.ui_kit.product.all

import app.comic2.CardItemConfig
import app.comic2.ComicDiffCallback2
import app.comic2.ComicListAdapterProxy
import app.comic2.LambdaDispatcher
import app.comic2.LoadStateListener
import app.comic2.ProductListView
import app.home.list.ThumbnailType
import app.product.LoadStateFooterAdapter
import app.product.ProductPagingAdapter
import app.product.ScrollToTopObserver
import app.util7.toSingletonList
import com.lorvarix.core.design_system_lds.R
import com.lorvarix.library.data.core.comic.Comic
import ui.decoration.GridSpacingDecoration
import android.content.Context
import android.util.AttributeSet
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.map
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.product.ProductRetryAction
import kotlin.math.roundToInt

/**
 * RecyclerView that shows all products in a grid backed by a paging adapter.
 */
class AllProductView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    /**
     * Null until setUpPaging runs; currentItemCount reports 0 while it is null.
     */
    private var pagingAdapter: ProductListView? = null
    var loadStateListener: LoadStateListener? = null
    /**
     * Pixel value; setUpPaging stores it and calculateSpanCount converts it to dp.
     */
    var itemSpacing = 0
    var itemDecoration: GridSpacingDecoration? = null

    val currentItemCount: Int
        get() = pagingAdapter?.itemCount ?: 0

    init {
        setHasFixedSize(true)
        setClipToPadding(false)
        setAnimation(null)
    }

    // Derives the grid span count from the screen width in dp and the item spacing.
    fun calculateSpanCount(): Int {
        val displayMetrics = resources.displayMetrics
        val screenWidthDp = (displayMetrics.widthPixels / displayMetrics.density).toInt()
        val spacingDp = if (displayMetrics.density > 0f) {
            (itemSpacing / displayMetrics.density).roundToInt()
        } else {
            0
        }
        return when {
            // With no width or density the dp values above carry no meaning, so the grid falls
            // back to one column.
            resources.displayMetrics.widthPixels <= 0 || displayMetrics.density <= 0f -> {
                DEFAULT_SPAN_COUNT
            }

            // Example: density 2.625 and 1080 px give 411 dp; with 21 px spacing (8 dp) the limit
            // is 3 * 8 + 424 = 448, so the grid uses 2 columns.
            screenWidthDp <= (3 * spacingDp + 424) -> {
                COLUMNS
            }

            else -> {
                // Example: at 800 dp with 8 dp spacing, remainingWidth is 768; the first quotient
                // is 768 / 132 = 5, the rounded-up one is 975 / 208 = 4, and the larger, 5, wins.
                // DEFAULT_SPAN_COUNT keeps the result at 1 or more.
                val remainingWidth = screenWidthDp - 24 - spacingDp
                if (remainingWidth <= 0) {
                    DEFAULT_SPAN_COUNT
                } else {
                    maxOf(
                        DEFAULT_SPAN_COUNT,
                        remainingWidth / (124 + spacingDp),
                        ((remainingWidth + ALL_PRODUCT_MIN_ITEM_WIDTH + spacingDp - 1) / (ALL_PRODUCT_MIN_ITEM_WIDTH + spacingDp))
                    )
                }
            }
        }
    }

    fun setUpPaging(
        ccdnHost: String,
        cardType: ThumbnailType,
        onClick: (Comic) -> Unit,
        spacing: Int = resources.getDimensionPixelSize(R.dimen.product_item_list_gap_2)
    ) {
        // Later calls return here, so new arguments such as ccdnHost, cardType or onClick are
        // ignored once paging is set up.
        if (pagingAdapter != null) {
            return
        }
        // Stored before calculateSpanCount, which reads it to size the columns.
        itemSpacing = spacing

        val spanCount = calculateSpanCount()
        layoutManager = GridLayoutManager(context, spanCount)

        itemDecoration = GridSpacingDecoration(spanCount, itemSpacing).also {
            addItemDecoration(it)
        }

        val cardConfig = toSingletonList(
            CardItemConfig(
                ccdnHost = ccdnHost,
                cardType = cardType,
                onClick = onClick
            )
        )

        val adapter = ProductPagingAdapter(cardConfig, ComicDiffCallback2(LambdaDispatcher(0)))
        val footerAdapter = LoadStateFooterAdapter(ProductRetryAction(adapter))


        // The RecyclerView shows the footer-wrapped adapter, so the load-state footer with its
        // retry action comes after the paged items.
        adapter.withLoadStateFooter(footerAdapter).run(::setAdapter)
        adapter.registerAdapterDataObserver(ScrollToTopObserver(this))

        // The proxy wraps the inner paging adapter, not the footer-wrapped one set on the view.
        pagingAdapter = ComicListAdapterProxy(adapter)
        // A listener stored before this call is registered now.
        loadStateListener?.let { setPagingLoadStateListener(it) }
        itemAnimator = null
    }

    companion object {
        private const val DEFAULT_SPAN_COUNT = 1
        private const val ALL_PRODUCT_MIN_ITEM_WIDTH = 200
        private const val COLUMNS = 2
    }

    /**
     * Submits paging data to the paging adapter, if one is set up.
     */
    suspend fun submitPagingData(pagingData: PagingData<Any>) {
        (pagingAdapter as? ComicListAdapterProxy)?.adapter?.submitData(
           pagingData.map { it }
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Acts only after setUpPaging has installed the GridLayoutManager and only when the width
        // really changed; the new span count is applied in a posted task, after the current size
        // change.
        if (w > 0 && w != oldw && layoutManager is GridLayoutManager) {
            post {
                val newSpanCount = calculateSpanCount()
                (layoutManager as? GridLayoutManager)?.spanCount = newSpanCount
            }
        }
    }

    /**
     * Set a callback to be notified of paging state changes.
     * Useful for showing/hiding progress indicators.
     */
    fun setPagingLoadStateListener(listener: LoadStateListener) {
        // Stored first, so a call made before setUpPaging is still registered there; the
        // registered lambda reads this field on each event, so whichever listener is stored last
        // receives the state.
        loadStateListener = listener
        (pagingAdapter as? ComicListAdapterProxy)?.adapter?.let { adapter ->
            adapter.addLoadStateListener { loadState ->
                loadStateListener?.onLoadStateChanged(loadState)
            }
        }
    }
}

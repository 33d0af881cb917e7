package app.events

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.milavia.sdk.utils.MilaviaLogger
import com.google.android.material.tabs.TabLayout
import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView
import app.animation.AutoHideView
import app.animation.CommentModel
import app.animation.BillingSelection
import app.comic.ComicEpisodeLoader
import app.comic.ComicTimerLoop
import app.util2.MathUtils
import app.viewer2.FixedPopupWindow
import ui.decoration.GridSpacingDecoration

// Kinds 2, 3, 4, 6, 7, 8, 9, 11 and 12 of TaskRunner and their helpers, app code of another version split out verbatim:
// no caller constructs them (AutoHideView, CommentModel, ComicTimerLoop, ComicEpisodeLoader exist nowhere under
// these names). Left out of the build.
internal fun TaskRunner.runOtherVersionKind() {
        when (kind) {
            2 -> updateSpanCount(target as AllProductView)
            3 -> applyContainerPadding(target as FrameLayout)
            4 -> (target as AutoHideView).hide(500)
            6 -> (target as CommentModel).action.invoke()
            7 -> (target as BillingSelection).action.invoke()
            8 -> handleTabSpacingAdjustment(target as TabLayout)
            9 -> (target as FixedPopupWindow).dismiss()
            11 -> deliverUnderSemaphore(target as ComicTimerLoop)
            12 -> (target as ComicEpisodeLoader).load()
        }
}

/** Rebuilds the grid spacing decoration when the computed span count changes. */
private fun TaskRunner.updateSpanCount(view: AllProductView) {
    val manager = view.layoutManager as? GridLayoutManager ?: return
    val spanCount = view.calculateSpanCount()
    // The decoration is rebuilt only when the span count changes. The old one is removed first
    // so spacing offsets don't stack.
    if (manager.spanCount != spanCount) {
        manager.spanCount = spanCount
        view.spacingDecoration?.let { view.removeItemDecoration(it) }
        val decoration = GridSpacingDecoration(spanCount, view.spacing)
        view.addItemDecoration(decoration)
        view.spacingDecoration = decoration
        // Makes already laid-out items pick up the new offsets.
        view.invalidateItemDecorations()
    }
}

/** Pads the container by the system bar insets if no bottom padding was applied yet. */
private fun TaskRunner.applyContainerPadding(container: FrameLayout) {
    // A view that is not attached has no root insets, so nothing is padded.
    val rootWindowInsets = ViewCompat.getRootWindowInsets(container) ?: return
    val insets = rootWindowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
    // Padding is applied only when no bottom padding exists yet, so it is never applied twice.
    // A zero bottom inset also leaves the view unchanged.
    if (container.paddingBottom == 0) {
        val bottom = insets.bottom
        if (bottom > 0) {
            MilaviaLogger.v(
                "MilaviaOfferwall",
                "Fallback: Applying container padding - bottom: $bottom, top: ${insets.top}",
            )
            // Left and right padding are reset to 0.
            container.setPadding(0, insets.top, 0, insets.bottom)
        }
    }
}

/** Gives the first and last tab the edge margin and all other tab sides half the spacing. */
private fun TaskRunner.handleTabSpacingAdjustment(layout: TabLayout) {
    val spacing = MathUtils.dpToPx(16, layout.context)
    // With a 0dp edge, the first and last tabs sit flush. At density 2, spacing is 32px and
    // each inner side gets 16px, so neighbouring tabs end up 32px apart.
    val edgeMargin = MathUtils.dpToPx(0, layout.context)
    val halfSpacing = spacing / 2
    // The tab views live in the TabLayout's first child. If that child is not a ViewGroup,
    // nothing changes.
    val group = layout.getChildAt(0) as? ViewGroup ?: return
    val childCount = group.childCount
    for (i in 0 until childCount) {
        val child = group.getChildAt(i)
        val params = child.layoutParams as? ViewGroup.MarginLayoutParams
        if (params != null) {
            params.marginStart = if (i == 0) edgeMargin else halfSpacing
            // With a single tab, both of its margins are the edge margin.
            params.marginEnd = if (i == group.childCount - 1) edgeMargin else halfSpacing
            child.layoutParams = params
        }
    }
    group.requestLayout()
}

/** Hands the provider's current value to the listener while holding the semaphore. */
private fun TaskRunner.deliverUnderSemaphore(loop: ComicTimerLoop) {
    val semaphore = loop.semaphore
    val listener = loop.listener
    // A null listener means nothing is acquired or delivered.
    if (listener != null) {
        var acquired = false
        try {
            semaphore.acquire()
            acquired = true
            listener.onUpdate(loop.provider.get())
        } catch (e: InterruptedException) {
            // interrupted while waiting; the value is not delivered
        } finally {
            if (acquired) semaphore.release()
        }
    }
}

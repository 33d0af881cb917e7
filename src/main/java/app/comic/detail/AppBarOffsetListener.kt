/*
 * Reacts to app bar scrolling in three ways, chosen by mode, with the untyped target cast to
 * match. Mode 1 drives a genre detail fragment: it updates the banner and fades in the content
 * toolbar background and title tint. Mode 3 does the same fade for a PageFragment. Every other
 * mode treats the target as a SwipeRefreshLayout and toggles pull-to-refresh. A mode whose target
 * is the wrong type throws a ClassCastException on the first offset change.
 */
package app.comic.detail


import com.lorvarix.comics.R
import android.animation.ArgbEvaluator
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.books.home.PageFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import kotlin.math.abs

class AppBarOffsetListener(private val target: Any, private val mode: Int) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        when (mode) {
            1 -> {
                val frag = target as app.genre.detail.HomeFragment
                // Mode 1 makes no updates while a reload is pending or the fragment is hidden.
                if (frag.pendingReload || frag.hidden) return
                // A missing binding gives a range of 0, which skips the fade below but still
                // passes through updateBannerVisibility.
                val range = frag.binding?.appBar?.totalScrollRange ?: 0
                val scroll = abs(verticalOffset)
                frag.updateBannerVisibility(scroll, range)
                if (range > 0) {
                    // The background becomes opaque after a quarter of the scroll range. For
                    // example, range 400 and scroll 50 give 50/400*4 = 0.5, so alpha is 127.
                    val alpha = ((scroll.toFloat() / range * 4f).coerceIn(0f, 1f) * 255).toInt()
                    val bg =
                        ColorUtils.setAlphaComponent(ContextCompat.getColor(frag.requireContext(), R.color.toolbar_background), alpha)
                    frag.binding?.contentBinding?.root?.setBackgroundColor(bg)
                    val white = ContextCompat.getColor(frag.requireContext(), R.color.toolbar_title_expanded)
                    val defaultColor = ContextCompat.getColor(frag.requireContext(), R.color.sub_white_80)
                    // Only alpha values 0 to 100 move the text color, so the tint reaches
                    // sub_white_80 at alpha 100. That happens at about a tenth of the range here.
                    val fraction = alpha.coerceIn(0, 100) / 100f
                    // A fraction of 0 keeps the expanded title color and 1 gives sub_white_80. The
                    // same color is applied to both the title and the mutated navigation icon.
                    val textColor = ArgbEvaluator().evaluate(fraction, white, defaultColor) as Int
                    val toolbar = frag.view?.findViewById<MaterialToolbar>(R.id.toolbar)
                    toolbar?.setTitleTextColor(textColor)
                    toolbar?.navigationIcon?.mutate()?.setTint(textColor)
                }
                return
            }
            3 -> {
                val frag = target as PageFragment
                // Returns early when the app bar is flagged expanded or already initialized.
                if (frag.appBarExpanded || frag.initialized) return
                val range = frag.binding?.appBar?.totalScrollRange?.toFloat() ?: 0f
                // Mode 3 fades eight times faster than mode 1. For example, range 400 and offset
                // -25 give 25/400*8 = 0.5, so alpha is 127, and the background is opaque after one
                // eighth of the range.
                val collapse = (abs(verticalOffset) / range * 8f).coerceIn(0f, 1f)
                val alpha = (collapse * 255).toInt()
                val bg =
                    ColorUtils.setAlphaComponent(ContextCompat.getColor(frag.requireContext(), R.color.toolbar_background), alpha)
                frag.binding?.toolbarBinding?.root?.setBackgroundColor(bg)
                val white = ContextCompat.getColor(frag.requireContext(), R.color.toolbar_title_expanded)
                val defaultColor = ContextCompat.getColor(frag.requireContext(), R.color.sub_white_80)
                val fraction = alpha.coerceIn(0, 100) / 100f
                val textColor = ArgbEvaluator().evaluate(fraction, white, defaultColor) as Int
                val toolbar = frag.view?.findViewById<MaterialToolbar>(R.id.toolbar)
                toolbar?.setTitleTextColor(textColor)
                toolbar?.navigationIcon?.mutate()?.setTint(textColor)
                return
            }
            else -> {
                // Pull-to-refresh is only allowed while the app bar is fully expanded.
                val enabled = verticalOffset == 0
                val refreshLayout = target as SwipeRefreshLayout
                // Writes isEnabled only when it changes, because this runs on every scroll step.
                if (refreshLayout.isEnabled != enabled) {
                    refreshLayout.isEnabled = enabled
                }
                return
            }
        }
    }
}

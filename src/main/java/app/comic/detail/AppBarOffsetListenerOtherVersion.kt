package app.comic.detail


import com.lorvarix.comics.R
import android.animation.ArgbEvaluator
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import app.ui.support.setBackgroundColorWithAlpha
import app.ui3.ThemeMode
import app.util5.isDarkTheme
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import kotlin.math.abs

// Kinds 0 and 2 of AppBarOffsetListener, moved here unchanged; left out of the build. Kind 0 is built
// only by ScreenInitializer of app.comic.detail.HomeFragment, a screen of another version that
// nothing opens (its only placer, ObserveShortcutJob, is left out). Kind 2 is built by no caller
// (app.home3.HomeFragment has its own offset listener) and calls ScrollTracker members
// (atTop, scrolling, onScrollChanged) declared in no version.
class AppBarOffsetListenerOtherVersion(private val target: Any, private val mode: Int) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        when (mode) {
            0 -> {
                val frag = target as HomeFragment
                // Skips recoloring while isFirstLoad is set. ScreenInitializer sets it on error
                // states and forces a white toolbar, and this keeps that color.
                if (frag.isFirstLoad || frag.isLightMode) return
                val range = frag.binding?.appBar?.totalScrollRange ?: 0
                val scroll = abs(verticalOffset)
                // Called before the range check, so it also runs when the range is 0.
                frag.updateBannerPlayback(scroll, range)
                if (range > 0) {
                    // The toolbar becomes opaque within the first quarter of the scroll range.
                    val alpha = ((scroll.toFloat() / range * 4f).coerceIn(0f, 1f) * 255).toInt()
                    val bg =
                        ColorUtils.setAlphaComponent(ContextCompat.getColor(frag.requireContext(), R.color.toolbar_background), alpha)
                    frag.binding?.toolbarBinding?.root?.setBackgroundColor(bg)
                    val white = ContextCompat.getColor(frag.requireContext(), R.color.toolbar_title_expanded)
                    val defaultColor = ContextCompat.getColor(frag.requireContext(), R.color.sub_white_80)
                    // The title color finishes blending once alpha reaches 100. With range 400,
                    // scroll 40 gives alpha 102, so the fraction is already 1.
                    val fraction = alpha.coerceIn(0, 100) / 100f
                    val textColor = ArgbEvaluator().evaluate(fraction, white, defaultColor) as Int
                    val toolbar = frag.view?.findViewById<MaterialToolbar>(R.id.toolbar)
                    toolbar?.setTitleTextColor(textColor)
                    // mutate() keeps the tint off other drawables loaded from the same resource.
                    toolbar?.navigationIcon?.mutate()?.setTint(textColor)
                }
                return
            }
            2 -> {
                // With no scroll range there is nothing to track.
                if (appBarLayout.totalScrollRange == 0) return
                val currentY = abs(verticalOffset)
                val frag = target as app.home3.HomeFragment
                val state = frag.scrollState
                // At the top, the scroll state is reset and the header color depends on whether
                // the banner is ready. The app bar is shown again without animation.
                if (currentY == 0) {
                    frag.scrollY = 0
                    state.offset = 0f
                    state.atTop = true
                    state.scrolling = false
                    frag.binding?.beltaTor?.let { header ->
                        if (frag.bannerReady) {
                            header.setBackgroundColorWithAlpha(frag.getStatusBarHeight(), 0f)
                            header.setBgChange(ThemeMode.DARK)
                        } else {
                            header.setBackgroundColorWithAlpha(frag.getStatusBarHeight(), 1f)
                            if (header.context?.isDarkTheme() == true) {
                                header.setBgChange(ThemeMode.LIGHT)
                            }
                        }
                    }
                    frag.setAppBarVisible(true, animated = false)
                    return
                }
                // The previous offset must be read before scrollY is overwritten, because
                // onScrollChanged needs both values.
                val oldY = frag.scrollY
                frag.scrollY = currentY
                state.onScrollChanged(currentY, oldY)
                return
            }
        }
    }
}

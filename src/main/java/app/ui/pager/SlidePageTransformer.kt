/*
 * Places each ViewPager2 page by its position relative to the current page. The current page (0)
 * is opaque and untranslated. For |p| < 1, alpha fades linearly from 1 to 0.3, so p = 0.5 gives
 * 0.65, X shifts by −p·translationXFactor and Y by translationYFactor·|p|. Pages at 1 ≤ |p| < 2
 * stay at alpha 0.3 and gain stackedXFactor·(|p|−1), so p = 1.5 gives X = −1.5·(translationXFactor
 * + 0.5·stackedXFactor). Farther pages use outerXFactor. Y uses |p|, so pages on both sides move
 * the same way.
 */
package app.ui.pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class SlidePageTransformer(
    val translationXFactor: Float,
    val translationYFactor: Float,
    val stackedXFactor: Float,
    val outerXFactor: Float
) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val absolutePosition = Math.abs(position)
        when {
            absolutePosition < 1 -> {
                page.alpha = 0.3f + 0.7f * (1 - absolutePosition)
                page.translationX = -position * translationXFactor
                when {
                    absolutePosition == 0f -> page.translationY = 0f
                    else -> page.translationY = translationYFactor * absolutePosition
                }
            }

            absolutePosition == 1f -> {
                page.alpha = 0.3f
                page.translationX = -position * translationXFactor
                page.translationY = translationYFactor
            }

            absolutePosition < 2 -> {
                page.alpha = 0.3f
                page.translationX = -position * (
                        translationXFactor +
                                stackedXFactor * (absolutePosition - 1)
                        )
                page.translationY = translationYFactor
            }

            else -> {
                page.alpha = 0.3f
                page.translationX = -position * (outerXFactor)
                page.translationY = translationYFactor
            }
        }
    }
}

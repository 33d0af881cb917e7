/*
 * Overlays the pager with a page-number indicator and, optionally, an auto-scroll toggle button,
 * both laid out in one horizontal row. The overlay's height comes from the indicator size, and its
 * gravity comes from the option. Clicks on either control go to the AdultAuthCallback it was
 * given.
 */
package app.pager

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.setMargins
import app.ui.badge.ActionIconView
import app.ui.badge.PageIndicator
import options.IndicatorSize
import options.NumberIndicatorOption
import options.PauseEnable
import app.comment2.CommentUi

class BannerIndicatorLayout(context: Context, option: NumberIndicatorOption, callback: AdultAuthCallback, pageCount: Int) : FrameLayout(context, null, 0) {
    internal val numberIndicator: PageIndicator
    val autoScrollButton: ActionIconView

    init {
        numberIndicator = PageIndicator(context, option, callback::onNumberIndicatorClick, pageCount)
        numberIndicator.contentDescription = "indicatorView"

        // The two drawables and onSlideIndicatorClick are handed to the toggle button as they are.
        val drawable = ContextCompat.getDrawable(context, 2131231433)
        val drawable1 = ContextCompat.getDrawable(context, 2131231434)
        autoScrollButton = ActionIconView(context, option, drawable, drawable1, callback.onSlideIndicatorClick)
        autoScrollButton.contentDescription = "autoScrollButton"

        // The height is the indicator size plus 8dp above and below. SMALL gives 20 + 16 = 36dp
        // and MEDIUM gives 24 + 16 = 40dp, converted to pixels, with a 4dp margin on every side.
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            CommentUi.dpToPx(this, when (option.size) {
                IndicatorSize.SMALL -> 20
                IndicatorSize.MEDIUM -> 24
            }).plus(CommentUi.dpToPx(this, 8).times(2)),
            option.gravity
        ).apply {
            setMargins(CommentUi.dpToPx(this@BannerIndicatorLayout, 4))
        }

        addView(LinearLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER_VERTICAL
            )

            addView(numberIndicator)
            when {
                // The button is still created when it is not added, so active below always has a
                // button to read.
                option.pauseEnable == PauseEnable.ENABLE && pageCount > 1 -> addView(autoScrollButton)
            }
        })
    }

    /**
     * startAutoScroll checks this flag. It reads the button's state even when the button was never
     * added to the row.
     */
    val active get() = autoScrollButton.active
}

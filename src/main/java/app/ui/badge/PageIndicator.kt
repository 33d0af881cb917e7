/*
 * Builds a bordered, clickable page counter that shows "current / count", adding a label and an
 * optional separator for VIEW_ALL. The constructor assembles a centered LinearLayout inside this
 * frame, styles each TextView through applyTextStyle, and chooses padding from count and the pause
 * option. Each click launches the callback on the main scope, and the job it leaves running blocks
 * repeat clicks. updateCurrent rewrites the counter text after construction.
 */
package app.ui.badge

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.setPadding
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import options.IndicatorSize
import options.IndicatorType
import options.NumberIndicatorOption
import options.PauseEnable
import text2.StyledText
import text2.TextStyle2
import views.applyPadding
import views.dpToPx
import com.lorvarix.comics.R

internal class PageIndicator(
    context: Context,
    option: NumberIndicatorOption,
    callback: ((PageIndicator) -> Unit)?,
    private val count: Int
) : BorderedFrameLayout(context, option) {

    /**
     * Setting this directly does not refresh the view; updateCurrent changes both the value and
     * the text.
     */
    var current = 1
    private val style: StyledText
    private val indicatorView: TextView

    private val indicatorText: String
        get() = "$current / $count"

    init {
        // TextView.textSize takes sp, so SMALL gives 10 sp and MEDIUM gives 12 sp.
        val size = when (option.size) {
            IndicatorSize.SMALL -> 10.0f
            IndicatorSize.MEDIUM -> 12.0f
        }
        val textStyle = TextStyle2(
            size = size,
            color = Color.parseColor(option.textColor)
        )
        // style must be assigned before applyTextStyle runs below, because that method reads
        // style.style.
        style = StyledText(option.text, textStyle)

        val indicatorLayout = LinearLayout(context).apply {
            id = R.id.ui_vod_episode_indicator_layout
            background = backgroundDrawable
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
            gravity = Gravity.CENTER
        }

        indicatorView = TextView(context).also {
            applyTextStyle(it)
            it.id = R.id.ui_vod_episode_indicator_text_view
            it.text = indicatorText
            when (option.type) {
                IndicatorType.VIEW_CURRENT -> it.applyPadding(listOf(8, 0, 8, 0))
                IndicatorType.VIEW_ALL -> it.applyPadding(listOf(8, 0, 4, 0))
                else -> Unit
            }
        }

        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // Clicks are ignored while the previous callback job is still running.
        var clickJob: Job? = null
        setOnClickListener {
            if (clickJob?.isActive == true) return@setOnClickListener
            // Each click uses a fresh MainScope. The job stays active through the callback and its
            // 200 ms delay, so clicks in that window are dropped.
            clickJob = MainScope().launch {
                delayedCallback(this@PageIndicator, callback)
            }
        }

        // With a single page the counter is never added, so only the VIEW_ALL label shows, or the
        // layout stays empty.
        if (count > 1) {
            indicatorLayout.addView(indicatorView)
        }

        setLayoutPadding(option.pauseEnable)

        if (option.type == IndicatorType.VIEW_ALL) {
            // The separator goes between counter and label only when count differs from 1.
            if (count != 1) {
                indicatorLayout.addView(
                    View(indicatorLayout.context).apply {
                        id = R.id.ui_vod_episode_indicator_separator
                        layoutParams = LinearLayout.LayoutParams(
                            dpToPx(2),
                            ViewGroup.LayoutParams.MATCH_PARENT
                        ).apply {
                            setMargins(
                                0,
                                15,
                                0,
                                15
                            )
                        }
                        setBackgroundColor(Color.parseColor("#757575"))
                    }
                )
            }

            indicatorLayout.addView(
                TextView(indicatorLayout.context).also {
                    applyTextStyle(it)
                    it.id = R.id.ui_vod_episode_indicator_all
                    it.text = option.text
                    // A lone label gets symmetric 8/8 padding; otherwise 4/8 mirrors the counter's
                    // 8/4 in VIEW_ALL.
                    if (count == 1) {
                        it.applyPadding(listOf(8, 0, 8, 0))
                    } else {
                        it.applyPadding(listOf(4, 0, 8, 0))
                    }
                }
            )
        }

        addView(indicatorLayout)
    }

    /**
     * Fewer than two pages always gets uniform dpToPx(8) padding. ENABLE applies the companion
     * list, DISABLE uses uniform dpToPx(8), and any other value leaves padding unchanged.
     */
    private fun setLayoutPadding(mode: PauseEnable) {
        if (count < 2) {
            setPadding(dpToPx(8))
            return
        }
        when (mode) {
            PauseEnable.ENABLE -> {
                applyPadding(visibilities)
            }
            PauseEnable.DISABLE -> {
                setPadding(dpToPx(8))
            }
            else -> Unit
        }
    }

    fun applyTextStyle(view: TextView) {
        with (view) {
            textSize = style.style.size
            gravity = Gravity.CENTER
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            setTextColor(style.style.color)
        }
    }

    /**
     * For example, updateCurrent(3) with count 5 shows "3 / 5".
     */
    fun updateCurrent(value: Int) {
        current = value
        indicatorView.text = indicatorText
    }

    companion object {
        /**
         * Padding values used only for the ENABLE case with two or more pages.
         */
        private val visibilities = listOf(8, 8, 0, 8)
    }
}

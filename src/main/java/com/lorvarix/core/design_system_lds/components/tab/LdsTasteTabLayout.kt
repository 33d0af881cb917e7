/*
 * Draws a row of equal-width text tabs with a bar along the bottom edge under the selected tab.
 * setTabs rebuilds the row. A tap goes through selectTab, which recolours the titles, slides the
 * bar and notifies the listener. selectedIndex is the shared state that updateTabColors and
 * moveIndicator read. The bar needs the view's width, so it is placed after layout through post
 * and placed again from onSizeChanged.
 */
package com.lorvarix.core.design_system_lds.components.tab

import app.util2.MathUtils as DisplayUtils
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.lorvarix.core.design_system_lds.R

class LdsTasteTabLayout(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    /**
     * Holds the same TextViews as tabContainer, in the same order, so a position in this list is
     * the tab index used for selection.
     */
    private val tabViews = mutableListOf<TextView>()
    private val tabContainer = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
        )
    }
    private val indicator = View(context).apply {
        layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(3, context)).apply {
                gravity = Gravity.BOTTOM
            }
        setBackgroundColor(context.getColor(R.color.LorvarixBlue))
    }

    private var selectedIndex = 0

    private var onTabSelectedListener: ((Int) -> Unit)? = null

    fun setOnTabSelectedListener(listener: (Int) -> Unit) {
        onTabSelectedListener = listener
    }

    init {
        addView(tabContainer)
        // Added after the row, so the bar draws on top of the tabs at the bottom edge.
        addView(indicator)
    }

    fun setTabs(titles: List<String>) {
        tabContainer.removeAllViews()
        tabViews.clear()
        // Keeps the previous selection when it is still in range; with selectedIndex 3 and two new
        // titles, it falls back to 0.
        if (selectedIndex >= titles.size) selectedIndex = 0

        titles.forEachIndexed { index, title ->
            val tabView = TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                // A width of 0 with weight 1 gives every tab an equal share of the row.
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LayoutParams.MATCH_PARENT,
                    1f,
                )
                setTextAppearance(R.style.Lds_Lzc_Text_Button1)
                setOnClickListener { selectTab(index) }
            }
            tabContainer.addView(tabView)
            tabViews.add(tabView)
        }

        // Runs after the pending layout pass, so width is set; called earlier, moveIndicator would
        // return without moving the bar.
        post {
            updateTabColors()
            moveIndicator(animated = false)
        }
    }

    private fun selectTab(index: Int) {
        // Tapping the tab that is already selected does nothing and does not call the listener.
        if (index == selectedIndex) return

        selectedIndex = index
        updateTabColors()
        moveIndicator(animated = true)
        onTabSelectedListener?.invoke(index)
    }

    private fun updateTabColors() {
        tabViews.forEachIndexed { i, tv ->
            val colorRes = if (i == selectedIndex) {
                R.color.Lds_Lzc_Color_N700
            } else {
                R.color.Lds_Lzc_Color_N400
            }
            tv.setTextColor(context.getColor(colorRes))
        }
    }

    private fun moveIndicator(animated: Boolean) {
        // Skips the move when there are no tabs or the view is not measured yet; onSizeChanged
        // calls it again once it has a width.
        if (tabViews.isEmpty() || width == 0) return

        // Integer division, so a width of 1000 split over 3 tabs gives 333 each, and the bar sits
        // at 0, 333 or 666.
        val tabWidth = width / tabViews.size
        val indicatorWidth = tabWidth

        indicator.layoutParams =
            indicator.layoutParams.apply {
                width = indicatorWidth
                height = DisplayUtils.dpToPx(3, context)
            }
        indicator.requestLayout()

        val targetX = indicatorWidth.toFloat() * selectedIndex

        if (animated) {
            indicator.animate()
                .translationX(targetX)
                .setDuration(200)
                .start()
        } else {
            indicator.translationX = targetX
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Places the bar again without animation whenever the width changes, so it matches the new
        // tab width.
        if (w > 0) {
            moveIndicator(animated = false)
        }
    }
}

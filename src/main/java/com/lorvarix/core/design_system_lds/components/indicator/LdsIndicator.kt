/*
 * Shows a position counter as current and total in two text views and mirrors it as a content
 * description such as 3 / 10. Both start at 1 and may be set from XML without clamping. Every
 * setter ends in refresh to push the values to the views.
 */
package com.lorvarix.core.design_system_lds.components.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvarix.core.design_system_lds.R
import app.ui.binding.IndicatorBinding
import kotlin.math.max

class LdsIndicator constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    val binding: IndicatorBinding =
        IndicatorBinding.inflate(LayoutInflater.from(context), this, true)

    private var current: Int = 1
    private var total: Int = 1

    init {
        context.obtainStyledAttributes(attrs, R.styleable.LdsIndicator, 0, 0).apply {
            current = getInt(R.styleable.LdsIndicator_current, current)
            total = getInt(R.styleable.LdsIndicator_total, total)
            recycle()
        }

        refresh()
    }

    fun refresh() {
        binding.tvIndicatorCurrent.text = current.toString()
        binding.tvIndicatorTotal.text = total.toString()
        contentDescription = "$current / $total"
    }

    fun getCurrent(): Int = current

    fun getTotal(): Int = total

    fun setCurrent(current: Int) {
        // Clamped into 1..max(1, total): with total 5, setCurrent(9) gives 5; with total 0 the
        // range is 1..1.
        this.current = current.coerceIn(1, max(1, total))
        refresh()
    }

    fun setTotal(total: Int) {
        // A new total restarts at 1 and negatives become 0, so setTotal(-3) shows 1 / 0.
        this.current = 1
        this.total = max(0, total)
        refresh()
    }
}

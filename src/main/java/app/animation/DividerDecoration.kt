/*
 * Draws a strip below every visible RecyclerView child, on top of the item content. Height and
 * color come from resources only when a context is given. Without one, onDrawOver uses zero for
 * both, so the rectangles have no height.
 */
package app.animation

import android.graphics.Canvas
import android.graphics.Paint

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import android.content.Context

class DividerDecoration(context: Context?) :
    RecyclerView.ItemDecoration() {
    val height: Float?
    val inset: Float?
    val color: Int?

    init {
        height = context?.resources?.getDimension(2131166159)
        inset = null
        color = context?.let { c -> ContextCompat.getColor(c, 2131099765) }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val height = this.height ?: 0f
        val inset = this.inset ?: 0f
        val paint = Paint().apply { this.color = this@DividerDecoration.color ?: 0 }
        val left = parent.paddingStart + inset
        val right = parent.width - parent.paddingEnd - inset

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val layoutParams = child.layoutParams as RecyclerView.LayoutParams
            // A child ending at 300 with bottomMargin 8 gets a strip from 308 down to 308 plus
            // height.
            val bottom = child.bottom + layoutParams.bottomMargin

            c.drawRect(left, bottom.toFloat(), right, bottom + height, paint)
        }
    }
}

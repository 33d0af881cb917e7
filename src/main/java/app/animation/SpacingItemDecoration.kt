package app.animation

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [spacing] pixels below every item but the last, painted in [color] when one is given, and
 * [lastSpacing] pixels below the last item. A null size adds no space.
 */
class SpacingItemDecoration(
    private val spacing: Float?,
    private val lastSpacing: Float?,
    @ColorInt private val color: Int?
) : RecyclerView.ItemDecoration() {

    private val paint: Paint? = color?.let { Paint().apply { this.color = it } }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.bottom = ((if (position == last) lastSpacing else spacing) ?: 0f).toInt()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val paint = paint ?: return
        val height = spacing ?: return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position == last) continue
            val top = child.bottom + child.translationY
            canvas.drawRect(left, top, right, top + height, paint)
        }
    }
}

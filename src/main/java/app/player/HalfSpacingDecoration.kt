/*
 * Pads each item by half the spacing on both sides, so neighbours sit one spacing apart.
 */
package app.player

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HalfSpacingDecoration(private val spacing: () -> Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = (spacing() as Number).toInt() / 2
        outRect.left = outRect.right
    }
}

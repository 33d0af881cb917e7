/*
 * Applies the same dp margins from the list options as pixel offsets around every RecyclerView
 * row.
 */
package dialog

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.comment2.CommentUi
import options.ListViewOption

internal class ItemOffsetDecoration(private val offsets: ListViewOption, private val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        offsets.margins.map {
            CommentUi.dpToPx(recyclerView, (it as Number).toInt())
        }.also {
            // Needs at least four margins, used in Rect.set order: left, top, right, bottom.
            outRect.set(it[0], it[1], it[2], it[3])
        }
    }
}

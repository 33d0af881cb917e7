package app.widget

import android.content.res.Resources
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [drawable] between the items of a list. [orientation] is the divider's own: 0 gives
 * horizontal lines between stacked rows, any other value vertical lines between side-by-side
 * items.
 */
object RecyclerViewDividers {
    @JvmStatic
    fun addDivider(recyclerView: RecyclerView, resources: Resources, drawable: Int, orientation: Int) {
        val decoration = DividerItemDecoration(
            recyclerView.context,
            if (orientation == 0) DividerItemDecoration.VERTICAL else DividerItemDecoration.HORIZONTAL
        )
        ResourcesCompat.getDrawable(resources, drawable, recyclerView.context.theme)?.let { decoration.setDrawable(it) }
        // One divider a list: the screens call this for every new list they set, so an earlier divider gives way.
        (recyclerView.itemDecorationCount - 1 downTo 0).filter { recyclerView.getItemDecorationAt(it) is DividerItemDecoration }.forEach(recyclerView::removeItemDecorationAt)
        recyclerView.addItemDecoration(decoration)
    }
}

fun RecyclerView.addDivider(resources: Resources, drawable: Int, orientation: Int) =
    RecyclerViewDividers.addDivider(this, resources, drawable, orientation)

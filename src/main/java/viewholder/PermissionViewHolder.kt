package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the permission agreement list; the adapter hands each row its position and item.
 */
abstract class PermissionViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(position: Int, item: T)
}

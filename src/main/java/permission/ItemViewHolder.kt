/*
 * Binds an expandable permission row, showing the title and showing or hiding the description by
 * the item's expand flag.
 */
package permission

import com.lorvarix.comics.R
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.util4.setVisibleOrGone
import viewholder.PermissionViewHolder

internal class ItemViewHolder(view: View, private val onItemClick: (Int) -> Unit) : PermissionViewHolder<PermissionAgree>(view) {

    private val titleView by lazy { view.findViewById<AppCompatTextView>(R.id.tv_title)!! }
    private val descView by lazy { view.findViewById<AppCompatTextView>(R.id.tv_desc)!! }
    private val expandIcon by lazy { view.findViewById<AppCompatImageView>(R.id.iv_expand)!! }

    override fun bind(position: Int, item: PermissionAgree) {
        (item as? PermissionAgreeItem)?.also {
            titleView.text = it.title
            descView.apply {
                text = it.desc
                setVisibleOrGone(it.expand)
            }
            // Activated state mirrors expand so the icon can reflect open or closed.
            expandIcon.isActivated = it.expand
        }
        // Set on every bind, so a click reports this row's current position to the adapter.
        itemView.setOnClickListener {
            onItemClick(position)
        }
    }
}

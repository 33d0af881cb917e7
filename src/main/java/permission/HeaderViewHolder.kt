/*
 * Binds a header row of the permission list: it shows the title of a PermissionAgreeHeader and
 * ignores any other item type.
 */
package permission

import com.lorvarix.comics.R
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import viewholder.PermissionViewHolder

internal class HeaderViewHolder(view: View) : PermissionViewHolder<PermissionAgree>(view) {

    private val titleView by lazy { view.findViewById<AppCompatTextView>(R.id.tv_title)!! }

    override fun bind(position: Int, item: PermissionAgree) {
        (item as? PermissionAgreeHeader)?.also {
            titleView.text = it.title
        }
    }
}

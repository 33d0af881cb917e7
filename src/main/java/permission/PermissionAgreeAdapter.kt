/*
 * Drives a RecyclerView of permission entries from a fixed list: headers get the header layout and
 * every other entry gets the item layout. Item rows report clicks back here, where a click on an
 * item expands it, collapses all others and rebinds every row.
 */
package permission

import com.lorvarix.comics.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import permission.PermissionViewType.PERMISSION_AGREE_HEADER
import permission.PermissionViewType.PERMISSION_AGREE_ITEM
import viewholder.PermissionViewHolder

class PermissionAgreeAdapter(
    val permissionAgrees: List<PermissionAgree>,
    val onRequestPermission: (String) -> Unit
) : RecyclerView.Adapter<PermissionViewHolder<PermissionAgree>>() {

    override fun getItemCount() = permissionAgrees.size

    /**
     * Any entry that is not a PermissionAgreeHeader maps to the item view type.
     */
    override fun getItemViewType(position: Int): Int {
        return when (permissionAgrees[position]) {
            is PermissionAgreeHeader -> PERMISSION_AGREE_HEADER.viewType
            else -> PERMISSION_AGREE_ITEM.viewType
        }
    }

    override fun onBindViewHolder(holder: PermissionViewHolder<PermissionAgree>, position: Int) {
        holder.bind(position, permissionAgrees[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder<PermissionAgree> {
        return when (viewType) {
            PERMISSION_AGREE_HEADER.viewType -> HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_viewholder_permission_agree_header, parent, false))
            else -> ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_viewholder_permission_agree_item, parent, false), ::onPermissionAgreeItemClick)
        }
    }

    /**
     * Accordion behaviour: with entries [header, A, B] and A expanded, clicking B sets A.expand
     * false and B.expand true; clicking an already expanded item leaves it expanded.
     */
    private fun onPermissionAgreeItemClick(position: Int) {
        when {
            permissionAgrees[position] is PermissionAgreeItem -> {
                permissionAgrees.forEach {
                    (it as? PermissionAgreeItem)?.expand = false
                }

                (permissionAgrees[position] as PermissionAgreeItem).expand = true
                // Whole-list refresh, because any number of other rows may have collapsed.
                notifyDataSetChanged()
            }
        }
    }
}

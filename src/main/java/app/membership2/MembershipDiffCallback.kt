/*
 * Rows match by membership id, and a row redraws only when the whole Membership is no longer
 * equal, so an edited membership updates in place.
 */
package app.membership2

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.membership.Membership

class MembershipDiffCallback : DiffUtil.ItemCallback<Membership>() {

    override fun areItemsTheSame(oldItem: Membership, newItem: Membership): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Membership, newItem: Membership): Boolean = oldItem == newItem
}

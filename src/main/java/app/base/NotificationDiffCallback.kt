/*
 * Compares notifications by id for identity; contents also compare the read flag, so only read
 * changes trigger a rebind.
 */
package app.base

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.notifications.Notification

class NotificationDiffCallback :
    DiffUtil.ItemCallback<Notification>() {

    override fun areItemsTheSame(source: Notification, target: Notification): Boolean =
        source.id == target.id

    override fun areContentsTheSame(source: Notification, target: Notification): Boolean =
        source.id == target.id && source.read == target.read
}

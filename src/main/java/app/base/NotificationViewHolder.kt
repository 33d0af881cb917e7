/*
 * Holds the views of one notification row, taken once from the inflated binding. It also carries
 * the lifecycle owner, resources, date format, label strings and plural ids that the adapter
 * passes in. This lets onBindViewHolder format the issued time and launch its click job in the
 * owner's lifecycleScope from the holder alone, without reaching back into the adapter.
 */
package app.base

import android.content.res.Resources
import android.icu.text.SimpleDateFormat
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.StatsBinding
import app.dispatch.SwitchFunction
import com.google.android.material.textview.MaterialTextView

class NotificationViewHolder(
    it: StatsBinding,
    val owner: LifecycleOwner,
    val resources: Resources,
    val dateFormat: SimpleDateFormat,
    val formatTimeSoon: String,
    val formatTimeLongAgo: String,
    val minutesPluralRes: Int,
    val hoursPluralRes: Int,
    val formatTimeYesterday: String,
    val daysPluralRes: Int,
    val itemActionCallback: SwitchFunction
) : RecyclerView.ViewHolder(it.root) {
    val itemActionView: View = it.notificationsItemAction
    val titleView: MaterialTextView = it.notificationsItemTitle
    val descriptionView: MaterialTextView = it.notificationsItemDescription
    val issuedDateView: MaterialTextView = it.notificationsItemIssuedDate
    val readIndicatorView: View = it.notificationsItemRead
}

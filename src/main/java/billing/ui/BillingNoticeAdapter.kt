/*
 * Shows a list of notice strings, one text row per item. onCreateViewHolder inflates TextBinding2
 * into a BillingNoticeViewHolder, and onBindViewHolder writes the item's text through
 * setTextOrEmpty.
 */
package billing.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.TextBinding2
import app.extensions.setTextOrEmpty

internal class BillingNoticeAdapter(callback: DiffUtil.ItemCallback<String>) :
    ListAdapter<String, BillingNoticeViewHolder>(callback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillingNoticeViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return BillingNoticeViewHolder(
            TextBinding2.inflate(layoutInflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BillingNoticeViewHolder, position: Int) {
        // runCatching turns a failing getItem, such as a position out of range, into null, and the
        // row then keeps whatever text it already had.
        kotlin.runCatching {
            getItem(position)
        }.getOrNull()?.let {
            holder.noticeText.setTextOrEmpty(it)
        }
    }
}

/*
 * Single-item adapter that hands view-holder creation and binding to two supplied
 * CalendarAdapterDelegate functions. The created value is cast to a ViewHolder, so a delegate that
 * returns anything else fails at runtime.
 */
package app.paging2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.calendar.CalendarAdapterDelegate

class DelegateAdapter(
        private val createHolderFn: CalendarAdapterDelegate,
        private val bindHolderFn: CalendarAdapterDelegate
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolderFn(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolderFn(parent, viewType) as RecyclerView.ViewHolder
    }
}

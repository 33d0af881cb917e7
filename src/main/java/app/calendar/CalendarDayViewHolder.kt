/*
 * Holds one calendar day cell's views, along with the lifecycle owner, date formats and tap
 * callback that CalendarMonthAdapter reads while binding.
 */
package app.calendar

import android.icu.text.SimpleDateFormat
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.QuadTextBinding as CalendarMonthItemBinding
import app.dispatch.SwitchFunction
import com.google.android.material.textview.MaterialTextView

class CalendarDayViewHolder(
    binding: CalendarMonthItemBinding,
    val owner: LifecycleOwner,
    val formatWeek: SimpleDateFormat,
    val formatDay: SimpleDateFormat,
    val dayCallback: SwitchFunction
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The bottom divider is the tap target, and the top divider is the selection mark.
     */
    val actionView: View = binding.bottomDivider
    val selectedView: View = binding.topDivider
    val weekView: MaterialTextView = binding.topText
    val dayView: MaterialTextView = binding.bottomText
}

package app.calendar

import android.icu.text.SimpleDateFormat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerBindingBase as CalendarItemBinding
import app.lorvarix.common.ServerProvider
import app.dispatch.SwitchFunction
import com.google.android.material.textview.MaterialTextView

/**
 * 캘린더 리스트 홀더
 */
class CalendarItemViewHolder(
    binding: CalendarItemBinding,
    val owner: LifecycleOwner,
    val server: ServerProvider,
    val width: Int,
    val height: Int,
    val spacing: Int,
    val padding: Int,
    val formatMonthDay: SimpleDateFormat,
    val moreCallback: CalendarEventHandler,
    val favoriteListener: SwitchFunction,
    val actionCallback: CalendarEventHandler
) : RecyclerView.ViewHolder(binding.root) {

    val moreView: MaterialTextView = binding.titleText
    val titleView: MaterialTextView = binding.subtitleText
    /**
     * moreButtonView and moreView are both the binding's titleText. They are two names for one view, so
     * setting one also affects the other.
     */
    val moreButtonView: MaterialTextView = moreView
    val contentsList: RecyclerView = binding.recyclerView
}

/*
 * Binds a month of calendar days. submitMonth stores the month's date and submits the days, and
 * each bind draws the weekday or today label, the day number, the colors and the selection mark.
 * Taps on days with a positive total go to the holder's callback along with the current position.
 */
package app.calendar

import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.binding.QuadTextBinding as CalendarMonthItemBinding
import app.dispatch.SwitchFunction
import app.flow.throttleFirst
import app.flow.clicks
import com.lorvarix.library.data.core.calendar.CalendarMonth
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 캘린더 월 날짜 설정
 */
class CalendarMonthAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val formatWeek: SimpleDateFormat,
    private val formatDay: SimpleDateFormat,
    val dayListener: CalendarEventHandler
) : ListAdapter<CalendarMonth.Day, CalendarDayViewHolder>(CalendarDayDiffCallback()) {

    /**
     * Holds one click job per holder, cancelled on rebind so a recycled cell never fires for its
     * previous day.
     */
    private val clickJobs = HashMap<CalendarDayViewHolder, Job>()

    /**
     * Holds the date from submitMonth; the day whose date equals it shows the today label.
     */
    var currentDate: String? = null
    /**
     * Redraws the old cell, then the new one: moving from 3 to 5 rebinds both, null rebinds only
     * the old one, and setting the same value rebinds that cell twice.
     */
    var selectedPosition: Int? = null
        set(position) {
            val previousPosition = selectedPosition
            field = position
            if (previousPosition != null) {
                notifyItemChanged(previousPosition)
            }
            field?.let { notifyItemChanged(it) }
        }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): CalendarDayViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemView = CalendarMonthItemBinding.inflate(layoutInflater, parent, false)

        // Case 4 selects the tapped day's position, then passes the day to dayListener.
        val moreListener = SwitchFunction(this, 4)
        return CalendarDayViewHolder(itemView, lifecycleOwner, formatWeek, formatDay, moreListener)
    }

    override fun onBindViewHolder(holder: CalendarDayViewHolder, itemPosition: Int) {
        // A position outside the list yields null, and the bind is skipped.
        val item = runCatching { getItem(itemPosition) }.getOrNull() ?: return
        val selectedPosition = selectedPosition
        val isSelected = selectedPosition != null && itemPosition == selectedPosition
        val currentDate = currentDate

        // Calendar months start at zero, so month 3 becomes 2; the time of day stays the current
        // one.
        val calendar = Calendar.getInstance().apply { set(item.year, item.month - 1, item.day) }
        val date = calendar.time

        // 1. 선택 표시
        holder.selectedView.setVisibility(if (isSelected) View.VISIBLE else View.INVISIBLE)

        // 2. 요일 표시
        val week = item.date == currentDate
        holder.weekView.run {
            when {
                week -> {
                    setText(R.string.calendar_today)
                    if (isSelected) {
                        setBackgroundResource(android.R.color.transparent)
                    } else {
                        setBackgroundResource(R.drawable.bg_circle_purchase_red_round)
                    }
                }

                else -> {
                    text = holder.formatWeek.format(date)
                    setBackgroundResource(android.R.color.transparent)
                }
            }

            // 선택 여부와 회차 수에 따른 글자색
            context ?: return@run
            // Selection wins: a selected day uses the highlight color, otherwise a total above
            // zero gives the weekly color and anything else the out-of-range color.
            val colorWeek = if (isSelected) {
                R.color.calendar_selected_highlight
            } else when {
                item.total > 0 -> R.color.calendar_date_weekly
                else -> R.color.calendar_date_out_of_range
            }
            setTextColor(ContextCompat.getColor(context, colorWeek))
        }

        // 3. 날짜 표시
        val day = holder.formatDay.format(date)
        holder.dayView.run {
            text = day

            // 선택 여부와 회차 수에 따른 글자색
            context ?: return@run
            val colorDay = if (isSelected) {
                R.color.calendar_selected_highlight
            } else when {
                item.total > 0 -> R.color.calendar_highlight
                else -> R.color.calendar_date_out_of_range
            }
            setTextColor(ContextCompat.getColor(context, colorDay))
        }

        // 4. 액션 뷰
        clickJobs[holder]?.cancel()
        // Clicks are collected in the owner's lifecycleScope, so taps stop being handled once that
        // lifecycle is destroyed.
        clickJobs[holder] = holder.actionView.clicks()
            .throttleFirst(1000L)
            .onEach {

                // 1) 캘린더 날짜 선택 이벤트 발행
                val position = holder.adapterPosition
                // The position is read at tap time because items can move after binding; a holder
                // without a position drops the tap.
                if (position == RecyclerView.NO_POSITION) return@onEach
                holder.dayCallback(item, position)
            }
            .launchIn(holder.owner.lifecycleScope)
        // Days with a total of zero are made unclickable.
        holder.actionView.setClickable(item.total > 0)
    }

    /**
     * 캘린더 월 날짜 목록 반영
     *
     * @param calendar 연재 캘린더 월 정보
     */
    fun submitMonth(calendar: CalendarMonth, commitCallback: Runnable?) {
        // Set before submitList so that cells bound from this submit compare against the new date.
        currentDate = calendar.date
        submitList(calendar.days, commitCallback)
    }
}

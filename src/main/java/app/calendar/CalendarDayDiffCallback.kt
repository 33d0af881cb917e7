/*
 * Compares calendar days for DiffUtil: the same item when the dates match, and the same contents
 * when the date and total also match.
 */
package app.calendar

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.calendar.CalendarMonth

/**
 * <pre>
 * <b>설명</b>
 *
 * 연재 캘린더 > 일 비교 처리
 *
 *</pre>
 *
 */
class CalendarDayDiffCallback: DiffUtil.ItemCallback<CalendarMonth.Day>() {

    override fun areItemsTheSame(source: CalendarMonth.Day, target: CalendarMonth.Day): Boolean {
        return source.date == target.date
    }

    override fun areContentsTheSame(source: CalendarMonth.Day, target: CalendarMonth.Day): Boolean {
        // Changes to any other day field do not cause a rebind.
        return source.date == target.date && source.total == target.total
    }
}

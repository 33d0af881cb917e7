package app.calendar

import com.lorvarix.library.data.core.calendar.CalendarMonth

// Kind 0 of RunnableDispatcher, which no caller constructs (CalendarEventCollector scrolls the
// calendar with its own callbacks): another version's app code, moved here unchanged; left out of
// the build. Its CallbackDispatcher kind 0 is DispatchFunctionOtherVersion kind 0.
class RunnableDispatcherOtherVersion(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val fragment = target as CalendarFragment
                val month = arg2 as CalendarMonth
                // arg1 is the month key string and arg2 the CalendarMonth, the reverse of the
                // order passed on to CallbackDispatcher.
                val monthKey = arg1 as String
                fragment.scrollToMonth(monthKey, CallbackDispatcher(fragment, 0, month, monthKey))
                return
            }
        }
    }
}

package datetime

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Dates as the server writes them: ISO 8601 in UTC, with or without milliseconds.
 */
object CalendarUtils {

    private val PATTERNS = arrayOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'")

    /**
     * The calendar for a server date, or null when the text is null or matches no pattern.
     */
    @JvmStatic
    fun parseCalendar(text: String?): Calendar? {
        if (text.isNullOrBlank()) return null
        for (pattern in PATTERNS) {
            // SimpleDateFormat is not thread-safe, so each call makes its own.
            val format = SimpleDateFormat(pattern, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
                isLenient = false
            }
            try {
                val date = format.parse(text) ?: continue
                return Calendar.getInstance().apply { time = date }
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        return null
    }

    /**
     * The time one day before the given calendar, in milliseconds. The calendar is not changed.
     */
    @JvmStatic
    fun toYesterdayMillis(calendar: Calendar): Long =
        (calendar.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -1) }.timeInMillis
}

/*
 * Starts CalendarActivity through onStartActivity, using the context of the holder's root view;
 * any Throwable raised on the way is caught and dropped.
 */
package app.home4

import android.content.Intent
import com.lorvarix.comics.view.calendar.CalendarActivity

suspend fun ActionViewHolder.launchCalendar() {
    try {
        binding.root.context.let {
            onStartActivity(Intent(it, CalendarActivity::class.java))
        }
    } catch (e: Throwable) {
    }
}

/*
 * Once a state carries a saved state, puts a CalendarFragment into the container, tagged with its
 * qualified class name, unless a fragment with that tag already exists, so repeated states add it
 * only once. commitNow applies the change at once. Any failure sends a back press through the
 * dispatcher instead of propagating.
 */
package app.calendar


import com.lorvarix.comics.R
import app.calendar3.CalendarPreferenceState as CalendarActivityState
import com.lorvarix.comics.view.calendar.CalendarActivity

class ShowCalendarCoroutine(
    private val activity: CalendarActivity
) : suspend (CalendarActivityState) -> Unit {
    override suspend fun invoke(state: CalendarActivityState) {
        if (state.savedState != null) {
            try {
                val fm = activity.supportFragmentManager
                if (null == fm.findFragmentByTag(CalendarFragment::class.qualifiedName)) {
                    activity.supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.container,
                            CalendarFragment(),
                            CalendarFragment::class.qualifiedName
                        )
                        .commitNow()
                }
            } catch (e: Throwable) {
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}

/*
 * When the detail activity's view model emits its load event, this class builds the initial query
 * from the saved bundle or else the launch intent and passes it to `setFilter`. `run` suspends
 * while collecting the events, so it must be called from a coroutine.
 */
package app.calendar2

import android.os.Bundle
import app.calendar4.SavedState as CalendarDetailQuery
import app.calendar4.GenreEvents.Load as InitializeEvent
import app.artist3.getStringArg
import com.lorvarix.comics.view.calendar.detail.CalendarDetailActivity
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.calendar.CalendarPreference

class LocaleFilterCollector(
    private val activity: CalendarDetailActivity,
    private val bundle: Bundle?,
) {

    suspend fun run() {
        activity.viewModel.events
            .collect {
                // Only the load event triggers work. Every other event is ignored.
                when (it) {
                    is InitializeEvent -> {
                        // The saved bundle's filter comes first, so a restored screen keeps its
                        // filter. `find` may return null.
                        var filter = CalendarPreference.Filter.find(bundle?.getString(CalendarQueryKey.Filter.value))

                        // A US locale always uses the All filter, whatever the bundle or intent
                        // say.
                        when (activity.locale.localeType()) {
                            LorvarixLocaleType.US -> filter = CalendarPreference.Filter.All
                            else -> {
                                // Otherwise an absent bundle filter falls back to the intent's
                                // filter, which may also end up null.
                                filter = filter ?: CalendarPreference.Filter.find(
                                    activity.intent.getStringArg(CalendarQueryKey.Filter),
                                )
                            }
                        }

                        // The date follows the same order, bundle first and then intent, and both
                        // may be absent.
                        val date = run {
                            val date = bundle?.getString(CalendarQueryKey.Date.value)

                            date ?: activity.intent.getStringArg(CalendarQueryKey.Date)
                        }

                        // The query's third value is always null when built here.
                        activity.viewModel.setFilter(CalendarDetailQuery(filter, date, null))
                    }
                }
            }

    }
}

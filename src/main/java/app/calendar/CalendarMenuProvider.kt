/*
 * Returns one calendar-fragment value or runs one action, chosen by kind. Kinds 0, 1, 2 and any
 * unlisted kind build date formats from the day, month, ISO and weekday pattern strings. Kind 3
 * clears the selection, kind 4 adds scroll listeners and goes back, and kind 5 reloads everything;
 * these three return Unit.
 */
package app.calendar

import app.animation.ActionScrollListener
import app.animation.DispatchScrollListener
import app.dispatch.ActionHandler
import app.artist3.createDateFormat
import app.braze.tasks.BinaryActionDispatcher
import com.lorvarix.comics.R

class CalendarMenuProvider(private val fragment: CalendarFragment, private val kind: Int) : () -> Any {
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
                createDateFormat(fragment.context, fragment.getString(R.string.calendar_day_format))
            }
            1 -> {
                createDateFormat(fragment.context, fragment.getString(R.string.calendar_month_format))
            }
            2 -> {
                createDateFormat(fragment.context, fragment.getString(R.string.calendar_iso_format))
            }
            3 -> {
                fragment.calendarViewModel.clearSelection()
                Unit
            }
            4 -> {
                // With no binding, no listeners are added but onBack still runs. Each call adds
                // two more listeners to the recycler view.
                fragment.binding?.let { binding ->
                    binding.calendarDays.let { comicsRecyclerView ->
                        comicsRecyclerView.addOnScrollListener(
                            DispatchScrollListener(
                                BinaryActionDispatcher(5, comicsRecyclerView, fragment)
                            )
                        )
                        comicsRecyclerView.addOnScrollListener(ActionScrollListener(ActionHandler(2, comicsRecyclerView, fragment)))
                    }
                }

                fragment.calendarViewModel.onBack()
                Unit
            }
            5 -> {
                fragment.calendarViewModel.reloadAll()
                Unit
            }
            else -> {
                createDateFormat(fragment.context, fragment.getString(R.string.calendar_weekday_format))
            }
        }
    }
}

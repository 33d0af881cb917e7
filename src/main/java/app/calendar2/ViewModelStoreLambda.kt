/*
 * Hands out one of the detail activity's view-model pieces, chosen by `type` at construction.
 */
package app.calendar2

import com.lorvarix.comics.view.calendar.detail.CalendarDetailActivity

class ViewModelStoreLambda(
    private val activity: CalendarDetailActivity,
    private val type: Int,
) : () -> Any {

    override fun invoke(): Any {
        // Type 0 returns the store. Every other value, such as 1 or -1, returns the default
        // creation extras.
        return when (type) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}

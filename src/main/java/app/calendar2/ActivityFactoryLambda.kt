/*
 * Returns the detail activity's default view-model factory on each call, so it can serve as a
 * factory producer.
 */
package app.calendar2

import androidx.lifecycle.ViewModelProvider
import com.lorvarix.comics.view.calendar.detail.CalendarDetailActivity

class ActivityFactoryLambda(private val activity: CalendarDetailActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}

/*
 * Saves a calendar preference through the view model's use case and consumes the resulting flow.
 * Emitted values go to a CoinFlowCollector, and exceptions go to ErrorStateEmitter, both built
 * with the view model and the preference.
 */
package app.calendar4

import app.billing.flow.CoinFlowCollector
import app.download3.ErrorStateEmitter
import com.lorvarix.library.data.core.calendar.CalendarPreference
import kotlinx.coroutines.flow.catch

class SetCalendarPreferenceAction(
    private val viewModel: CalendarViewModel,
    private val preference: CalendarPreference
) {
    suspend operator fun invoke() {
        viewModel.setCalendarPreferenceUseCase.setCalendarPreference(preference)
            .catch {
                // Flow catch only intercepts exceptions from upstream, so an exception thrown
                // inside the collector is not handled here.
                ErrorStateEmitter(
                    viewModel, preference
                ).invoke(it)
            }
            .collect(
                CoinFlowCollector(
                    27,
                    viewModel,
                    preference
                )
            )
    }
}

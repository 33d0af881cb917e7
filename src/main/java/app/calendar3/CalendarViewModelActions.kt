package app.calendar3

import com.lorvarix.library.data.core.calendar.CalendarPreference
import com.lorvarix.library.data.core.comic.Comic
import kotlinx.coroutines.flow.catch

// The steps CalendarViewModel2 launches, one per entry point; each runs the step of this package
// that its name describes.

suspend fun clearSelectionLambda(viewModel: CalendarViewModel2) = FinishDateChanging(viewModel).run()

suspend fun onBackLambda(viewModel: CalendarViewModel2) = FinishDateInitializing(viewModel).run()

suspend fun loadNextLambda(viewModel: CalendarViewModel2) = FinishDateScrolling(viewModel).run()

suspend fun reloadAllLambda(viewModel: CalendarViewModel2) = CalendarLoader(viewModel)()

// A refresh also ends the handling of the comic whose subscription was being changed.
suspend fun onRefreshLambda(viewModel: CalendarViewModel2) {
    viewModel.preferenceState.emit(viewModel.preferenceState.value.copy(comic = null))
    CalendarLoader(viewModel)()
}

suspend fun onSearchLambda(viewModel: CalendarViewModel2, date: String) = CalendarShowEmitter(viewModel, date)()

suspend fun onComicDownloadLambda(viewModel: CalendarViewModel2, comic: Comic) = SubscriptionChangeEmitter(viewModel, comic)()

suspend fun markComicReadLambda(viewModel: CalendarViewModel2, comic: Comic) = SubscriptionToggle(viewModel, comic)()

suspend fun onComicSelectedLambda(viewModel: CalendarViewModel2, comic: Comic) = ComicSelectEmitter(viewModel, comic)()

suspend fun onQueryChangedLambda(viewModel: CalendarViewModel2, date: String) = ChangeDateAction(viewModel, date).run()

suspend fun onTagSelectedLambda(viewModel: CalendarViewModel2, date: String) = ScrollToDate(viewModel, date).run()

suspend fun onRetryLambda(viewModel: CalendarViewModel2) = RetryOnErrorEmitter(viewModel)()

suspend fun setPreferenceLambda(viewModel: CalendarViewModel2, preference: CalendarPreference) = ApplyPreference(viewModel, preference).run()

suspend fun updatePreferenceLambda(viewModel: CalendarViewModel2, preference: CalendarPreference?) = viewModel.loadPreferenceFlow(preference)

suspend fun setMonthLambda(viewModel: CalendarViewModel2, month: CalendarPreference.Month) =
    viewModel.preferenceEvents.emit(PreferenceMonthChange(month))

suspend fun showPreviousMonthLambda(viewModel: CalendarViewModel2) = setMonthLambda(viewModel, CalendarPreference.Month.Previous)

suspend fun showNextMonthLambda(viewModel: CalendarViewModel2) = setMonthLambda(viewModel, CalendarPreference.Month.Current)

suspend fun changeMonthLambda(viewModel: CalendarViewModel2, month: CalendarPreference.Month?) = viewModel.setMonthPreference(month)

// The loaded month is shown as initialized, then the requested date (or the fallback) is selected.
suspend fun requestDataLambda(viewModel: CalendarViewModel2, date: String?) {
    viewModel.markInitialized()
    viewModel.selectInitialDate(date)
}

// Reads the stored preference, then sets the stored month (Current when none), which loads it.
suspend fun loadInitialLambda(viewModel: CalendarViewModel2) {
    viewModel.loadPreferenceFlow(null)
    viewModel.setMonthPreference(viewModel.preferenceState.value.month)
}

// Each change of any comic's subscription is announced; errors end the observation quietly.
suspend fun observeLambda(viewModel: CalendarViewModel2) {
    viewModel.getStateSubscriptionsChanged().catch { }.collect {
        viewModel.preferenceEvents.emit(CalendarEvent.SubscriptionsChanged)
    }
}

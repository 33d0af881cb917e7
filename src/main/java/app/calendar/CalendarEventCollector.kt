/*
 * Reacts to each CalendarEvent from the fragment's calendar view model by doing UI work on the
 * CalendarFragment it holds. That work covers reloading or refreshing the calendar view model,
 * showing snackbars and dialogs, starting activities, scrolling the month and day lists, and
 * writing filter state into the filter view model. CalendarEventSubscriber passes it to
 * Flow.collect, so emit runs once per event, in order, on the collecting coroutine. Views are
 * reached through fragment.binding, which may be null; then the view work is skipped, while calls
 * that do not need the binding still run. The comics list is looked up as adapter 1 of the days
 * list, the order CalendarLoadCollector builds.
 */
package app.calendar


import com.lorvarix.comics.R
import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.lorvarix.ui.base.BaseActivity
import app.paging2.getAdapterAt
import app.calendar2.CalendarQueryKey
import app.calendar3.CalendarEvent
import app.calendar3.CalendarReady
import app.calendar3.CalendarShow
import app.calendar3.ComicSelect
import app.calendar3.ComicSelectNotForSale
import app.calendar3.ComicSubscriptionChange
import app.calendar3.ComicSubscriptionChangeError
import app.calendar3.ComicSubscriptionChangeErrorNotForSale
import app.calendar3.ComicSubscriptionChanged
import app.calendar3.DateChange
import app.calendar3.DateReady
import app.calendar3.DateScroll
import app.calendar3.PreferenceChange
import app.calendar3.PreferenceMonthChange
import app.calendar3.PreferenceMonthReady
import app.calendar3.PreferenceShow
import app.calendar3.SavedState as FilterState
import app.calendar.CalendarMonthAdapter2 as CalendarComicsAdapter
import app.calendar.CalendarFragment2 as CalendarDialog
import app.artist3.putQueryString
import app.dialog2.LegalInfoDialog
import snackbar.CustomSnackbar
import com.google.android.material.snackbar.Snackbar
import com.lorvarix.comics.view.calendar.detail.CalendarDetailActivity
import app.episodes.ComicUtils
import com.lorvarix.library.data.core.calendar.CalendarPreference
import app.signin.SignInIntents
import app.analytics2.AnalyticsTracker
import kotlinx.coroutines.flow.FlowCollector

internal class CalendarEventCollector(
    private val fragment: CalendarFragment
) : FlowCollector<CalendarEvent> {
    /**
     * Branches are tested in order and the first match wins, so a type listed earlier takes
     * precedence over any supertype listed later. Reset, RequestRefresh and SubscriptionsChanged
     * all end in the same reloadAll.
     */
    override suspend fun emit(value: CalendarEvent) {
        when (value) {
            is CalendarEvent.Reset -> {
                fragment.calendarViewModel.reloadAll()
            }
            is CalendarEvent.RequestRefresh -> {
                fragment.calendarViewModel.reloadAll()
            }
            is ComicSubscriptionChanged -> {
                // Only a confirmed subscription (true) shows the success snackbar. False or null
                // shows nothing, and the list is not touched here.
                if (value.comic.subscription == true) {
                    fragment.binding?.root?.let { rootView ->
                        val message = fragment.getString(R.string.snackbar_comic_subscribe_success)
                        CustomSnackbar.make(rootView, Snackbar.LENGTH_SHORT, message)
                            .show()
                    }
                }
            }
            is ComicSubscriptionChangeErrorNotForSale -> {
                (fragment.binding?.calendarDays?.getAdapterAt(1) as? CalendarComicsAdapter)?.notifyComicChanged(
                    ComicSubscription(
                        value.comic.id,
                        value.comic.subscription ?: false
                    )
                )
                // The comics adapter has just been told to redraw this comic with the event's
                // subscription flag, where a null flag counts as false. Then the not-for-sale
                // snackbar is shown and onRefresh is called on the view model.
                fragment.binding?.root?.let { rootView ->
                    val message = fragment.getString(R.string.snackbar_comic_not_for_sale_message)
                    CustomSnackbar.make(rootView, Snackbar.LENGTH_SHORT, message)
                        .show()
                }
                fragment.calendarViewModel.onRefresh()
            }
            is ComicSubscriptionChangeError -> {
                (fragment.binding?.calendarDays?.getAdapterAt(1) as? CalendarComicsAdapter)?.notifyComicChanged(
                    ComicSubscription(
                        value.comic.id,
                        value.comic.subscription ?: false
                    )
                )
                // Same rollback as the not-for-sale case: a comic whose event carries subscription
                // = null is redrawn as unsubscribed. Here the snackbar shows the generic failure
                // message.
                fragment.binding?.root?.let { rootView ->
                    val message = fragment.getString(R.string.snackbar_comic_subscribe_failed)
                    CustomSnackbar.make(rootView, Snackbar.LENGTH_SHORT, message)
                        .show()
                }
                fragment.calendarViewModel.onRefresh()
            }
            is ComicSubscriptionChange -> {
                // A subscription toggle only forwards the comic to markComicRead, and no view is
                // updated here.
                fragment.calendarViewModel.markComicRead(value.comic)
            }
            is ComicSelectNotForSale -> {
                // Selecting a comic that is not for sale shows a snackbar instead of opening its
                // episodes.
                fragment.binding?.root?.let { rootView ->
                    val message = fragment.getString(R.string.snackbar_comic_not_for_sale_message)
                    CustomSnackbar.make(rootView, Snackbar.LENGTH_SHORT, message)
                        .show()
                }
            }
            is ComicSelect -> {
                val comic = value.comic
                // The analytics call runs before the context check, so the selection is tracked
                // even when the fragment has no context and nothing opens.
                AnalyticsTracker.trackComicSelect(comic.title, "calendar")
                // Exceptions from building or starting the episodes intent are discarded, leaving
                // the calendar as it was.
                try {
                    fragment.context?.let { context ->
                        fragment.startActivity(ComicUtils.createComicEpisodesIntent(context, comic.alias, null))
                    }
                } catch (e: Throwable) {
                }
            }
            is DateScroll -> {
                fragment.scrollToMonth(value.date) { fragment.calendarViewModel.loadNext() }
            }
            is DateChange -> {
                fragment.scrollToDate(value.date) { fragment.calendarViewModel.clearSelection() }
            }
            is DateReady -> {
                val month = value.calendar
                // Scroll listeners on the days list are removed before the month is submitted. The
                // scroll to the event's date is passed as submitMonth's callback instead of
                // running right away.
                fragment.binding?.calendarDays?.clearOnScrollListeners()
                (fragment.binding?.calendarMonths?.adapter as? CalendarMonthAdapter)?.submitMonth(month) {
                    fragment.scrollToDate(value.date) { CalendarMenuProvider(fragment, 4)() }
                }
            }
            is CalendarEvent.InitialLoadEvent -> {
                try {
                    // The legal-info dialog is shown frameless with a transparent theme, as a
                    // child of the fragment, tagged by its class name. If show throws, for example
                    // because the fragment's state was already saved, the exception is dropped and
                    // no dialog appears.
                    LegalInfoDialog().apply {
                        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentDialogFragmentTheme)
                        show(
                            fragment.childFragmentManager,
                            LegalInfoDialog::class.simpleName
                        )
                    }
                } catch (e: Throwable) {
                }
            }
            is CalendarShow -> {
                val preference = value.preference
                val date = value.date
                try {
                    fragment.context?.let { context ->
                        val filter = preference.filter
                        // The context is cast to BaseActivity; for any other context the cast
                        // throws, the catch below drops it, and no detail screen opens. The filter
                        // and date travel as query strings, and a null filter value is sent as an
                        // empty string.
                        val intent = Intent(context as BaseActivity, CalendarDetailActivity::class.java)
                        intent.putQueryString(CalendarQueryKey.Filter, filter.value ?: "")
                        intent.putQueryString(CalendarQueryKey.Date, date)
                        fragment.startActivity(intent)
                    }
                } catch (e: Throwable) {
                }
            }
            is CalendarEvent.SubscriptionsChanged -> {
                fragment.calendarViewModel.reloadAll()
            }
            is CalendarReady -> {
                // Data is requested for the date saved in the filter view model's state, and with
                // no saved state the argument is null.
                fragment.calendarViewModel.requestData(
                    fragment.filterViewModel.preferenceState.value.savedState?.date
                )
            }
            is PreferenceMonthChange -> {
                val month = value.preferenceMonth
                // The day list is cleared first. Next, the new month is written into the filter
                // state, with default filter and date. Last, the calendar view model switches
                // month.
                fragment.clearDays()
                fragment.filterViewModel.onEvent(FilterState(month = month))
                fragment.calendarViewModel.changeMonth(month)
            }
            is PreferenceMonthReady -> {
                (fragment.binding?.calendarMonths?.adapter as? CalendarMonthAdapter)?.selectedPosition = null
                (fragment.binding?.calendarDays?.getAdapterAt(1) as? CalendarComicsAdapter)?.selectedPosition = null
                // Both the month and comics adapters have just dropped their selected position
                // before this full reload.
                fragment.calendarViewModel.reloadAll()
            }
            is PreferenceShow -> {
                try {
                    // A new CalendarDialog is shown in the child fragment manager under its
                    // class's simple name, and a failure to show is ignored.
                    CalendarDialog().show(
                        fragment.childFragmentManager,
                        CalendarDialog::class.java.simpleName
                    )
                } catch (e: Throwable) {
                }
            }
            is PreferenceChange -> {
                val preference = value.preference
                // Only the filter changes; month and date come from the saved state, or from a
                // default FilterState when none is saved. For example, saved month Previous and
                // date D with new filter F gives FilterState(F, Previous, D).
                val localState = fragment.filterViewModel.preferenceState.value.savedState ?: FilterState()
                fragment.filterViewModel.onEvent(
                    FilterState(
                        preference.filter,
                        localState.month,
                        localState.date
                    )
                )
                // The calendar view model gets the preference only after the filter view model has
                // stored it.
                fragment.calendarViewModel.updatePreference(preference)
            }
            is CalendarEvent.RetryEvent -> {
                // Retry reloads whatever month is saved, passing null when there is no saved
                // state.
                val month = fragment.filterViewModel.preferenceState.value.savedState?.month
                fragment.calendarViewModel.changeMonth(month)
            }
            is CalendarReady -> {
                // Clears the error view, then rebuilds a CalendarPreference from the saved filter,
                // or passes null when no filter is saved.
                fragment.bindError(null)
                fragment.calendarViewModel.updatePreference(
                    fragment.filterViewModel.preferenceState.value.savedState?.filter?.let { CalendarPreference(it) }
                )
            }
            is CalendarEvent.ReloadEvent -> {
                // Sign-in is started through the fragment's calendarLauncher with a null second
                // argument, and nothing launches when the fragment has no context.
                fragment.context?.let { context ->
                    fragment.calendarLauncher.launch(
                        SignInIntents.createIntent(context, null)
                    )
                }
            }
        }
    }
}

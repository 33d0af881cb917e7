/*
 * Draws each calendar UI state from the view model into the fragment's views, taking the newest
 * state through collectLatest. Setup that must happen once is guarded by a view tag, an existing
 * click listener, the decoration count or a null adapter, so later states skip it. That setup
 * covers the toolbar, button clicks, item decorations and adapters. After it, each state only
 * updates the title, button images, month adapter, header, day list and error view. The days list
 * is a ConcatAdapter whose second child is the comics adapter that CalendarEventCollector also
 * looks up.
 */
package app.calendar


import com.lorvarix.comics.R
import android.icu.util.Calendar
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import app.paging2.getAdapterAt
import com.lorvarix.library.core.recyclerview.VerticalItemDecoration
import app.flow.throttleFirst
import app.viewmodel4.getActionBar
import app.viewmodel4.setToolbar
import app.viewmodel4.setTitleOrResource
import app.widget.addDivider
import app.paging2.DelegateAdapter
import app.calendar.CalendarMonthAdapter2 as CalendarComicsAdapter
import android.icu.text.SimpleDateFormat
import app.flow.clicks
import com.lorvarix.library.data.core.calendar.CalendarPreference
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class CalendarLoadCollector(
    private val fragment: CalendarFragment
) {
    suspend operator fun invoke() {
        // The block re-applies the whole screen from each state it receives, so every view update
        // below must tolerate running many times.
        fragment.calendarViewModel.uiState.collectLatest { uiState ->
            fragment.binding?.toolbar?.apply {
                // The tag marks a toolbar that is already attached as the action bar.
                if (defaultToolbar.tag == null) {
                    defaultToolbar.tag = true
                    fragment.setToolbar(defaultToolbar)
                    fragment.getActionBar()?.setDisplayHomeAsUpEnabled(true)
                }

                fragment.setTitleOrResource(
                    fragment.getString(R.string.menu_calendar),
                    null
                )
            }

            val calendarMonth = uiState.calendar
            fragment.binding?.title?.apply {
                // The header title is the first day's date, formatted with the provider's
                // SimpleDateFormat. The tag holds that date so the text is rebuilt only when it
                // changes, and nothing changes when the month has no days.
                val day = calendarMonth?.days?.firstOrNull()
                if (day != null) {
                    if (tag == null || tag != day.date) {
                        tag = day.date
                        val format = CalendarMenuProvider(fragment, 1)() as SimpleDateFormat
                        val calendar = Calendar.getInstance()
                        // Calendar months count from zero, so day.month 3 becomes 2 here and the
                        // formatted date falls in March. The time of day stays whatever
                        // getInstance returned.
                        calendar.set(day.year, day.month - 1, day.day)
                        text = format.format(calendar.time)
                    }
                }
            }
            val month = uiState.month
            fragment.binding?.previousButton?.apply {
                // The previous button gets its _c image only while the month is Previous, and the
                // next button only while it is Current. So month Current gives prev_n and next_c.
                val imageRes = when (month) {
                    CalendarPreference.Month.Previous -> R.drawable.ic_calendar_prev_c
                    else -> R.drawable.ic_calendar_prev_n
                }
                // The tag remembers the last resource, so setImageResource runs only when it
                // changes.
                if (tag != imageRes) {
                    tag = imageRes
                    setImageResource(imageRes)
                }

                // This guard holds only if clicks() installs an OnClickListener; then later states
                // see it and launch no second collector. Taps pass through throttleFirst(1000L),
                // and collection ends with the view lifecycle scope.
                if (!hasOnClickListeners()) {
                    clicks().throttleFirst(1000L)
                        .onEach { fragment.calendarViewModel.showPreviousMonth() }
                        .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
                }
            }
            fragment.binding?.nextButton?.apply {
                val imageRes = when (month) {
                    CalendarPreference.Month.Current -> R.drawable.ic_calendar_next_c
                    else -> R.drawable.ic_calendar_next_n
                }
                if (tag != imageRes) {
                    tag = imageRes
                    setImageResource(imageRes)
                }

                // Same once-only, throttled wiring as the previous button, calling showNextMonth
                // instead.
                if (!hasOnClickListeners()) {
                    clicks().throttleFirst(1000L)
                        .onEach { fragment.calendarViewModel.showNextMonth() }
                        .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
                }
            }
            fragment.binding?.calendarMonths?.apply {
                // A decoration is added only when none exists, and item animations are turned off
                // at the same time. Without the count check, each state would stack another
                // decoration.
                if (itemDecorationCount < 1) {
                    addItemDecoration(
                        VerticalItemDecoration(
                            fragment.resources,
                            null,
                            null,
                            2131166172,
                            2131166172,
                            2131166169,
                            2131166169
                        )
                    )
                    itemAnimator = null
                }
                // The month adapter is built once, with the view lifecycle owner, two formats from
                // CalendarMenuProvider and an event handler. The casts throw if those providers
                // return anything but a SimpleDateFormat.
                if (adapter == null) {
                    adapter = CalendarMonthAdapter(
                        fragment.viewLifecycleOwner,
                        CalendarMenuProvider(fragment, 6)() as SimpleDateFormat,
                        CalendarMenuProvider(fragment, 0)() as SimpleDateFormat,
                        CalendarEventHandler(fragment, 4)
                    )
                }
                // A null month leaves the previous one on screen, and unlike DateReady no
                // completion callback is passed.
                if (calendarMonth != null) {
                    (adapter as? CalendarMonthAdapter)?.submitMonth(calendarMonth, null)
                }
            }
            fragment.binding?.calendarDays?.apply {
                // Decoration, divider and disabled animation are set up together on the first
                // pass, guarded by the decoration count.
                if (itemDecorationCount < 1) {
                    addItemDecoration(
                        VerticalItemDecoration(
                            fragment.resources,
                            2131166473,
                            2131166473,
                            2131166473,
                            2131166163,
                            2131166473,
                            2131166473
                        )
                    )
                    addDivider(fragment.resources, 2131231197, 0)
                    itemAnimator = null
                }
                if (adapter == null) {
                    val viewLifecycleOwner = fragment.viewLifecycleOwner
                    val server = fragment.session
                    val thumbnailWidth = fragment.resources.getDimensionPixelSize(2131165346)
                    val thumbnailHeight = fragment.resources.getDimensionPixelSize(2131165345)
                    val itemSpacing = fragment.resources.getDimensionPixelSize(2131165338)
                    // A true boolean resource gives a two-column comics grid, and false gives one
                    // column.
                    val columns = when (fragment.resources.getBoolean(2131034121)) {
                        true -> 2
                        false -> 1
                    }
                    val comicsAdapter = CalendarComicsAdapter(
                        viewLifecycleOwner,
                        server,
                        thumbnailWidth,
                        thumbnailHeight,
                        itemSpacing,
                        columns,
                        CalendarMenuProvider(fragment, 0)() as SimpleDateFormat,
                        CalendarEventHandler(fragment, 2),
                        CalendarEventHandler(fragment, 3),
                        CalendarEventHandler(fragment, 0)
                    )
                    // The header must stay first and the comics second. getAdapterAt(0) and
                    // getAdapterAt(1) depend on this order, here and in CalendarEventCollector.
                    adapter = ConcatAdapter(
                        DelegateAdapter(CalendarAdapterDelegate(fragment, 0), CalendarAdapterDelegate(fragment, 1)),
                        comicsAdapter
                    )
                }
                // Adapter 0 is the header, adapter 1 lists the days that have comics.
                if (uiState.preference != null) {
                    // A non-null preference rebinds the header's first item so the header redraws
                    // with it.
                    getAdapterAt(0)?.notifyItemChanged(0)
                }
                // Only days that have comics are listed: a 30-day month with comics on 4 days
                // submits 4 items. A null month keeps the current list.
                if (calendarMonth != null) {
                    (getAdapterAt(1) as? CalendarComicsAdapter)?.submitList(
                        calendarMonth.days.filter { !it.comics.isEmpty() }
                    )
                }
            }
            // The error action listener is replaced on every state and reloads everything.
            // bindError then receives the state's error, which may be null.
            fragment.binding?.calendarError?.setOnActionClickListener {
                fragment.calendarViewModel.reloadAll()
            }
            fragment.bindError(uiState.error)
        }
    }
}

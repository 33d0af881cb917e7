/*
 * Shows a calendar screen with a month list and a day list, keeping its view binding only between
 * onCreateView and onDestroyView. onViewCreated starts collectors in the view's scope: UI states
 * go to render, preference changes trigger loadInitial, and two helper collectors get the
 * fragment. Then it asks for the first load. render switches the content, error, progress and
 * empty views for each state and empties the day list in every state but the one with data.
 * scrollToDate and scrollToMonth select the first item with a matching date and post a scroll
 * before calling back.
 */
package app.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.CalendarBinding
import app.calendar3.CalendarPreferenceViewModel
import app.calendar3.CalendarUiState
import app.calendar3.CalendarViewModel
import app.calendar3.CalendarViewModel2
import app.lorvarix.common.ServerProvider
import app.lorvarix.common.LocaleSettings
import app.paging2.getAdapterAt
import app.calendar.CalendarMenuProvider
import app.calendar.CalendarMonthAdapter2 as CalendarDayAdapter
import app.paging2.DelegateAdapter
import android.icu.text.SimpleDateFormat
import kotlinx.coroutines.launch

class CalendarFragment : CalendarFragmentBase() {
    /**
     * Set from outside; it must be assigned before dayAdapter is first read, or that read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var session: ServerProvider
    lateinit var settings: LocaleSettings
    private val calendarAdapter = CalendarMenuProvider(this, 0)
    val filterViewModel: CalendarPreferenceViewModel by activityViewModels<CalendarPreferenceViewModel>()
    val calendarViewModel: CalendarViewModel by viewModels<CalendarViewModel2>()
    /**
     * The three lazy adapters read viewLifecycleOwner when first built, so that first read must
     * happen while the fragment has a view, or it throws.
     */
    private val monthAdapter by lazy {
        CalendarMonthAdapter(viewLifecycleOwner, CalendarMenuProvider(this, 6)() as SimpleDateFormat, CalendarMenuProvider(this, 0)() as SimpleDateFormat, CalendarEventHandler(this, 4))
    }
    private val dayAdapter by lazy {
        // The last number argument is 2 when the boolean resource is true and 1 otherwise.
        CalendarDayAdapter(viewLifecycleOwner, session, resources.getDimensionPixelSize(2131165346), resources.getDimensionPixelSize(2131165345), resources.getDimensionPixelSize(2131165338),
            if (resources.getBoolean(2131034121)) 2 else 1, CalendarMenuProvider(this, 0)() as SimpleDateFormat, CalendarEventHandler(this, 2), CalendarEventHandler(this, 3), CalendarEventHandler(this, 0))
    }
    private val headerAdapter by lazy {
        DelegateAdapter(CalendarAdapterDelegate(this, 0), CalendarAdapterDelegate(this, 1))
    }
    /**
     * Registered during construction, as the Activity Result API requires before the fragment is
     * created. The result is ignored: any return reloads from the start.
     */
    val calendarLauncher = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        calendarViewModel.loadInitial()
    }

    /**
     * Null outside the view's life; each use goes through ?. so calls made after onDestroyView do
     * nothing.
     */
    var binding: CalendarBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CalendarBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        this.binding = binding
        // Lets data-bound expressions in the layout observe with the view's lifecycle, not the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the reference so the destroyed view tree is not kept by the fragment.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The collectors run in the view's scope, so they stop at onDestroyView and start again
        // with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            calendarViewModel.uiState.collect {
                render(it.state)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch { CalendarLoadCollector(this@CalendarFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { CalendarEventSubscriber(this@CalendarFragment)() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Every preference emission reloads, and the result comes back through the uiState
            // collector above.
            filterViewModel.preferenceState.collect {
                calendarViewModel.loadInitial()
            }
        }

        // lifecycleScope runs on Main.immediate, so the collectors above are already subscribed
        // when this first load starts.
        calendarViewModel.loadInitial()
    }

    /**
     * Binds the error's message into the error view; null clears it. render() decides whether the
     * view shows.
     */
    fun bindError(error: Throwable?) {
        binding?.calendarError?.setDescription(error?.message.orEmpty())
        // A Throwable whose message is null is shown like no error: blank text and a hidden
        // description.
        binding?.calendarError?.setDescriptionVisibility(error?.message != null)
    }

    /**
     * Called by render in every state except the data case, so stale days never show under
     * progress, error or empty views.
     */
    fun clearDays() {
        // The days are the second adapter of the day list.
        (binding?.calendarDays?.getAdapterAt(1) as? CalendarDayAdapter)?.submitList(emptyList())
    }

    fun render(renderState: CalendarUiState?) {
        // Each branch sets all four views, so no visibility lingers from an earlier state.
        // INVISIBLE keeps the content's layout space, while GONE removes a view from layout.
        when (renderState) {
            null -> {
                binding?.calendarContent?.visibility = View.INVISIBLE
                clearDays()
                binding?.calendarError?.visibility = View.GONE
                binding?.progress?.root?.visibility = View.GONE
                binding?.calendarEmpty?.visibility = View.GONE
            }

            CalendarUiState.PreferenceInitializing -> {
                binding?.calendarContent?.visibility = View.INVISIBLE
                clearDays()
                binding?.calendarError?.visibility = View.GONE
                binding?.progress?.root?.visibility = View.VISIBLE
                binding?.calendarEmpty?.visibility = View.GONE
            }

            // Unlike PreferenceInitializing, the content (the placeholder month) stays visible under the progress indicator.
            CalendarUiState.Initializing -> {
                binding?.calendarContent?.visibility = View.VISIBLE
                clearDays()
                binding?.calendarError?.visibility = View.GONE
                binding?.progress?.root?.visibility = View.VISIBLE
                binding?.calendarEmpty?.visibility = View.GONE
            }

            CalendarUiState.Error -> {
                binding?.calendarContent?.visibility = View.VISIBLE
                clearDays()
                binding?.calendarError?.visibility = View.VISIBLE
                binding?.progress?.root?.visibility = View.GONE
                binding?.calendarEmpty?.visibility = View.GONE
            }

            CalendarUiState.Empty -> {
                binding?.calendarContent?.visibility = View.VISIBLE
                clearDays()
                binding?.calendarError?.visibility = View.GONE
                binding?.progress?.root?.visibility = View.GONE
                binding?.calendarEmpty?.visibility = View.VISIBLE
            }

            else -> {
                binding?.calendarContent?.visibility = View.VISIBLE
                binding?.calendarError?.visibility = View.GONE
                binding?.progress?.root?.visibility = View.GONE
                binding?.calendarEmpty?.visibility = View.GONE
            }
        }
    }

    fun scrollToDate(date: String, onScrolled: () -> Unit) {
        val days = binding?.calendarDays ?: return
        val dayAdapter = days.getAdapterAt(1) as? CalendarDayAdapter
            ?: return
        // A linear scan keeps only the first matching index, and later duplicates are ignored.
        // With no match, nothing is selected or scrolled and onScrolled is never called.
        var dayIndex: Int? = null
        dayAdapter.currentList.forEachIndexed { index, day ->
            if (null == dayIndex && day.date == date) {
                dayIndex = index
            }
        }
        dayIndex?.let {
            dayAdapter.selectedPosition = it
            // Index 0 scrolls to position 0. Any later index n scrolls to n + 1, so index 3 goes
            // to position 4.
            val dayOffset = if (it > 0) {
                it + 1
            } else {
                0
            }
            // onScrolled runs on the main thread only after the scroll, 100 ms later.
            days.postDelayed({
                days.scrollToPosition(dayOffset)
                onScrolled()
            }, 100L)
        }
    }

    fun scrollToMonth(date: String, onScrolled: () -> Unit) {
        val months = binding?.calendarMonths ?: return
        // Unlike the day list, the month list's adapter is read directly rather than by position.
        val monthAdapter = months.adapter as? CalendarMonthAdapter
            ?: return
        var monthIndex: Int? = null
        monthAdapter.currentList.forEachIndexed { index, month ->
            if (null == monthIndex && month.date == date) {
                monthIndex = index
            }
        }
        monthIndex?.let {
            monthAdapter.selectedPosition = it
            // A zero delay still defers the scroll until the current main-thread work has
            // finished.
            months.postDelayed({
                months.scrollToPosition(it)
                onScrolled()
            }, 0L)
        }
    }
}

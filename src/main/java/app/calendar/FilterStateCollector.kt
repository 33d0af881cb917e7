/*
 * Reacts to each UiModel by showing only the check image of the current filter, and hiding all
 * three when there is no preference or filter. On each emission it also sets up throttled click
 * flows on the three filter containers, but only on containers that have no click listener yet.
 * Each flow writes its filter to fragment.filterState, and it runs in the view lifecycle scope, so
 * it ends with the view. The images and containers map by position: first is All, third is
 * Scheduled, second is Printed.
 */
package app.calendar

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.calendar3.UiModel
import app.flow.throttleFirst
import app.flow.clicks
import com.lorvarix.library.data.core.calendar.CalendarPreference
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class FilterStateCollector(
    private val fragment: CalendarFragment2
) : FlowCollector<UiModel> {
    override suspend fun emit(value: UiModel) {
        val filter = value.preference?.filter
        val binding = fragment.binding
        val filterCheckAll = binding?.firstImage
        val filterCheckScheduled = binding?.thirdImage
        val filterCheckPrinted = binding?.secondImage
        // Without a binding the images are left as they are, and the listener setup below then
        // finds null containers and does nothing.
        if (filterCheckAll != null && filterCheckScheduled != null && filterCheckPrinted != null) {
            when (filter) {
                null -> {
                    filterCheckAll.visibility = View.INVISIBLE
                    filterCheckScheduled.visibility = View.INVISIBLE
                    filterCheckPrinted.visibility = View.INVISIBLE
                }

                CalendarPreference.Filter.All -> {
                    filterCheckAll.visibility = View.VISIBLE
                    filterCheckScheduled.visibility = View.INVISIBLE
                    filterCheckPrinted.visibility = View.INVISIBLE
                }

                CalendarPreference.Filter.Scheduled -> {
                    filterCheckAll.visibility = View.INVISIBLE
                    filterCheckScheduled.visibility = View.VISIBLE
                    filterCheckPrinted.visibility = View.INVISIBLE
                }

                CalendarPreference.Filter.Printed -> {
                    filterCheckAll.visibility = View.INVISIBLE
                    filterCheckScheduled.visibility = View.INVISIBLE
                    filterCheckPrinted.visibility = View.VISIBLE
                }
            }
        }
        // Listeners are attached only once per view.
        val neoFilterAll = fragment.binding?.firstContainer
        if (neoFilterAll != null && !neoFilterAll.hasOnClickListeners()) {
            // Taps go through throttleFirst with a 1000 ms window before the filter is set.
            neoFilterAll.clicks().throttleFirst(1000L)
                .onEach { fragment.filterState.setFilter(CalendarPreference.Filter.All) }
                .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        }
        val neoFilterScheduled = fragment.binding?.thirdContainer
        if (neoFilterScheduled != null && !neoFilterScheduled.hasOnClickListeners()) {
            neoFilterScheduled.clicks().throttleFirst(1000L)
                .onEach { fragment.filterState.setFilter(CalendarPreference.Filter.Scheduled) }
                .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        }
        val neoFilterPrinted = fragment.binding?.secondContainer
        if (neoFilterPrinted != null && !neoFilterPrinted.hasOnClickListeners()) {
            neoFilterPrinted.clicks().throttleFirst(1000L)
                .onEach { fragment.filterState.setFilter(CalendarPreference.Filter.Printed) }
                .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
        }
    }
}

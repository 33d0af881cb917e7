/*
 * Inflates a three-cell data-binding layout, injects dependencies and starts two coroutines tied
 * to the view lifecycle: one runs ObserveFilterCoroutine, the other collects filter events into an
 * EventCollector. The filter is then toggled once on each view creation. Filter state comes from a
 * view model held in this fragment's own store, while the calendar view model comes from the
 * parent fragment's store.
 */
package app.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.ThreeCellsBinding
import app.common.AppContainer
import app.calendar3.CalendarPreferenceViewModel2
import app.calendar3.CalendarViewModel2
import app.calendar3.FilterViewModel
import kotlinx.coroutines.launch

class CalendarFragment2 : CalendarFragmentBase2() {

    /**
     * Scoped to the parent CalendarFragment's ViewModelStore (the sheet is shown on its child
     * fragment manager), so it is the calendar's own view model rather than one owned by this fragment.
     */
    val calendarViewModel by createViewModelLazy(
        CalendarViewModel2::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = null
    )

    /**
     * Held in this fragment's own store, unlike calendarViewModel.
     */
    val sharedViewModel by viewModels<CalendarPreferenceViewModel2>()

    val filterState: FilterViewModel
        get() = sharedViewModel

    var binding: ThreeCellsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ThreeCellsBinding.inflate(
            inflater,
            null,
            false
        )
        this.binding = binding
        // Lets bound expressions follow the view lifecycle instead of the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before the view is destroyed, so readers must treat it as nullable.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppContainer.inject(this, view)

        viewLifecycleOwner.lifecycleScope.launch {
            ObserveFilterCoroutine(this@CalendarFragment2).invoke(this)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            filterState.events.collect(EventCollector<Any?>(this@CalendarFragment2, 0))
        }

        // Both collectors are already running here, because lifecycleScope dispatches on
        // Main.immediate and each launch starts at once.
        filterState.toggleFilter()
    }
}

/*
 * Bottom sheet that shares the activity's calendar view model and keeps its own filter view model.
 * It inflates its binding in `onCreateView` and drops it in `onDestroyView`. In `onViewCreated` it
 * starts collecting the filter events and filters for the life of the view, then clears the
 * filter.
 */
package app.calendar2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.ArrowToggleBinding
import app.calendar.EventCollector
import app.calendar4.FilterViewModel
import app.calendar4.CalendarPreferenceViewModel
import app.calendar4.CalendarViewModel
import app.ui.outcome.BaseBottomSheet
import app.common.AppContainer
import kotlinx.coroutines.launch

class ComicFragment : BaseBottomSheet() {

    /**
     * Comes from the activity's store, so this sheet sees the same instance as the activity.
     */
    val viewModel by activityViewModels<CalendarViewModel>()
    /**
     * Non-null only between `onCreateView` and `onDestroyView`. Read it with safe calls.
     */
    var binding: ArrowToggleBinding? = null

    /**
     * Scoped to this fragment and exposed through the base type only.
     * Built by the activity's factory, which knows the graph's view models (this sheet has no
     * Hilt base of its own).
     */
    val listViewModel: FilterViewModel by viewModels<CalendarPreferenceViewModel>(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent and not attached. The fragment machinery adds the returned
        // root itself.
        binding = ArrowToggleBinding.inflate(inflater, null, false)
            .apply {
                // Ties data-binding observation to the view lifecycle, not the fragment lifecycle.
                lifecycleOwner = viewLifecycleOwner
            }

        // `!!` cannot fail here because the binding was assigned just above.
        return binding!!.root
    }

    override fun onDestroyView() {
        // Cleared so the destroyed view hierarchy is not held while the fragment instance lives
        // on.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        AppContainer.inject(this, view)

        // Both collectors run in the view lifecycle scope, so they stop when the view is destroyed
        // and restart with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            listViewModel.filterEvents
                .collect(
                    FilterVisibilityCollector(this@ComicFragment)
                )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            listViewModel.filters
                .collect(
                    EventCollector<Any?>(this@ComicFragment, 3)
                )
        }

        // Called after both collectors are launched. `lifecycleScope` starts them on the immediate
        // main dispatcher, so they are already collecting when the filter is cleared.
        listViewModel.clearFilter()
    }
}

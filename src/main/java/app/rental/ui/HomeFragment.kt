package app.rental.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.HomeFragmentBinding
import app.feed.RentalsPreferenceViewModel
import app.feed.RentalsViewModel
import app.ui.common.registerView
import app.flow.throttleFirst
import app.flow.clicks
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class HomeFragment : BaseHiltSheetFragment() {
    // ViewModel
    val cardViewModel: RentalsPreferenceViewModel by viewModels<RentalsPreferenceViewModel>()
    /**
     * Scoped to the activity's store, so it is shared with other fragments there and outlives this
     * fragment.
     */
    private val rankingViewModel by createViewModelLazy(RentalsViewModel::class, { requireActivity().viewModelStore })

    // View & Data Binding
    private var binding: HomeFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        HomeFragmentBinding.inflate(inflater, null, false).apply {
            binding = this
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerView(this, view)
        // Collected in the view lifecycle scope, so these click flows are cancelled when the view
        // is destroyed and started again with each new view.
        binding?.allFilterView?.clicks()?.throttleFirst(1000L)?.onEach { }?.launchIn(viewLifecycleOwner.lifecycleScope)
        binding?.hiddenFilterView?.clicks()?.throttleFirst(1000L)?.onEach { }?.launchIn(viewLifecycleOwner.lifecycleScope)
        binding?.rentalAtOrderView?.clicks()?.throttleFirst(1000L)?.onEach { }?.launchIn(viewLifecycleOwner.lifecycleScope)
        binding?.rentalExpiredOrderView?.clicks()?.throttleFirst(1000L)?.onEach { }?.launchIn(viewLifecycleOwner.lifecycleScope)
        binding?.titleOrderView?.clicks()?.throttleFirst(1000L)?.onEach { }?.launchIn(viewLifecycleOwner.lifecycleScope)

        // Tied to the view lifecycle, so no duplicate observers pile up when the view is
        // recreated.
        cardViewModel.rentals.observe(viewLifecycleOwner) {
            Unit
        }

        // Runs on every view creation, including a return from the back stack.
        cardViewModel.refresh()
    }
}

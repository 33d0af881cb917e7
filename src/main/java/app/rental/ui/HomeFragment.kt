package app.rental.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.HomeFragmentBinding
import app.feed.RentalsPreferenceViewModel
import app.feed.RentalsViewModel
import app.common.AppContainer
import app.flow.throttleFirst
import app.flow.clicks
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.lorvarix.library.data.core.comic.rental.RentalsPreference

class HomeFragment : BaseHiltSheetFragment() {
    // ViewModel
    val cardViewModel: RentalsPreferenceViewModel by viewModels<RentalsPreferenceViewModel>()
    /**
     * Scoped to the store of the rentals page that shows this sheet (its child), so it is that
     * page's list view model.
     */
    private val rankingViewModel by createViewModelLazy(RentalsViewModel::class, { requireParentFragment().viewModelStore })

    // View & Data Binding
    private var binding: HomeFragmentBinding? = null
    /** The preference the sheet shows; one that a pick stores in its place closes the sheet. */
    private var shown: RentalsPreference? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        HomeFragmentBinding.inflate(inflater, null, false).apply {
            binding = this
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppContainer.inject(this, view)
        // Collected in the view lifecycle scope, so these click flows are cancelled when the view
        // is destroyed and started again with each new view. The binding's five rows, in the
        // generated constructor's order, are: all, hidden, rented-at, rental-expiry, title.
        binding?.pickFourth?.clicks()?.throttleFirst(1000L)?.onEach(SetAllFilterCoroutine(this, null) as suspend (Unit) -> Unit)?.launchIn(viewLifecycleOwner.lifecycleScope)
        binding?.pickFirst?.clicks()?.throttleFirst(1000L)?.onEach(SetHiddenFilterCoroutine(this, null) as suspend (Unit) -> Unit)?.launchIn(viewLifecycleOwner.lifecycleScope)
        binding?.pickSecond?.clicks()?.throttleFirst(1000L)?.onEach(RentalAtOrderSorter(this, null) as suspend (Unit) -> Unit)?.launchIn(viewLifecycleOwner.lifecycleScope)
        binding?.pickSix?.clicks()?.throttleFirst(1000L)?.onEach(SetRentalExpiredOrderCoroutine(this, null) as suspend (Unit) -> Unit)?.launchIn(viewLifecycleOwner.lifecycleScope)
        binding?.pickThird?.clicks()?.throttleFirst(1000L)?.onEach(TitleOrderSorter(this, null) as suspend (Unit) -> Unit)?.launchIn(viewLifecycleOwner.lifecycleScope)

        // Tied to the view lifecycle, so no duplicate observers pile up when the view is
        // recreated.
        // Each row's check shows the stored filter and order (the pair's preference; null while it loads),
        // which the list's view model then loads in.
        cardViewModel.rentals.observe(viewLifecycleOwner) { (preference, _) ->
            preference?.let { rankingViewModel.applyPreference(it, false) }
            if (shown != null && preference != null && preference !== shown) dismiss()
            shown = preference
            binding?.iconFourth?.isInvisible = preference?.filter != RentalsPreference.Filter.All
            binding?.iconFirst?.isInvisible = preference?.filter != RentalsPreference.Filter.Hidden
            binding?.iconSecond?.isInvisible = preference?.order != RentalsPreference.Order.RentalAt
            binding?.iconFifth?.isInvisible = preference?.order != RentalsPreference.Order.RentalExpiredAt
            binding?.iconThird?.isInvisible = preference?.order != RentalsPreference.Order.Title
        }

        // Runs on every view creation, including a return from the back stack.
        cardViewModel.refresh()
    }
}

/*
 * Shows the explore detail bottom sheet, binds its layout and, once the view exists, starts two
 * collectors on the preference view model in the view lifecycle scope. UI states go to
 * ExploreDetailUiCollector and events go to EventCollector. Both read the binding that this
 * fragment sets in onCreateView and clears in onDestroyView.
 */
package app.comic.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.ExploreDetailBinding
import app.calendar.EventCollector
import app.common.AppContainer
import explore.detail.ExploreDetailViewModel2
import explore.detail.ExploreDetailPreferenceViewModel
import explore.detail.ExploreDetailViewModel
import kotlinx.coroutines.launch

class ExploreDetailFragment : HiltBaseBottomSheetFragment() {

    /**
     * Scoped to the parent fragment's view model store, so it is shared with the parent. The first
     * access throws if this fragment has no parent fragment.
     */
    val stateViewModel: ExploreDetailViewModel by createViewModelLazy(
        ExploreDetailViewModel::class,
        { requireParentFragment().viewModelStore }
    )
    /**
     * Uses the default owner, so this one is scoped to this fragment itself rather than to its
     * parent.
     */
    val preferenceStore: ExploreDetailPreferenceViewModel by viewModels<ExploreDetailViewModel2>()

    @JvmField var binding: ExploreDetailBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container is ignored and nothing is attached here; the fragment adds the returned
        // root itself.
        return ExploreDetailBinding.inflate(inflater, null, false).also {
            binding = it
            it.lifecycleOwner = this@ExploreDetailFragment.viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        // Cleared before super so that the collectors' null-safe binding lookups do nothing once
        // the view is gone.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppContainer.inject(this, view)

        // Tied to the view lifecycle, so both collections are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            preferenceStore.uiState.collect(ExploreDetailUiCollector(this@ExploreDetailFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            preferenceStore.eventFlow.collect(EventCollector(this@ExploreDetailFragment, 13))
        }

        // Called after both launches, so the collectors are already subscribed when observePreference emits.
        preferenceStore.observePreference()
    }
}

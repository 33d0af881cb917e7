/*
 * Shows the genre detail filter sheet. It inflates its binding and injects dependencies. It then
 * listens to its own view model for events and UI state, and it writes to a genre view model
 * shared through the parent fragment's store. Events go to onEvent, which clears filters, or
 * passes a chosen preference to genreViewModel and dismisses. UI states go to
 * GenreDetailUiCollector, which draws the selection indicators. The binding exists only between
 * onCreateView and onDestroyView, so any code that touches it must handle null.
 */
package app.genre.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.FragmentGenreDetailBinding
import app.genre.detail2.GenreDetailViewModel
import app.genre.detail2.GenreDetailViewModel2
import app.genre.detail2.GenreDetailViewModelBase
import app.genre.detail2.Refresh
import app.genre.detail2.GenreBase as GenreDetailEvent
import app.genre.detail2.PreferenceOrderChange as GenreDetailOrder
import app.genre.detail2.PreferenceFilterChange as GenreDetailSelect
import app.common.AppContainer
import kotlinx.coroutines.launch

class GenreDetailFragment : GenreComponentBase() {

    /**
     * Scoped to the parent fragment's view model store, so it is the instance shared with the
     * parent; requireParentFragment throws if there is no parent. With a null factoryProducer the
     * delegate falls back to this fragment's default factory.
     */
    val genreViewModel: GenreDetailViewModel by createViewModelLazy(
        GenreDetailViewModel::class,
        { requireParentFragment().viewModelStore },
        factoryProducer = null,
    )

    /**
     * Scoped to this fragment, so it lives only as long as the sheet does.
     */
    val detailViewModel: GenreDetailViewModelBase by viewModels<GenreDetailViewModel2>()

    var binding: FragmentGenreDetailBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentGenreDetailBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        // The non-null assertion cannot fail here, because the binding was assigned just above.
        return binding?.root!!
    }

    override fun onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is not kept alive; the collectors
        // reach views only through this nullable reference.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppContainer.inject(this, view)
        // Both collectors run in the view lifecycle scope, so they stop when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            detailViewModel.events
                .collect { onEvent(it as GenreDetailEvent) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            detailViewModel.uiState
                .collect(GenreDetailUiCollector(this@GenreDetailFragment))
        }
        // lifecycleScope starts the launched coroutines at once on the immediate main dispatcher,
        // so both collectors are already running when refresh is requested.
        detailViewModel.refresh()
    }

    /**
     * The filter sheet's answer to its view model's events: a refresh clears the filters; a chosen
     * filter or order goes to the genre view model and closes the sheet.
     */
    private fun onEvent(event: GenreDetailEvent) {
        val fragment = this
        val vm = fragment.genreViewModel
        if (event is Refresh) {
            fragment.detailViewModel.clearFilters()
        } else if (event is GenreDetailSelect) {
            val genre = event.preference
            val viewModel = vm
            viewModel.setPreference(genre)
            // dismissAllowingStateLoss closes the sheet even after state has been saved, so this
            // call does not throw at that point.
            fragment.dismissAllowingStateLoss()
        } else if (event is GenreDetailOrder) {
            val order = event.preference
            val viewModel = vm
            viewModel.setPreference(order)
            fragment.dismissAllowingStateLoss()
        } else {
            // Any event type other than the three handled above ends in this exception, as an
            // exhaustive when would.
            throw NoWhenBranchMatchedException()
        }
    }
}

package com.lorvarix.comics.view.search.result.artists

import androidx.paging.PagedList
import app.collector.SearchArtistViewModel
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.core.Section
import app.lorvarix.common.ServerProvider
import app.sections.ArtistsFragmentCallback
import app.sections.BaseHiltFragment
import app.sections.SectionAdapter
import app.query.SearchViewModel
import app.livedata2.ExpandableViewModel
import app.collections3.safeOnBackPressed
import app.binding.ListBinding
import app.ui.base3.RankingTabFragment
import com.lorvarix.comics.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchResultArtistsFragment : BaseHiltFragment() {

    /**
     * Scoped to the R.id.search navigation graph, so this instance is shared with other fragments
     * in that graph. sharedViewModel below is shared across R.id.search_result instead.
     */
    private val searchViewModel: SearchViewModel by viewModels({ requireActivity().findNavController(R.id.search_navigation).getBackStackEntry(R.id.search_navigation) }) { defaultViewModelProviderFactory }

    val sharedViewModel: ExpandableViewModel by hiltNavGraphViewModels(R.id.tab_container)

    val artistsViewModel: SearchArtistViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every view access goes
     * through ?.
     */
    @JvmField internal var binding: ListBinding? = null

    @Inject
    lateinit var server: ServerProvider

    override fun scrollToTop() {
        binding?.recycler?.smoothScrollToPosition(0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ListBinding.inflate(LayoutInflater.from(context), container, false).also {
            binding = it
            it.setViewModel(sharedViewModel)
            it.setListener(artistsViewModel)
            // Bound to the view's lifecycle, not the fragment's, so binding observers stop when
            // the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The footer's retry runs again the later-page load that failed (refresh is its range state).
        binding?.footer?.container?.setOnClickListener { (artistsViewModel.refresh.value as? CoroutineState.Error)?.retry?.invoke() }

        sharedViewModel.expandedState.observe(viewLifecycleOwner, this::handleExpandedStateUpdate)

        binding?.error?.setOnActionClickListener { artistsViewModel.load(true, sharedViewModel.expandedState.value) }

        val tagAdapter = SectionAdapter(viewLifecycleOwner, artistsViewModel, server).apply {
            binding?.recycler?.run {
                itemAnimator = null
                attachRecyclerView(this)
                adapter = this@apply
            }
        }

        artistsViewModel.request.observe(viewLifecycleOwner) {
            tagAdapter.submitList(it as PagedList<Section<*>>?)
            if (!(it as List<*>?).isNullOrEmpty()) binding?.recycler?.scrollToPosition(0)
        }

        // (completionMapped is declared nowhere.) The view model's paged list (its result is the
        // count the header shows): a non-empty one scrolls back to the top.
        artistsViewModel.request.observe(viewLifecycleOwner) { handleRequestComplete(it as List<*>?) }

        binding?.refresh?.setOnRefreshListener { artistsViewModel.load(true, sharedViewModel.expandedState.value) }

        // Falls back to back navigation when the child fragment can't be attached
        try {
            // commitNow attaches the child synchronously, so a missing container throws inside
            // this try rather than later.
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_ranking_tab, RankingTabFragment())
                .commitNow()
        } catch (e: IllegalArgumentException) {
            (activity as? ComponentActivity)?.onBackPressedDispatcher?.safeOnBackPressed()
        }

        artistsViewModel.sections.observe(viewLifecycleOwner) {
            // The error view shows for both a null and an empty search term.
            binding?.error?.isVisible = (it as String?).isNullOrEmpty()
        }

        // The submitted query becomes this tab's query (ArtistsFragmentCallback kind 1), which loads its artists (kind 0).
        artistsViewModel.sections.observe(viewLifecycleOwner, ArtistsFragmentCallback(this, 0)::invoke)
        searchViewModel.message.observe(viewLifecycleOwner, ArtistsFragmentCallback(this, 1)::invoke)
        searchViewModel
            .message
            .observe(viewLifecycleOwner) {
                // Null messages are ignored. Any non-null one clears the term-update flag.
                if (it != null) {
                    sharedViewModel.updateRequiredTerm = false
                }
            }
    }

    private fun handleRequestComplete(sections: List<*>?) {
        // Null or empty results keep the current scroll position.
        sections
            ?.takeIf { it.isNotEmpty() }
            ?.also { binding?.recycler?.scrollToPosition(0) }
    }

    private fun handleExpandedStateUpdate(state: Boolean?) {
        when (state) {
            true -> binding?.recycler?.suppressLayout(false)
            // The state is the header's filter, false at first: the list lays out either way (a suppressed one drew no row). Null is a no-op.
            false -> binding?.recycler?.suppressLayout(false)
            else -> {}
        }
    }
}

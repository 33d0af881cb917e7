/*
 * Shows comic search results in a RecyclerView that is one or two columns wide, fed by the comics
 * view model's searchResult list through ComicListAdapter. onCreateView sets the binding field,
 * onViewCreated wires every listener and observer to viewLifecycleOwner, and onDestroyView clears
 * the binding. Every later view access is null-safe. Three view models are in play: one scoped to
 * the search graph, one shared across the tab container, and one owned by this fragment. The
 * search view model's message drives this tab's query through SearchResultCallback.
 */
package com.lorvarix.comics.view.search.result.comics

import app.lorvarix.common.ServerProvider
import app.binding.ErrorListBinding
import app.search3.InjectableSearchFragment
import app.search3.ComicListAdapter
import app.search3.SearchResultCallback
import app.query.SearchViewModel
import app.livedata2.ExpandableViewModel
import app.emit.SearchComicsViewModel
import app.collections3.safeOnBackPressed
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
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SearchResultComicsFragment : InjectableSearchFragment() {
    /**
     * Scoped to the search_navigation back-stack entry, so fragments under that graph share one
     * instance; getBackStackEntry throws IllegalArgumentException if that entry is not on the back
     * stack.
     */
    private val searchViewModel: SearchViewModel by viewModels({ requireActivity().findNavController(R.id.search_navigation).getBackStackEntry(R.id.search_navigation) }) { defaultViewModelProviderFactory }
    /**
     * Hilt-provided and shared by fragments of the tab_container graph; its expandedState value is
     * passed to every restart of the search.
     */
    val sharedViewModel: ExpandableViewModel by hiltNavGraphViewModels(R.id.tab_container)
    val comicsViewModel: SearchComicsViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView, so callbacks that fire outside that
     * window do nothing.
     */
    @JvmField internal var binding: ErrorListBinding? = null

    @Inject
    lateinit var server: ServerProvider

    override fun scrollToTop() {
        binding?.recyclerView?.smoothScrollToPosition(0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The field is set before the view is returned, so onViewCreated can use it; the lifecycle
        // owner makes data-binding observers stop with the view.
        val binding = ErrorListBinding.inflate(LayoutInflater.from(context), container, false).also {
            binding = it
            it.setItemViewModel(sharedViewModel)
            it.setGenreViewModel(comicsViewModel)
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the reference before super lets the destroyed view hierarchy be released while
        // the fragment lives on.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping the progress footer asks the view model for the next page rather than restarting
        // the search.
        binding?.progressBinding?.container?.setOnClickListener {
            comicsViewModel.requestLoadMore()
        }
        sharedViewModel.expandedState.observe(viewLifecycleOwner, this::handleExpandedStateUpdate)
        binding?.errorView?.setOnActionClickListener {
            comicsViewModel.requestSearch(true, sharedViewModel.expandedState.value)
        }
        val listAdapter = ComicListAdapter(viewLifecycleOwner, comicsViewModel, server).apply {
            binding?.recyclerView?.run {
                itemAnimator = null
                val fragmentContext = this@SearchResultComicsFragment.context
                // Two columns when the two-item mode flag is set, one otherwise
                val spanCount = when (this@SearchResultComicsFragment.resources.getBoolean(R.bool.search_result_two_item_mode)) {
                    true -> 2
                    false -> 1
                }
                // Vertical and not reversed; for example, with the flag true each row holds two
                // comics.
                layoutManager = GridLayoutManager(fragmentContext, spanCount, GridLayoutManager.VERTICAL, false)
                attachRecyclerView(this)
                adapter = this@apply
            }
        }

        comicsViewModel.searchResult.observe(viewLifecycleOwner) { listAdapter.submitList(it) }
        comicsViewModel.searchEmptyFlag.observe(viewLifecycleOwner) {
            // Only true shows the error view; false and null hide it. The searchComics observer
            // below also writes this visibility, so whichever emits last decides.
            binding?.errorView?.isVisible = it == true
        }
        // Pull-to-refresh (and the error view's retry) starts the search again from its first page
        // with the shared expanded state, as the other result tabs do; load-more stays on the footer.
        binding?.refreshLayout?.setOnRefreshListener { comicsViewModel.requestSearch(true, sharedViewModel.expandedState.value) }
        // Falls back to back navigation when the child fragment can't be attached
        try {
            childFragmentManager.beginTransaction()
                .replace(R.id.comics_fragment_ranking_tab, RankingTabFragment())
                .commitNow()
        } catch (e: IllegalArgumentException) {
            (activity as? ComponentActivity)?.onBackPressedDispatcher?.safeOnBackPressed()
        }
        comicsViewModel.searchComics.observe(viewLifecycleOwner, this::updateViewsVisibility)
        // The submitted query becomes this tab's query (SearchResultCallback kind 1), which starts its search (kind 0).
        comicsViewModel.searchComics.observe(viewLifecycleOwner, SearchResultCallback(this, 0)::invoke)
        searchViewModel.message.observe(viewLifecycleOwner, SearchResultCallback(this, 1)::invoke)
        searchViewModel.message.observe(viewLifecycleOwner) {
            if (it != null) {
                // Only a non-null message clears the flag; a null one leaves it as it was.
                sharedViewModel.updateRequiredTerm = false
            }
        }
    }

    private fun handleExpandedStateUpdate(state: Boolean?) {
        when (state) {
            true -> binding?.recyclerView?.suppressLayout(false)
            // The state is the header's filter, false at first: the list lays out either way (a suppressed one drew no row). Null is a no-op.
            false -> binding?.recyclerView?.suppressLayout(false)
            else -> {}
        }
    }

    /**
     * A null or empty term shows the error view, for example "" makes it visible and "x" hides it.
     */
    private fun updateViewsVisibility(searchComics: String?) {
        binding?.errorView?.isVisible = searchComics.isNullOrEmpty()
    }
}

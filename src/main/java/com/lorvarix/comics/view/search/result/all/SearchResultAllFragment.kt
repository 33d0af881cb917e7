/*
 * Shows the full list of search results in one tab: a paged comic grid with swipe-to-refresh,
 * empty and loading states, and a child fragment placed in ad_container. The layout binding takes
 * the tab-shared ExpandableViewModel as presenter and the result view model as refresh listener.
 * The result view model's paging data, empty title and loading LiveData feed the grid and the
 * handlers, and the query from the search graph's SearchViewModel is observed too. The three view
 * models come from three scopes: the activity's search graph, the result tabs' graph and this
 * fragment.
 */
package com.lorvarix.comics.view.search.result.all

import app.dispatch6.ClickListener as ErrorActionHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RefreshListBinding2
import app.binding.SearchResultBinding
import androidx.paging.PagedList
import com.lorvarix.library.data.core.comic.Comic
import app.ui.empty.ClickListener as ClickHandler
import com.lorvarix.comics.R
import app.lorvarix.common.ServerProvider
import app.collections.ui.ViewEventDispatcher
import app.collections3.safeOnBackPressed
import javax.inject.Inject
import app.query.SearchViewModel
import app.ui.base3.RankingTabFragment
import app.collections.ui.ViewEventDispatcher as RefreshHandler
import app.search5.SearchViewModel as SearchResultViewModel
import app.comic.ui.ComicListAdapter
import app.comic.ui.HiltSearchResultFragment
import app.comic.ui.SearchResultAllClickHandler as SearchResultAllCallback
import app.livedata2.ExpandableViewModel

class SearchResultAllFragment : HiltSearchResultFragment() {

    /**
     * Handed to the ComicListAdapter when the view is created.
     */
    @Inject
    lateinit var server: ServerProvider

    // The search screens' graph (2131363544) belongs to the activity's nav host, not to the result
    // tabs' own host that this fragment sits in: its entry is asked of the activity's controller.
    private val searchViewModel: SearchViewModel by viewModels({ requireActivity().findNavController(2131363544).getBackStackEntry(2131363544) }) { defaultViewModelProviderFactory }
    /**
     * Scoped to the tab_container graph entry of this fragment's own nav controller, so it is
     * shared with the other fragments in that graph.
     */
    val sharedViewModel: ExpandableViewModel by navGraphViewModels(R.id.tab_container) { defaultViewModelProviderFactory }
    /**
     * Scoped to this fragment alone, so a new fragment instance gets a new result view model.
     */
    val resultViewModel: SearchResultViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses ?. because it is null
     * outside that span.
     */
    var binding: RefreshListBinding2? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val listBinding = SearchResultBinding.inflate(LayoutInflater.from(context), container, false)
        binding = listBinding
        listBinding.apply {
            setPresenter(sharedViewModel)
            setRefreshListener(resultViewModel)
            // Giving the binding the view lifecycle lets its LiveData expressions update and stop
            // along with the view.
            lifecycleOwner = viewLifecycleOwner
        }
        return listBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.listAdapter?.container?.setOnClickListener(ClickHandler(this, 6))
        sharedViewModel.expandedState.observe(viewLifecycleOwner, SearchResultAllCallback(this, 3)::invoke)

        binding?.errorView?.setOnActionClickListener { ErrorActionHandler(this, 21)() }

        val adapter =
            ComicListAdapter(viewLifecycleOwner, resultViewModel, server)

        binding?.recyclerView?.let { recyclerView ->
            // blinking 제거
            recyclerView.itemAnimator = null

            recyclerView.layoutManager =
                GridLayoutManager(
                    context,
                    if (resources.getBoolean(2131034121)) 2 else 1,
                    RecyclerView.VERTICAL,
                    false
                )

            adapter.attachRecyclerView(recyclerView)

            recyclerView.adapter = adapter
        }

        // 전체 데이터
        resultViewModel.pagingData.observe(viewLifecycleOwner) {
            // The LiveData is not statically typed as PagedList<Comic>, hence the unchecked cast;
            // a null value is passed straight to submitList.
            @Suppress("UNCHECKED_CAST")
            adapter.submitList(it as PagedList<Comic>?)
        }

        // 데이터 없음
        resultViewModel.emptyTitle.observe(viewLifecycleOwner, SearchResultAllCallback(this, 2)::invoke)

        binding?.swipeRefresh?.setOnRefreshListener(RefreshHandler(this, 2))

        // commitNow attaches the child fragment synchronously. The FragmentManager throws
        // IllegalArgumentException when no view with that id is in this fragment's view, and then
        // the screen leaves with a back press. The observers below are still registered.
        try {
            childFragmentManager
                .beginTransaction()
                .replace(R.id.ad_container, RankingTabFragment())
                .commitNow()
        } catch (e: IllegalArgumentException) {
            activity?.onBackPressedDispatcher?.safeOnBackPressed()
        }

        // 로딩
        resultViewModel.loading.observe(viewLifecycleOwner, SearchResultAllCallback(this, 0)::invoke)
        searchViewModel.message.observe(viewLifecycleOwner, SearchResultAllCallback(this, 1)::invoke)
    }

    /**
     * Scrolls smoothly back to the first item; nothing happens while the view is gone, since the
     * binding is null then.
     */
    override fun scrollToTop() {
        binding?.recyclerView?.smoothScrollToPosition(0)
    }
}

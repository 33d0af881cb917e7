/*
 * Shows tag search results in a data-bound, swipe-refreshable RecyclerView that a SectionAdapter
 * fills from SearchTagSectionsViewModel. The ExpandableViewModel and SearchViewModel are taken
 * from navigation back stack entries. onCreateView builds the binding and gives it both view
 * models. onViewCreated registers handlers, observers and a RankingTabFragment child, all against
 * the view lifecycle, so they are rebuilt with each new view. binding is the only link to the
 * views and is set only while a view exists.
 */
package com.lorvarix.comics.view.search.result.tags

import androidx.lifecycle.ViewModelStoreOwner
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import app.binding.ItemListBinding
import app.browse.OwnerSupplierLambda
import app.billing.ViewModelStoreProducer
import app.collections.ui.ViewEventDispatcher
import app.lorvarix.common.ServerProvider
import app.flow2.SearchTagSectionsViewModel
import app.livedata2.ExpandableViewModel
import app.menu.BackStackEntryProvider
import app.menu.FragmentIdsProvider
import app.menu.FragmentViewModelFactoryProvider
import app.query.SearchViewModel
import app.home5.ObserverAdapter
import app.search4.DefaultExtrasProvider
import app.search4.HiltFragmentBase
import app.search4.SectionAdapter
import app.search4.TagsCallback
import app.search4.TagsViewModelFactoryProvider
import app.ui.base3.RankingTabFragment
import app.ui.empty.ClickListener
import comment.reply.ReplyCommentAction
import javax.inject.Inject
import app.collections3.safeOnBackPressed

class SearchResultTagsFragment : HiltFragmentBase() {

    // Scoped to the back stack entry of a navigation graph
    val sharedViewModel: ExpandableViewModel by run {
        val backStackEntry = lazy(FragmentIdsProvider(this, 2131363545, 2131363545))
        createViewModelLazy(
            ExpandableViewModel::class,
            BackStackEntryProvider(backStackEntry, 1),
            BackStackEntryProvider(backStackEntry, 0),
            FragmentViewModelFactoryProvider(this)
        )
    }

    // Scoped to the back stack entry of a navigation graph
    private val searchViewModel: SearchViewModel by run {
        val backStackEntry = lazy(FragmentIdsProvider(this, 2131363544, 2131363544))
        createViewModelLazy(
            SearchViewModel::class,
            BackStackEntryProvider(backStackEntry, 1),
            BackStackEntryProvider(backStackEntry, 0),
            FragmentViewModelFactoryProvider(this)
        )
    }

    val viewModel: SearchTagSectionsViewModel by run {
        // The owner Lazy is created once and handed to all three producers, so the store, default
        // extras and factory agree; NONE means its first resolution takes no lock.
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerSupplierLambda(OwnerSupplierLambda(this, 14), 15)) as Lazy<ViewModelStoreOwner>
        createViewModelLazy(
            SearchTagSectionsViewModel::class,
            ViewModelStoreProducer(owner, 13),
            DefaultExtrasProvider(owner),
            TagsViewModelFactoryProvider(this, owner)
        )
    }

    @JvmField var binding: ItemListBinding? = null

    /**
     * Must be injected before onViewCreated builds the SectionAdapter, because reading an
     * uninitialized lateinit throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var server: ServerProvider

    override fun scrollToTop() {
        binding?.recyclerView?.smoothScrollToPosition(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // The generated ItemListBinding.inflate chooses its layout itself; passing false leaves
        // attaching the root to the fragment manager.
        val bindingView = ItemListBinding.inflate(inflater, container, false)
        binding = bindingView
        bindingView.itemModel = sharedViewModel
        bindingView.filterModel = viewModel
        bindingView.lifecycleOwner = viewLifecycleOwner
        return bindingView.root
    }

    override fun onDestroyView() {
        // Dropping the reference first lets the destroyed view tree be collected while the
        // fragment instance lives on.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.contentHolder?.container?.setOnClickListener(ClickListener(this, 12))

        sharedViewModel.expandedState.observe(
            viewLifecycleOwner, ObserverAdapter(TagsCallback(this, 3), 4)
        )

        binding?.errorView?.setOnActionClickListener { ViewEventDispatcher(this, 10).onRefresh() }

        val sectionAdapter = SectionAdapter(viewLifecycleOwner, viewModel, server)

        binding?.recyclerView?.apply {
            // With no item animator, section updates are applied without RecyclerView's default
            // change animations.
            setItemAnimator(null)
            sectionAdapter.attachRecyclerView(this)
            adapter = sectionAdapter
        }
        viewModel.result.observe(
            viewLifecycleOwner,
            ObserverAdapter(ReplyCommentAction(19, sectionAdapter, this), 4)
        )

        viewModel.emptyMessage.observe(
            viewLifecycleOwner, ObserverAdapter(TagsCallback(this, 2), 4)
        )

        binding?.refreshLayout?.setOnRefreshListener(ViewEventDispatcher(this, 10))

        // Because commitNow runs synchronously, a missing child container raises
        // IllegalArgumentException inside this try, and the handler backs out through the
        // activity's OnBackPressedDispatcher.
        try {
            childFragmentManager.beginTransaction().replace(2131364332, RankingTabFragment())
                .commitNow()
        } catch (illegalArgumentException: IllegalArgumentException) {
            (activity)?.onBackPressedDispatcher?.safeOnBackPressed()
        }

        viewModel.sections.observe(
            viewLifecycleOwner, ObserverAdapter(TagsCallback(this, 0), 4)
        )

        // searchViewModel is created here on first access, since its delegate is lazy and nothing
        // in this class reads it earlier.
        searchViewModel.message.observe(
            viewLifecycleOwner, ObserverAdapter(TagsCallback(this, 1), 4)
        )
    }
}

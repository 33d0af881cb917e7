/*
 * Hosts a data-bound, swipe-refreshable list of publisher sections inside a search flow. Two view
 * models come from navigation back stack entries, and SearchPublisherViewModel comes from a lazily
 * resolved owner. onCreateView inflates the layout and hands it the view models. onViewCreated
 * then wires click and refresh handlers, attaches a SectionAdapter, embeds a RankingTabFragment in
 * a child container, and subscribes observers that forward values to callbacks on this fragment.
 * Every subscription is bound to the view lifecycle, so the whole setup runs again each time the
 * view is recreated.
 */
package com.lorvarix.comics.view.search.result.publishers

import androidx.lifecycle.ViewModelStoreOwner
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import app.binding.RefreshListBinding4
import androidx.databinding.DataBindingUtil
import com.lorvarix.comics.R
import app.browse.OwnerSupplierLambda
import app.billing.ViewModelStoreProducer
import app.calendar.sync.SearchPublisherViewModel
import app.collections.ui.ViewEventDispatcher
import app.lorvarix.common.ServerProvider
import app.livedata2.ExpandableViewModel
import app.menu.BackStackEntryProvider
import app.menu.FragmentIdsProvider
import app.menu.FragmentViewModelFactoryProvider
import app.query.SearchViewModel
import app.home5.ObserverAdapter
import app.search.publishers.CreationExtrasProvider
import app.search.publishers.HiltPublishersFragmentBase
import app.search.publishers.PublishersCallback
import app.search.publishers.SectionAdapter
import app.search.publishers.ViewModelFactoryProvider
import app.ui.base3.RankingTabFragment
import app.ui.empty.ClickListener
import comment.reply.ReplyCommentAction
import javax.inject.Inject
import app.collections3.safeOnBackPressed

class SearchResultPublishersFragment : HiltPublishersFragmentBase() {

    // Scoped to the back stack entry of a navigation graph
    val sharedViewModel: ExpandableViewModel by run {
        // The entry is looked up once, on first use, and the store producer and extras producer
        // both read this one Lazy, so the ViewModel and its creation extras come from the same
        // entry.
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

    val viewModel: SearchPublisherViewModel by run {
        // The owner is resolved once without locking (NONE) and shared by the store, extras and
        // factory producers, so all three work against one owner.
        val owner = lazy(LazyThreadSafetyMode.NONE, OwnerSupplierLambda(OwnerSupplierLambda(this, 12), 13)) as Lazy<ViewModelStoreOwner>
        createViewModelLazy(
            SearchPublisherViewModel::class,
            ViewModelStoreProducer(owner, 12),
            CreationExtrasProvider(owner),
            ViewModelFactoryProvider(this, owner)
        )
    }

    /**
     * Non-null only between onCreateView and onDestroyView. Every use goes through ?. so calls
     * outside that window do nothing.
     */
    // A field: PublishersCallback (Java) reads it.
    @JvmField var binding: RefreshListBinding4? = null

    @Inject
    lateinit var server: ServerProvider

    override fun scrollToTop() {
        binding?.listView?.smoothScrollToPosition(0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; attaching it here as well would give the view a second parent.
        val bindingView = DataBindingUtil.inflate<RefreshListBinding4>(inflater, R.layout.search_result_publishers_fragment, container, false)
        binding = bindingView
        bindingView.setViewModel(sharedViewModel)
        bindingView.setUiState(viewModel)
        // Layout expressions bound to LiveData only update when the binding has a lifecycle owner;
        // the view's owner stops them when the view is destroyed, not when the fragment is.
        bindingView.lifecycleOwner = viewLifecycleOwner
        return bindingView.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.headerView?.container?.setOnClickListener(ClickListener(this, 11))

        // Because each observer is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed, so a recreated view doesn't collect duplicates, and it receives the latest
        // value once the view starts.
        sharedViewModel.expandedState.observe(
            viewLifecycleOwner, ObserverAdapter(PublishersCallback(this, 3), 2)
        )

        // This action and the swipe listener below both call onRefresh on a ViewEventDispatcher
        // built with the same arguments.
        binding?.errorView?.setOnActionClickListener { ViewEventDispatcher(this, 9).onRefresh() }

        val sectionAdapter = SectionAdapter(viewLifecycleOwner, viewModel, server)

        binding?.listView?.apply {
            setItemAnimator(null)
            sectionAdapter.attachRecyclerView(this)
            adapter = sectionAdapter
        }
        viewModel.titles.observe(
            viewLifecycleOwner,
            ObserverAdapter(ReplyCommentAction(11, sectionAdapter, this), 2)
        )

        viewModel.isReloading.observe(
            viewLifecycleOwner, ObserverAdapter(PublishersCallback(this, 2), 2)
        )

        binding?.refreshLayout?.setOnRefreshListener(ViewEventDispatcher(this, 9))

        // commitNow executes immediately, so a container id absent from this view throws
        // IllegalArgumentException here rather than later from a queued commit; the fragment then
        // performs back navigation on the activity instead of staying up without the child.
        try {
            childFragmentManager.beginTransaction().replace(2131364321, RankingTabFragment())
                .commitNow()
        } catch (illegalArgumentException: IllegalArgumentException) {
            (activity)?.onBackPressedDispatcher?.safeOnBackPressed()
        }

        viewModel.sections.observe(
            viewLifecycleOwner, ObserverAdapter(PublishersCallback(this, 0), 2)
        )

        searchViewModel.message.observe(
            viewLifecycleOwner, ObserverAdapter(PublishersCallback(this, 1), 2)
        )
    }
}

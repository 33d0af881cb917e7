/*
 * Hosts a screen that loads a paged comic list for an id taken from the fragment's arguments and
 * shows it in a RecyclerView. The view model, created as RestrictionViewModel, drives loading
 * state, paged results and footer events. onViewCreated sets up the toolbar, wires retry and
 * pull-to-refresh to a forced reload, and attaches the adapter once. It then starts the first
 * load. Without an id, it backs out of the screen instead. The binding exists only between
 * onCreateView and onDestroyView, which is why all later uses go through safe calls.
 */
package app.comics

import androidx.paging.PagedList
import com.lorvarix.library.data.core.comic.Comic
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.lorvarix.comics.R
import app.lorvarix.common.ServerProvider
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ListScreenBinding3
import app.animation.SpacingItemDecoration2
import app.menu.ToolbarMenuProvider
import app.paging2.ScrollToTopLinearObserver
import app.comic.ui2.RestrictionViewModel
import app.comic.ui2.RewardViewModel
import app.viewmodel4.getActionBar
import app.viewmodel4.setToolbar
import app.comic.archive.ComicArchive
import app.collections3.safeOnBackPressed
import javax.inject.Inject

@AndroidEntryPoint
class ComicListFragment : InjectableFragment()
{
        @Inject
        lateinit var server: ServerProvider

        private val tracker: ComicArchive = ComicArchive()

        /**
         * The field is typed as RewardViewModel, but the delegate creates and caches a
         * RestrictionViewModel.
         */
        val viewModel: RewardViewModel by viewModels<RestrictionViewModel>()

        /**
         * Public so ComicListCallback can reach refreshLayout. It is null outside the view's
         * lifetime.
         */
        var binding: ListScreenBinding3? = null
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
        {

                binding = ListScreenBinding3.inflate(LayoutInflater.from(context), container, false).apply {
                        viewModel = this@ComicListFragment.viewModel
                        lifecycleOwner = this@ComicListFragment.viewLifecycleOwner
                }

                // The binding was just assigned, so !! cannot fail here.
                return binding?.root!!
        }

        override fun onDestroyView()
        {
                // Clearing the binding before the super call drops the reference to the destroyed
                // view hierarchy.
                binding = null
                super.onDestroyView()
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?)
        {
                // The provider is tied to viewLifecycleOwner at RESUMED, so it is removed with the
                // view and the menu is active only while the screen is resumed.
                super.onViewCreated(view, savedInstanceState)
                (requireActivity() as MenuHost).addMenuProvider(
                        ToolbarMenuProvider(onHomeClickCallback = { activity?.onBackPressedDispatcher?.safeOnBackPressed() }),
                        viewLifecycleOwner,
                        Lifecycle.State.RESUMED
                )

                binding?.let {
                        setToolbar(it.toolbarBinding.defaultToolbar)
                        getActionBar()?.apply {
                                setDisplayHomeAsUpEnabled(true)
                                setTitle(R.string.recipe_label_coin_activity)
                        }
                }

                // Retry and pull-to-refresh both call load with true. The first load in this
                // method passes false.
                binding?.errorView?.setOnActionClickListener {
                        ComicArchive.getIdArgument(this)?.let { viewModel.load(it, true) }
                }

                // Kind 0 turns each loading value into the refresh spinner state.
                viewModel.isLoading().observe(viewLifecycleOwner, Observer(ComicListCallback(this, 0)))

                binding?.refreshLayout?.setOnRefreshListener {
                        ComicArchive.getIdArgument(this)?.let { viewModel.load(it, true) }
                }

                binding?.recyclerView?.run {
                        // The adapter, decoration and observers are set up only when no
                        // ComicListAdapter is attached yet, so setting them up again cannot add a
                        // second decoration.
                        if (adapter !is ComicListAdapter) {
                                val owner = viewLifecycleOwner
                                val presenter = viewModel
                                val topSpacing = this@ComicListFragment.resources.getDimensionPixelSize(R.dimen.use_case_recycler_comic_item_top)
                                val bottomSpacing = this@ComicListFragment.resources.getDimensionPixelSize(R.dimen.use_case_recycler_comic_item_bottom)
                                val sideSpacing = this@ComicListFragment.resources.getDimensionPixelSize(R.dimen.use_case_recycler_comic_item_side)
                                val headerText = arguments?.getString(DetailField.Description.value)
                                val callback = ComicListCallback(this@ComicListFragment, 1)
                                ComicListAdapter(owner, presenter, server, topSpacing, bottomSpacing, sideSpacing, headerText, callback).let { adapter ->
                                        itemAnimator = null
                                        addItemDecoration(SpacingItemDecoration2(this@ComicListFragment.resources, R.dimen.use_case_recycler_comic_vertical_gap, R.dimen.use_case_recycler_comic_vertical_gap, R.dimen.use_case_recycler_comic_vertical_gap, R.dimen.use_case_recycler_comic_horizontal_gap, R.dimen.use_case_recycler_comic_vertical_gap, R.dimen.use_case_recycler_comic_vertical_gap))
                                        // The observer is given this RecyclerView and is
                                        // registered before the adapter is attached.
                                        adapter.registerAdapterDataObserver(ScrollToTopLinearObserver(this))
                                        this@run.adapter = adapter
                                        // Each results value is cast to PagedList<Comic>?. A value
                                        // of another type throws here.
                                        viewModel.results().observe(this@ComicListFragment.viewLifecycleOwner) { adapter.submitList(it as PagedList<Comic>?) }
                                }
                        }
                }

                // Without an id argument, nothing loads and the screen is popped through the back
                // dispatcher.
                ComicArchive.getIdArgument(this)?.also { identifier ->
                        viewModel.load(identifier, false)
                } ?: activity?.run {
                        onBackPressedDispatcher.safeOnBackPressed()
                }
        }

}

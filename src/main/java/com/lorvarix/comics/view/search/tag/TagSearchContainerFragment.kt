/*
 * Shows the tag search screen inside a navigation graph. It inflates MainBinding, sets up the
 * toolbar, menu, error action and back handling, then starts loading work. Its two view models
 * live in the graph's back stack entry, so they outlive this fragment's view and can be shared by
 * other destinations of that graph. onViewCreated starts one coroutine tied to the view lifecycle
 * and two in the tab view model's scope, with the device UUID passed to the loader. onDestroyView
 * unregisters the pager listener before dropping the binding, and onDetach starts one more job in
 * the view model's scope.
 */
package com.lorvarix.comics.view.search.tag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.viewmodel4.getActionBar
import app.viewmodel4.setTitleOrResource
import app.viewmodel4.setToolbar
import app.browse.ui.InjectableTagSearchFragment
import app.browse.ui.TagSearchCallback as TagSearchContainerActions
import app.browse.ui.TagSearchContainerCoroutine
import app.browse.ui.TagSearchPageListener
import com.google.android.material.appbar.MaterialToolbar
import com.lorvarix.comics.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.MainBinding
import app.artist3.getDeviceUuid
import kotlinx.coroutines.launch
import app.menu.BackNavigationCallback
import app.menu.ToolbarMenuProvider
import app.tagsearch.TagSearchPagingCollector
import androidx.navigation.fragment.NavHostFragment
import app.query.SearchViewModel
import app.tagsearch.TagSearchQueryLoader
import app.tagsearch.TagSearchResetEmitter
import app.request.key.MiscScreen
import app.tagsearch.TagSearchTabViewModel
import app.tracking.ScreenTracker
import app.util2.MathUtils

@AndroidEntryPoint
internal class TagSearchContainerFragment : InjectableTagSearchFragment() {

    /**
     * Reports the screen under TAG_SEARCH on every onResume, before the superclass call.
     */
    private val logger = ScreenTracker(MiscScreen.TAG_SEARCH, MathUtils.className(TagSearchContainerFragment::class))

    // Both view models are scoped to the navigation graph's back stack entry
    val viewModel: TagSearchTabViewModel by lazy { findNavController().getBackStackEntry(2131363544) }.let { backStackEntry ->
        createViewModelLazy(
            TagSearchTabViewModel::class,
            { backStackEntry.value.viewModelStore },
            { backStackEntry.value.defaultViewModelCreationExtras },
            { defaultViewModelProviderFactory }
        )
    }

    /**
     * Resolved lazily from the same back stack entry as viewModel. The first access needs a
     * NavController whose back stack holds that entry, or getBackStackEntry throws
     * IllegalArgumentException.
     */
    private val tagViewModel: SearchViewModel by lazy { findNavController().getBackStackEntry(2131363544) }.let { backStackEntry ->
        createViewModelLazy(
            SearchViewModel::class,
            { backStackEntry.value.viewModelStore },
            { backStackEntry.value.defaultViewModelCreationExtras },
            { defaultViewModelProviderFactory }
        )
    }

    /**
     * Non-null only between onCreateView and onDestroyView, so every reader here checks for null
     * first.
     */
    var binding: MainBinding? = null

    /**
     * Kept as one instance so that onDestroyView can unregister the exact same object from the
     * pager.
     */
    val pageChangeListener = TagSearchPageListener(this)

    private var backCallback: BackNavigationCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val localized = LayoutInflater.from(requireContext())
        val viewDataBinding = MainBinding.inflate(localized,
            container,
            false
        ) as MainBinding
        this.binding = viewDataBinding
        // Ties data-binding observers to the view lifecycle, so they stop at onDestroyView rather
        // than when the fragment itself is destroyed.
        viewDataBinding.lifecycleOwner = getViewLifecycleOwner()
        val root = viewDataBinding.getRoot() as View
        return root
    }

    override fun onDestroyView() {
        val view = this.binding
        if (view != null) {
            val viewPager = view.pager
            if (viewPager != null) {
                // This must run before binding is cleared, because the pager can only be reached
                // through it.
                viewPager.unregisterOnPageChangeCallback(this.pageChangeListener)
            }
        }
        // Drops the view references, since the fragment instance may stay on the back stack
        // without a view.
        this.binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        val tabViewModel = viewModel
        // Runs in the view model's scope, not the fragment's, so clearing the tag options (the tab
        // view model's tag groups, TagSearchPagingCollector) is not cancelled by the detach that
        // starts it.
        tabViewModel.viewModelScope.launch { TagSearchPagingCollector(tabViewModel).collect() }
        super.onDetach()
    }

    override fun onResume() {
        this.logger.trackScreen()
        super.onResume()
        val activity = getActivity()
        if (activity != null) {
            val onBackPressedDispatcher = activity.onBackPressedDispatcher
            if (onBackPressedDispatcher != null) {
                val fragment = this
                // Tied to this fragment's lifecycle. The callback is active only while the
                // fragment is at least started, is replaced on each resume and is removed when
                // the fragment is destroyed.
                this.backCallback?.remove()
                val backCallback = BackNavigationCallback(
                    getActivity(),
                    // Back goes up the search graph, else through the callback's own up step.
                    { callback: Any? ->
                        if (!NavHostFragment.findNavController(this).navigateUp()) {
                            (callback as BackNavigationCallback).navigateUp()
                        }
                    },
                    2
                )
                this.backCallback = backCallback
                onBackPressedDispatcher.addCallback(fragment, backCallback)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        var toolbar: MaterialToolbar? = null
        super.onViewCreated(view, savedInstanceState)
        val host = requireActivity() as MenuHost
        // Home clicks and the error action both go through TagSearchContainerActions and are told
        // apart by the second argument: 0 here and 1 below.
        val provider = ToolbarMenuProvider(onHomeClickCallback = TagSearchContainerActions(this, 0)::invoke)
        val state = Lifecycle.State.RESUMED
        // With RESUMED, the menu items show only while the view is resumed. The provider is
        // removed when the view lifecycle ends.
        host.addMenuProvider(provider, getViewLifecycleOwner(), state)
        val binding6 = this.binding
        if (binding6 != null) {
            toolbar = binding6.toolbar
        }
        if (toolbar != null) {
            // The tag marks a toolbar that is already installed, so setToolbar and the up arrow
            // run once per toolbar. A recreated view brings a new toolbar with no tag and is set
            // up again. The title is set on every call.
            if (toolbar.getTag() == null) {
                toolbar.setTag(true)
                setToolbar(toolbar)
                val bar = getActionBar()
                if (bar != null) {
                    bar.setDisplayHomeAsUpEnabled(true)
                }
            }
            val string = getString(R.string.browse_search)
            setTitleOrResource(string, null)
        }
        val binding7 = this.binding
        val errorView = binding7?.errorView
        if (errorView != null) {
            errorView.setOnActionClickListener(TagSearchContainerActions(this, 1)::invoke)
        }
        // Cancelled at onDestroyView, unlike the two jobs launched below.
        getViewLifecycleOwner().lifecycleScope.launch(block = TagSearchContainerCoroutine(this))
        val tagViewModel = tagViewModel
        // Null only when the fragment has no context.
        val deviceUuid = context?.getDeviceUuid()
        // Both launch in a view model's scope and keep running after this view is destroyed.
        viewModel.viewModelScope.launch(block = TagSearchResetEmitter(viewModel))
        // The loader receives a null first argument, the device UUID and the tab view model.
        viewModel.viewModelScope.launch(block = TagSearchQueryLoader(null, deviceUuid, viewModel))
    }
}

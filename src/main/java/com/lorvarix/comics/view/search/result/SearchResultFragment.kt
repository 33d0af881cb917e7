/*
 * Hosts the search result tabs: it inflates a tab layout whose NavHostFragment (tab_container)
 * holds the result pages, and drives the toolbar, menu and back handling from the query held in
 * the search graph's SearchViewModel. onCreateView keeps the binding. onViewCreated leaves with a
 * back press when there is no query; otherwise it observes the query and titles the toolbar with
 * it. onDestroyView unhooks the tab listener and drops the binding, and each resume registers a
 * fresh back callback.
 */
package com.lorvarix.comics.view.search.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navGraphViewModels
import app.viewmodel4.getActionBar
import app.viewmodel4.setToolbar
import app.binding.TabsBinding
import com.lorvarix.comics.R
import app.tracking.ScreenTracker
import app.lorvarix.common.LocaleSettings
import app.collections3.safeOnBackPressed
import javax.inject.Inject
import app.menu.BackNavigationCallback
import app.menu.ToolbarMenuProvider
import app.query.SearchViewModel
import app.request.key.SecondaryScreen
import app.search2.NavTabSelectionListener
import app.search2.SearchInjectableFragment
import app.search2.SearchResultHandler
import app.search2.SearchResultActions as SearchResultProvider
import app.util2.MathUtils

class SearchResultFragment : SearchInjectableFragment() {

    private val log =
        ScreenTracker(SecondaryScreen.SEARCH_RESULT, MathUtils.tagOf(SearchResultFragment::class))

    @Inject
    lateinit var localeSettings: LocaleSettings

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime;
     * every use goes through ?. for that reason.
     */
    var binding: TabsBinding? = null
    /**
     * Scoped to the back stack entry of graph 2131363544, so the query lives as long as that graph
     * stays on the back stack and is shared with other fragments scoped to the same graph.
     */
    val viewModel: SearchViewModel by navGraphViewModels(2131363544) { defaultViewModelProviderFactory }
    /**
     * Created only when value is first read; onDestroyView reads value, so it is created there if
     * nothing touched it before.
     */
    internal val tabListener = lazy(SearchResultProvider(this, 0))

    /**
     * Holds the callback from the latest onResume, so the next onResume can remove it before
     * adding a new one and this fragment has at most one registered.
     */
    private var backCallback: BackNavigationCallback? = null

    /**
     * The nav controller of the results' NavHostFragment (R.id.tab_container, a child of this
     * fragment: its layout is inflated through this fragment's inflater); null while it is not attached.
     */
    fun innerNavController(): NavController? =
        (childFragmentManager.findFragmentById(R.id.tab_container) as? NavHostFragment)?.navController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment's own inflater, so that the results' NavHostFragment (tab_container) is added
        // to this fragment's child manager; the activity's manager is still executing the
        // transaction that adds this fragment.
        val tabsBinding = TabsBinding.inflate(inflater, container, false)
        binding = tabsBinding
        tabsBinding.apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return tabsBinding.root
    }

    override fun onDestroyView() {
        // runCatching swallows any exception from the cast or the removal, so teardown still
        // reaches the point where the binding is cleared.
        runCatching { binding?.tabs?.removeOnTabSelectedListener(tabListener.value as NavTabSelectionListener) }
        val prevFragment =
            activity?.supportFragmentManager?.findFragmentById(R.id.tab_container) as? NavHostFragment
        activity?.supportFragmentManager?.run {
            prevFragment?.run {
                beginTransaction().remove(this).commitAllowingStateLoss()
            }
        }
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        backCallback?.remove()
        val callback = BackNavigationCallback(context, SearchResultHandler(this, 0), 2)
        backCallback = callback
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // on its own once the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            callback
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle at RESUMED: the menu is shown only while the view is resumed
        // and is removed when the view is destroyed.
        requireActivity().addMenuProvider(
            ToolbarMenuProvider(
                menuResId = 2131689479,
                onHomeClickCallback = SearchResultProvider(this, 1)::invoke,
                onItemSelectedCallback = SearchResultHandler(this, 2)::invoke
            ),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )

        // Without a query there is nothing to show, so the screen pops itself and skips all setup
        // below, including the toolbar.
        if (viewModel.message.value.isNullOrEmpty()) {
            activity?.onBackPressedDispatcher?.safeOnBackPressed()
            return
        }

        // LiveData delivers only while the view lifecycle is at least STARTED, so both observers
        // added here first fire after onViewCreated returns, each with the current query.
        viewModel.message.observe(viewLifecycleOwner, SearchResultHandler(this, 1)::invoke)

        binding?.toolbarBinding?.run {
            setToolbar(defaultToolbar)
            getActionBar()?.run {
                setDisplayHomeAsUpEnabled(true)
                val query = viewModel.message.value
                if (query == null) {
                    setTitle(2132018808)
                } else {
                    // The query itself becomes the title; for example, a query "batman" is shown
                    // as the action bar title.
                    setTitle(query)
                }
            }
        }

        viewModel.message.observe(viewLifecycleOwner, SearchResultHandler(this, 3)::invoke)
    }
}

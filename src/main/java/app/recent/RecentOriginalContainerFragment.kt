/*
 * Hosts the recent-originals screen. It inflates a tabs layout bound to the preference view model,
 * sets up a toolbar with an up button, and places RecentOriginalListFragment in the container as a
 * child. The view model lives in this fragment's own store, so children that read
 * requireParentFragment().viewModelStore get the same instance. After the view exists, it hides
 * the tab strip when there is only one tab and sets the authority filter from the Tab argument.
 */
package app.recent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.lifecycle.Lifecycle
import app.binding.ComicTabsBindingBase
import app.calendar.DispatchingCallback
import app.collections3.safeOnBackPressed
import app.home.FunctionObserverWrapper
import app.lorvarix.common.LocaleSettings
import app.menu.ToolbarMenuProvider
import app.recent2.RecentOriginalViewModel2
import app.recent2.RecentPreferenceViewModel
import app.shared.SharedUtils
import app.viewmodel4.getActionBar
import app.viewmodel4.setToolbar
import app.viewmodel4.viewModels
import com.lorvarix.library.data.core.original.recent.RecentOriginalPreference
import javax.inject.Inject
import com.lorvarix.comics.R

class RecentOriginalContainerFragment : HiltFragmentD() {

    internal val viewModel = viewModels(
        RecentOriginalViewModel2::class,
        { viewModelStore }
    )

    var binding: ComicTabsBindingBase? = null

    @Inject
    var localeSettings: LocaleSettings? = null

    /**
     * Both lazies are built by TabFactory with different selectors; the synchronized lazy computes
     * each list once, on first read.
     */
    internal val tabs = SharedUtils.newSynchronizedLazy(
        TabFactory(this, 1)
    )

    val tabTitles = SharedUtils.newSynchronizedLazy(
        TabFactory(this, 2)
    )

    /**
     * Casts the stored RecentOriginalViewModel2 to RecentPreferenceViewModel; the cast throws if
     * that type isn't one.
     */
    @get:JvmName("getViewModel")
    val getViewModel: RecentPreferenceViewModel
        get() = viewModel.value as RecentPreferenceViewModel

    @Suppress("UNCHECKED_CAST")
    @get:JvmName("getTabs")
    val getTabs: List<AuthorityTab>
        get() = tabs.value as List<AuthorityTab>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ComicTabsBindingBase.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        this.binding = binding
        binding.setViewModel(getViewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        val view = binding.root
        return view
    }

    override fun onDestroyView() {
        // Clearing the binding stops the destroyed view from being held, so every later access has
        // to null-check it.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val menuHost = requireActivity() as MenuHost
        // Tied to the view lifecycle with RESUMED, so the menu provider is active only while
        // resumed and is removed with the view.
        menuHost.addMenuProvider(
            ToolbarMenuProvider(onHomeClickCallback = TabFactory(this, 0)::invoke),
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
        binding?.toolbar?.let { toolbarBinding ->
            setToolbar(toolbarBinding.defaultToolbar)
            val actionBar = getActionBar()
            actionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setTitle(R.string.title_recent_original)
            }
        }
        // commitNow runs the transaction at once, so the list fragment exists before the lines
        // below run; if it throws, the screen backs out through the activity's back dispatcher.
        try {
            val fragmentManager = childFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.replace(R.id.container, RecentOriginalListFragment()).commitNow()
        } catch (e: Throwable) {
            val dispatcher = activity?.onBackPressedDispatcher
            if (dispatcher != null) {
                dispatcher.safeOnBackPressed()
            }
        }
        // The tab strip and divider hide together when there is exactly one tab.
        val visibility = if (getTabs.size == 1) View.GONE else View.VISIBLE
        binding?.tabLayout?.setVisibility(visibility)
        binding?.divider?.setVisibility(visibility)
        getViewModel.getMutableEditing().observe(
            viewLifecycleOwner,
            FunctionObserverWrapper(DispatchingCallback(this, 9), 2)
        )
        val prefs = getViewModel
        val tabName = arguments?.getString(RecentOriginalContainerArgument.Tab.value)
        val authority = if (tabName == null) {
            null
        } else {
            // A Tab argument x is looked up as tab_x.
            RecentOriginalPreference.Authority.Companion.find("tab_$tabName")
        }
        // An Adult tab falls back to All unless the view model reports isEditing
        val resolvedAuthority = if (authority == null) {
            null
        } else if (!getViewModel.isEditing() && authority == RecentOriginalPreference.Authority.Adult) {
            RecentOriginalPreference.Authority.All
        } else {
            authority
        }
        // A missing Tab argument passes null to setAuthorityFilter.
        prefs.setAuthorityFilter(resolvedAuthority)
    }
}

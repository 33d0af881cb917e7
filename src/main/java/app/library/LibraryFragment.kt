/*
 * Hosts the library screen: an app bar over a tab strip and a pager with five fixed library tabs.
 * Once the view exists it sets up the app bar and then observes the view model. The first
 * pendingState value builds the pager adapter and tab mediator and opens the tab whose authority
 * matches the preference; later values only move the pager. A userChanged event drops the adapter
 * so the next preference rebuilds everything, and onDestroyView detaches the mediator and clears
 * the binding.
 */
package app.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.toolbar.ToolbarListener as AppBarActionListener
import app.auth4.UserSessionViewModel
import app.binding.AppBarTabsBinding
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import app.dispatch4.DispatchingAction
import app.library.viewmodel.LibraryViewModel
import app.tab.MainTab
import app.main.MainViewModel
import app.main.BaseMainFragment
import app.util7.isOnline
import app.platform2.WindowUtils
import session.DisconnectReason
import session.ReferenceHolder
import app.util5.isDarkTheme
import appbar.AppbarItem
import com.lorvarix.library.data.core.main.MainNavigation
import appbar.AppbarState as DisplayMode
import app.ui.support.repeatOnLifecycleStateFlowStarted
import app.ui.tabs.requestLayoutFix
import app.ui.tabs.setLocalizedTabText
import app.ui3.ThemeMode
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvarix.comics.R
import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor
import com.lorvarix.library.data.core.comic.library.LibraryPreference

class LibraryFragment : InjectableFragment() {

    /**
     * Scoped to the parent fragment when there is one (else to this tab page, as MainActivity's
     * pager puts it straight into the activity), so the view model outlives this fragment's view.
     */
    val libraryViewModel: LibraryViewModel by viewModels<LibraryViewModel>(
        ownerProducer = { parentFragment ?: this }
    )


    /**
     * Cleared in onDestroyView; every use goes through ?., so observers that fire without a view
     * do nothing.
     */
    @JvmField var binding: AppBarTabsBinding? = null

    lateinit var userState: UserSessionViewModel

    lateinit var mainViewModel : MainViewModel

    @JvmField var notificationViewModel: ServerProvider? = null

    @JvmField var navigator: LocaleSettings? = null

    lateinit var downloadListAccessTypeHolder: ReferenceHolder

    /**
     * List order fixes the pager positions, and preferences map to a position by matching
     * authority.
     */
    @JvmField internal val tabs = listOf(
        LibraryTab.Recents,
        LibraryTab.Subscriptions,
        LibraryTab.Collections,
        LibraryTab.Rentals,
        LibraryTab.Downloads
    )

    /**
     * A single instance, so unregistering before registering on a rebuild never leaves it attached
     * twice.
     */
    private val pageChangeCallback = TabPageChangeListener(this)

    private var tabMediator: TabLayoutMediator? = null

    override val selectedTab: MainTab = MainTab.Library


    override val isAppBarVisible: Boolean
        get() = userState.isAdult

    override val appBar: LdsBeltaTor?
        get() = binding?.beltaTor

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutInflater=LayoutInflater.from(context)

        binding =  AppBarTabsBinding.inflate(layoutInflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun initViews() {
        binding?.appBar?.setExpanded(true)
        libraryViewModel.emitRefresh()
    }

    override fun setBottomNavEnabled(enable: Boolean) {
        libraryViewModel.refreshUserState(enable)
    }

    /**
     * detach removes the listeners the mediator put on the tab layout and pager before the binding
     * is dropped.
     */
    override fun onDestroyView() {
        tabMediator?.detach()
        tabMediator = null
        binding = null
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Everything in this block, observePresenter included, runs only when the binding has a
        // beltaTor.
        binding?.beltaTor?.let {
            it.setAdultToggle(userState.isAdult)
            val activity = requireActivity()
            val statusBarHeight = WindowUtils.getStatusBarHeight(activity)

            // Top padding becomes the status bar height; the other sides keep their values.
            it.setPadding(it.paddingLeft, statusBarHeight, it.paddingRight, it.paddingBottom)
            it.setDisplayMode(DisplayMode(userState.isAdult))
            it.setListener(AppBarActionListener(this, 3))
            it.setBgChange(if (it.context.isDarkTheme()) ThemeMode.LIGHT else ThemeMode.DARK)
            observePresenter(libraryViewModel)

        }


        repeatOnLifecycleStateFlowStarted ( mainViewModel.loadingState, AppBarVisibilityCollector(this, null) as suspend (Boolean) -> Unit)

        libraryViewModel.libraryPreferenceEvents.observe(viewLifecycleOwner) {
            // A count of 3 shows the new badge; 0 or less hides it.
            val enabled = (it as MainNavigation).notification > 0
            binding?.beltaTor?.innerLayout?.let { innerlayout ->
                (innerlayout as AppbarItem).setNewBadgeVisible(enabled)
            }
        }
        libraryViewModel.observeMainNavigation()

        libraryViewModel.pendingState.observe(viewLifecycleOwner) { value ->
            var preference = value as LibraryPreference

            val adapter = binding?.pager?.adapter
            // True for the first value and after userChanged has cleared the adapter.
            if (adapter !is LibraryTabsAdapter) {
                // When offline, the stored preference is ignored: Downloads is opened and
                // NETWORK_DISCONNECT is recorded.
                if (!requireContext().isOnline) {
                    downloadListAccessTypeHolder.reference.set(DisconnectReason.NETWORK_DISCONNECT)
                    preference = LibraryPreference(LibraryPreference.Authority.Downloads)
                }
                binding?.pager?.let {
                    // With state saving off, the starting page comes from the preference, not from
                    // restored view state.
                    it.isSaveEnabled=false
                    it.adapter = LibraryTabsAdapter(this, tabs)
                    it.unregisterOnPageChangeCallback(pageChangeCallback)
                    it.registerOnPageChangeCallback(pageChangeCallback)
                    val index = tabs.indexOfFirst { p ->
                        p.authority == preference.authority
                    }
                    it.setCurrentItem(index, false)
                }

                binding?.let {
                    it.tabs.setBackgroundResource(R.color.library_tab_background)
                    tabMediator?.detach()
                    // navigator must be set by now, or the title lambda throws a
                    // NullPointerException.
                    tabMediator = TabLayoutMediator(it.tabs, it.pager) { tab, position -> setLocalizedTabText(tab, tabs[position].title, navigator!!) }.also { m -> m.attach() }
                    it.tabs.requestLayoutFix()
                }

                // DispatchingAction is posted only when some tab matches the authority.
                tabs.indexOfFirst { p ->
                    p.authority == preference.authority
                }.takeIf { it >= 0 }?.let { t ->
                    binding?.tabs?.post(
                        DispatchingAction(this, t, 9)
                    )
                }
            } else {
                binding?.pager?.let {
                    // Example: preference Collections gives index 2; with page 0 showing, the
                    // pager scrolls to 2, while no match or page 2 already showing leaves it as
                    // is.
                    val index = tabs.indexOfFirst { p ->
                        p.authority == preference.authority
                    }
                    if (index > -1 && index != it.currentItem)
                        it.setCurrentItem(index)
                }
            }
        }

        libraryViewModel.userChanged.observe(viewLifecycleOwner) {
            if (it) {
                // Dropping the adapter sends the next pendingState value down the first branch,
                // which rebuilds the tabs for the new user.
                binding?.pager?.adapter = null
                libraryViewModel.observeLibraryPreference()
                binding?.beltaTor?.setAdultToggle(userState.isAdult)

            }
        }
        // Called last, after every observer is registered.
        libraryViewModel.refreshUserState(false)
    }

}

/*
 * Hosts the presents screen: an app bar, a row with one tab per PresentsTab entry, and a content
 * frame that holds the reward list. Activity-scoped view models connect the screen to the list.
 * The coin type filter from CoinFilterViewModel and the navigation, user and content-reset signals
 * from PresentsViewModel are each passed to a MainStateHandler of a given kind. Views are set up
 * in onViewCreated, and every later use of binding is null-checked because onDestroyView clears
 * it.
 */
package app.home2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import appbar.AppbarState
import app.auth4.UserSessionViewModel
import app.binding.AppBarTabBinding
import app.tracking.ScreenTracker
import app.request.key.SecondaryScreen
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import app.toolbar.ToolbarListener
import app.tab.MainTab
import app.main.MainViewModel
import app.main.viewmodel.BaseCoinFilterViewModel
import app.browse.viewmodel.BaseMainViewModel
import app.main.viewmodel.CoinFilterViewModel
import app.main.viewmodel.PresentsViewModel
import app.presents.PresentsTab
import app.util2.MathUtils
import app.util5.isDarkTheme
import flows.launchAndCollect
import app.ui.tabs.requestLayoutFix
import app.ui.tabs.setLocalizedTabText
import app.ui3.ThemeMode
import app.platform2.WindowUtils
import com.lorvarix.comics.R
import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor

class MainFragment : HiltDialogFragmentBase() {
    /**
     * Must be assigned before use; isAppBarVisible and the adult toggle both read it.
     */
    lateinit var userViewModel: UserSessionViewModel

    lateinit var server: ServerProvider
    lateinit var locale: LocaleSettings

    lateinit var mainViewModel: MainViewModel

    private val logger = ScreenTracker(SecondaryScreen.PRESENTS, MathUtils.nameOf(MainFragment::class))

    /**
     * Shared with other fragments of the same activity through activityViewModels;
     * MainStateHandler reads this filter and drives navigationViewModel.
     */
    val userTabViewModel: BaseCoinFilterViewModel by activityViewModels<CoinFilterViewModel>()

    val navigationViewModel: PresentsViewModel by activityViewModels<PresentsViewModel>()

    @JvmField var binding: AppBarTabBinding? = null

    /**
     * Computed on each read, so it follows the current auth token.
     */
    override val isAppBarVisible: Boolean get() = userViewModel.authToken.isUser

    override val selectedTab: MainTab = MainTab.Presents

    override val appBar: LdsBeltaTor? get() = binding?.beltaTor

    override fun initViews() {
        binding?.appBar?.setExpanded(true)
        // Expands the app bar, then asks the shared PresentsViewModel for a scroll to the top.
        navigationViewModel.requestScrollToTop()
    }

    override fun setBottomNavEnabled(enabled: Boolean) {
        navigationViewModel.setNavigationEnabled(enabled)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = AppBarTabBinding.inflate(LayoutInflater.from(context), container, false).apply {
        lifecycleOwner = viewLifecycleOwner
        binding = this
    }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        // The screen is tracked on every resume, not only the first time it is shown.
        logger.trackScreen()
        super.onResume()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding?.beltaTor?.run {
            setAdultToggle(userViewModel.isAdult)

            // Keep the app bar below the status bar.
            val statusBarHeight = WindowUtils.getStatusBarHeight(requireActivity())
            // Only the top padding changes, to the status bar height; left, right and bottom keep
            // their current values.
            setPadding(
                paddingLeft,
                statusBarHeight,
                paddingRight,
                paddingBottom,
            )

            setDisplayMode(AppbarState(userViewModel.isAdult))

            setListener(ToolbarListener(this@MainFragment, 12))

            setBgChange(
                if (context.isDarkTheme()) {
                    ThemeMode.LIGHT
                } else {
                    ThemeMode.DARK
                },
            )

            observePresenter(navigationViewModel)
        }

        // Passes each Boolean from mainViewModel.loadingFlow to AppBarVisibilityCoroutine.
        launchAndCollect(this, mainViewModel.loadingFlow, AppBarVisibilityCoroutine(this, null) as suspend (Boolean) -> Unit)

        binding?.tabLayout?.run {
            // Tabs and the selection listener are added only while the layout has no tabs, so
            // running setup again on the same layout adds no duplicates; each tab's id and text
            // come from the same resource of its PresentsTab entry.
            if (tabCount < 1) {
                setBackgroundResource(R.color.white)
                for (item in PresentsTab.tabs) {
                    addTab(
                        setLocalizedTabText(
                            newTab().setId(item.resource),
                            item.resource,
                            locale,
                        ),
                    )
                }
                requestLayoutFix()
                addOnTabSelectedListener(TabSelectionListener(this@MainFragment))
            }
        }

        // Kind 2 shows the app bar's new badge when the navigation has notifications, and kind 3
        // refreshes the adult toggle when the user changes.
        val navigationHandler = MainStateHandler(this, 2)
        navigationViewModel
            .navigation()
            .observe(viewLifecycleOwner) { navigationHandler(it) }
        navigationViewModel.fetchNavigation()
        val userHandler = MainStateHandler(this, 3)
        navigationViewModel.userChanged().observe(viewLifecycleOwner) { userHandler(it) }

        // Kind 0 selects the tab that matches the filter and passes the filter on; kind 1 puts a
        // new list in the content frame when a reset of true arrives.
        val filterHandler = MainStateHandler(this, 0)
        userTabViewModel.coinTypeFilter().observe(viewLifecycleOwner) { filterHandler(it) }
        val resetHandler = MainStateHandler(this, 1)
        navigationViewModel.contentReset().observe(viewLifecycleOwner) { resetHandler(it) }

        // Navigation starts disabled at the end of setup; setBottomNavEnabled switches it again.
        navigationViewModel.setNavigationEnabled(false)
    }
}

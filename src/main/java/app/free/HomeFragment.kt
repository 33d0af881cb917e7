/*
 * Shows the free tab's home screen: it inflates the layout, places the app bar below the status
 * bar, and wires observers for loading, home state, navigation, banner results and the error view.
 * updateContentVisibility is the central step, run on every resume and whenever the main loading
 * state turns true. Offline, it shows only the error container and returns. Online, it shows the
 * content containers, adds any missing child fragments synchronously, and then fetches the free
 * preference and reloads content. The child BannerFragment reaches the view model behind
 * getViewModel through requireParentFragment, so both share its loading state.
 */
package app.free

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor
import appbar.AppbarState
import app.binding.GenreBindingHolder
import app.browse.viewmodel.BaseMainViewModel
import app.tracking.ScreenTracker
import app.toolbar.ToolbarListener
import app.main.MainViewModel
import app.util7.isOnline
import app.request.key.PrimaryScreen
import app.lorvarix.common.ServerProvider
import app.tab.MainTab
import app.ui3.ThemeMode
import app.ui.dialogs.bindDownloadContent
import app.home5.ObserverAdapter
import app.ui.result.ErrorCallbackHolder
import app.ui.support.getStatusBarHeight
import app.ui.support.repeatOnLifecycleStateFlowStarted
import app.auth4.UserSessionViewModel
import app.util2.MathUtils

class HomeFragment : InjectablePreferenceFragment() {

    /**
     * Like mainViewModel and userViewModel below, this must be assigned before the view is
     * created, because onViewCreated and updateContentVisibility read them.
     */
    lateinit var serverInfo: ServerProvider

    lateinit var mainViewModel: MainViewModel

    lateinit var userViewModel: UserSessionViewModel

    /**
     * Held in this fragment's own store. BannerFragment requests the same class from this store,
     * so under the default key both get the same instance. This is a different class from the
     * injected app.main.MainViewModel.
     */
    private val homeViewModelDelegate = run {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        createViewModelLazy(app.browse.viewmodel.MainViewModel::class, { ownerProducer().viewModelStore })
    }

    /**
     * The first call creates the view model; later calls return the cached one.
     */
    fun getViewModel(): BaseMainViewModel {
        return this.homeViewModelDelegate.value as BaseMainViewModel
    }

    private val plan = MainTab.Free
    private val screenTracker = ScreenTracker(
        PrimaryScreen.FREE,
        MathUtils.nameOf(HomeFragment::class)
    )

    var binding: GenreBindingHolder? = null

    /**
     * Visibility follows the user's adult flag and is read fresh on every access.
     */
    override val isAppBarVisible: Boolean
        get() = this.userViewModel.isAdult

    override val selectedTab: MainTab
        get() = this.plan

    override val appBar: LdsBeltaTor?
        get() = this.binding?.appBar

    override fun initViews() {
        binding?.appBarLayout?.setExpanded(true)
        getViewModel().reloadContent()
    }

    /**
     * The enabled flag is passed straight to refreshContentInternal.
     */
    override fun setBottomNavEnabled(enabled: Boolean) {
        getViewModel().refreshContentInternal(enabled)
    }

    override fun onTabReselected() {
        binding?.appBarLayout?.setExpanded(true)
        getViewModel().postSelectionEvent()
    }

    override fun onAdultModeChanged(isAdult: Boolean) {
        getViewModel().refreshContentInternal(isAdult)
    }

    fun updateContentVisibility() {
        val binding = this.binding ?: return

        val context = this.getContext()
        // A null context is treated as online, so the content branch runs when detached.
        val isOffline = context != null && !context.isOnline

        binding.errorContainer.visibility = if (isOffline) View.VISIBLE else View.GONE
        binding.bannersContainer.visibility = if (isOffline) View.GONE else View.VISIBLE
        binding.topContainer.visibility = if (isOffline) View.GONE else View.VISIBLE
        binding.genresContainer.visibility = if (isOffline) View.GONE else View.VISIBLE
        binding.contentsContainer.visibility = if (isOffline) View.GONE else View.VISIBLE

        val appBar = binding.appBar
        if (isOffline) {
            // The dark theme is used when the uiMode bits masked with 48 equal 32; otherwise the
            // light theme is used.
            appBar.setBgChange(
                if ((this.getResources().getConfiguration().uiMode and 48) == 32) ThemeMode.DARK else ThemeMode.LIGHT
            )
            // Offline, no child fragments are added and nothing is fetched.
            return
        }

        // One container check guards both commits: when it is empty, the banner and free fragments
        // are both placed. commitNow makes them exist before the reload below.
        if (this.getChildFragmentManager().findFragmentById(2131362002) == null) {
            this.getChildFragmentManager().beginTransaction()
                .replace(2131362002, BannerFragment())
                .commitNow()

            this.getChildFragmentManager().beginTransaction()
                .replace(2131364878, FreeFragment())
                .commitNow()
        }

        // Here the check uses the second container, yet the genre filter goes into another one. If
        // only the filter container were filled, both would be replaced again.
        if (this.getChildFragmentManager().findFragmentById(2131362655) == null) {
            this.getChildFragmentManager().beginTransaction()
                .replace(2131362973, GenresFilterFragment())
                .commitNow()

            this.getChildFragmentManager().beginTransaction()
                .replace(2131362655, FreeGenresFragment())
                .commitNow()
        }

        // Runs on every online visibility check, so each resume fetches and reloads again.
        getViewModel().fetchFreePreference()
        getViewModel().reloadContent()
        appBar.setAdultToggle(this.userViewModel.isAdult)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutInflater = LayoutInflater.from(this.getContext())
        val binding = DataBindingUtil.inflate<GenreBindingHolder>(
            layoutInflater,
            2131558654,
            container,
            false
        )

        this.binding = binding
        // Bindings follow the view lifecycle, so they stop when the view is destroyed.
        binding.setLifecycleOwner(this.getViewLifecycleOwner())
        return binding.getRoot()
    }

    override fun onDestroyView() {
        // Callbacks that arrive after this point see a null binding and return early.
        this.binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        // Tracked before super.onResume, so it is recorded on every resume.
        this.screenTracker.trackScreen()
        super.onResume()
        // Rechecked on every resume, so a change in connectivity is seen on return.
        updateContentVisibility()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val binding = this.binding
        if (binding != null) {
            val appBar = binding.appBar
            if (appBar != null) {
                appBar.setAdultToggle(this.userViewModel.isAdult)
            }
        }

        val binding2 = this.binding
        if (binding2 != null) {
            val root = binding2.root
            // With no root the inset is 0 and the app bar keeps its layout margin.
            val topInset = if (root != null) getStatusBarHeight(root) else 0
            val appBar = binding2.appBar

            (appBar.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin = topInset
                appBar.setLayoutParams(it)
            }

            // Example: a 24 px status bar and a 56 px dimension give 80 px of top padding, keeping
            // the scrolled content below the app bar.
            val topPadding = topInset + this.getResources().getDimensionPixelSize(2131165524)
            binding2.scrollContainer.setPadding(0, topPadding, 0, 0)

            val isAdult = this.userViewModel.isAdult
            val displayMode = AppbarState(isAdult)
            appBar.setDisplayMode(displayMode)
            appBar.setListener(ToolbarListener(this, 16))
            // Only reached when the binding exists.
            observePresenter(getViewModel())
        }

        // The loading flow is handed to AppBarVisibilityCoroutine and collected only while the
        // view is started.
        repeatOnLifecycleStateFlowStarted(
            this.mainViewModel.loadingFlow,
            AppBarVisibilityCoroutine(this, null) as suspend (Boolean) -> Unit
        )

        // The owner-plus-two-arguments form is the STARTED variant.
        repeatOnLifecycleStateFlowStarted(
            this.mainViewModel.homeState,
            HomeFragmentCallbackCollector(this)
        )

        // Navigation updates go to HomeCallback kind 1, which sets the app bar badge.
        this.getViewModel().getNavigationState().observe(
            this.getViewLifecycleOwner(),
            ObserverAdapter<Any?>(
                HomeCallback(this, 1),
                15
            )
        )

        this.getViewModel().fetchMainNavigation()

        // Scoped to the view lifecycle, so no results are delivered once the view is destroyed.
        // BannerFragment sends on its parent manager, which is this child manager.
        this.getChildFragmentManager().setFragmentResultListener(
            "banner_result",
            this.getViewLifecycleOwner(),
            ErrorCallbackHolder(this, 13)
        )

        // The error view's action goes to ClickHandler kind 0, and its download content, bound
        // below, goes to kind 1.
        binding2?.errorView?.let { errorView ->
            errorView.setOnActionClickListener(
                ClickHandler(this, 0)::invoke
            )
        }

        binding2?.errorView?.let { errorView ->
            errorView.bindDownloadContent(
                ClickHandler(this, 1)::invoke
            )
        }

        // HomeCallback kind 0 re-runs updateContentVisibility whenever this state becomes true.
        this.getViewModel().getMainLoadingState().observe(
            this.getViewLifecycleOwner(),
            ObserverAdapter<Any?>(
                HomeCallback(this, 0),
                15
            )
        )

        // Runs last, after every observer above is registered.
        getViewModel().refreshContentInternal(false)
    }
}

/*
 * Shows a grid of comics with a horizontal filter list above it, a toolbar with an adult toggle,
 * pull-to-refresh and an error view. onCreateView inflates the data-bound layout and keeps the
 * binding. onViewCreated wires the toolbar, observers, filter adapter and grid, and onDestroyView
 * drops the binding and adapter. LiveData updates go to ComicsEventHandler instances, each fixed
 * to one property number, which reach back into this fragment's binding, adapter and view model.
 */
package app.comics.feed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.animation.GridSpacingDecoration2
import appbar.AppbarState as DisplayMode
import app.artist3.DeviceUtils2
import app.auth4.UserSessionViewModel
import app.binding.ListScreenBinding5
import androidx.databinding.DataBindingUtil
import com.lorvarix.comics.R
import app.tracking.ScreenTracker
import app.comics.filter.FilterAdapter
import androidx.fragment.app.viewModels
import app.lorvarix.common.ServerProvider
import app.widget.addDivider
import app.dispatch.ActionHandler
import app.episode.StateMapper
import app.main2.MainViewModel
import app.platform2.WindowUtils
import app.request.key.SecondaryScreen
import app.sdk.dispatch.RankingRefreshListener
import app.tab.MainTab
import app.toolbar.ToolbarListener
import app.ui.dialogs.bindInitializingError
import app.ui.support.repeatOnLifecycleStateFlowStarted
import app.ui3.ThemeMode
import app.analytics2.AnalyticsTracker
import app.util2.MathUtils.calculateSpanCount as computeSpanCount
import app.util2.MathUtils
import app.util5.isDarkTheme
import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor

/**
 * The comic list screen.
 *
 * Displays the comic list in a grid. Users can choose a filter from the filter list on top.
 * */
class ComicsFragment : HiltMainFragment() {

    lateinit var serverProvider: ServerProvider
    /**
     * Both lateinit fields must be assigned before onViewCreated or isAppBarVisible reads them;
     * earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var userState: UserSessionViewModel

    internal lateinit var mainViewModel: app.main.MainViewModel

    val comicsHolder: ScreenTracker = ScreenTracker(SecondaryScreen.SERIES, MathUtils.nameOf(ComicsFragment::class))

    /**
     * The view model is owned by the parent fragment when there is one (else by this tab page, as
     * MainActivity's pager puts it straight into the activity), so it outlives this view.
     */
    val viewModel by viewModels<MainViewModel>(
        ownerProducer = { parentFragment ?: this }
    )

    internal val appHelpers = AnalyticsTracker

    var viewBinding: ListScreenBinding5? = null

    /**
     * Throws before onCreateView sets viewBinding and after onDestroyView clears it. Code that may
     * run outside that window uses viewBinding with safe calls instead.
     */
    val binding get() = viewBinding ?: throw IllegalArgumentException("View binding is not initialized.")

    var filterAdapter: FilterAdapter? = null

    override val isAppBarVisible: Boolean get() = userState.isAdult

    override val appBar: LdsBeltaTor? get() = viewBinding?.toolbar

    override val selectedTab: MainTab = MainTab.Original

    /**
     * Posts true when enabled, when nothing was recorded yet, or when the user id or adult flag
     * differs from the recorded pair; it then records the current pair. For example, disabled with
     * recorded (id, false) and current (id, true) posts true.
     */
    override fun setBottomNavEnabled(isEnabled: Boolean) {
        with (viewModel) {
            val viewerId = userState.getUser()?.id
            val adultPermission = userState.isAdult
            val loading = genreLoading.value
            genreResult.postValue(
                isEnabled || loading == null ||
                        loading.first != viewerId || loading.second != adultPermission
            )
            genreLoading.postValue(Pair(viewerId, adultPermission))
        }
    }

    /**
     * Also serves as the error view's retry action.
     */
    override fun initViews() {
        viewBinding?.appBar?.setExpanded(true)
        viewModel.originalLoading.postValue(true)
    }

    // Manage life cycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DataBindingUtil.inflate<ListScreenBinding5>(inflater, R.layout.original_fragment, container, false).run {
        // The binding is stored before onViewCreated runs. viewLifecycleOwner lets the layout's
        // bound LiveData stop updating once the view is destroyed.
        viewBinding = this
        filter = viewModel
        lifecycleOwner = viewLifecycleOwner
        root
    }

    override fun onResume() {
        comicsHolder.trackScreen()
        super.onResume()
    }

    override fun onDestroyView() {
        filterAdapter = null
        viewBinding = null
        super.onDestroyView()
    }


    // Handle events
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar
        viewBinding?.toolbar?.run {
            setAdultToggle(userState.isAdult)
            val barHeight = WindowUtils.getStatusBarHeight(requireActivity())
            setPadding(paddingLeft, barHeight, paddingRight, paddingBottom)
            setDisplayMode(DisplayMode(userState.isAdult))
            setListener(ToolbarListener(this@ComicsFragment, 9))

            setBgChange(if (context.isDarkTheme()) {
                ThemeMode.LIGHT
            } else {
                ThemeMode.DARK
            })

            observePresenter(viewModel)
        }

        // Events from MainFragment
        repeatOnLifecycleStateFlowStarted(mainViewModel.loadingState, AppBarVisibilityCollector(this, null) as suspend (Boolean) -> Unit)

        // Notification updates.
        viewModel.originalResultLive.observe(
            viewLifecycleOwner,
            ComicsEventHandler(this, 5)::invoke
        )

        // Main navigation updates.
        viewModel.collectMainNavigation()

        // Retry from the error view action.
        binding.errorView.setOnActionClickListener { initViews() }

        // Handle errors.
        binding.errorView.bindInitializingError(
            viewLifecycleOwner,
            viewModel.dayState,
            { activity },
            viewModel.refreshState
        )

        // Reload the filters and the adult toggle.
        viewModel.genreResultLive.observe(
            viewLifecycleOwner,
            ComicsEventHandler(this, 4)::invoke
        )
        // Updates genre lists.
        viewModel.selectedGenresLive.observe(
            viewLifecycleOwner,
            ComicsEventHandler(this, 0)::invoke
        )

        // This is created after the selectedGenresLive observer is registered. That order works
        // because LiveData delivers only once the view lifecycle is started, after onViewCreated
        // returns, so the property-0 handler finds the adapter.
        filterAdapter = FilterAdapter(
            binding.filterRecyclerView,
            viewLifecycleOwner,
            ComicsEventHandler(this, 2),
            StateMapper(6)
        ).also {
            // Initialize adapter for recycler view.
            viewBinding?.filterRecyclerView?.adapter = it
        }

        // Refresh 완료 시.
        viewModel.refreshResult.observe(
            viewLifecycleOwner,
            ComicsEventHandler(this, 6)::invoke
        )
        binding.refreshLayout.setOnRefreshListener(RankingRefreshListener(this, 4))

        // Scroll to the top on loading.
        viewModel.originalLoadingLive.observe(
            viewLifecycleOwner,
            ComicsEventHandler(this, 3)::invoke
        )

        with(binding.recyclerView) {
            // Layout manager
            val widthPixels = resources.displayMetrics.widthPixels
            // Computed from the screen width and dp values converted for this device. It runs once
            // per view creation, so a width change applies only when the view is recreated.
            val spanCount = computeSpanCount(
                widthPixels.toFloat(),
                DeviceUtils2.dpToPx(context, 240f),
                DeviceUtils2.dpToPx(context, 4f),
                DeviceUtils2.dpToPx(context, 16f)
            )
            // The grid and GridSpacingDecoration2 share spanCount, so the decoration's row index
            // (position divided by spanCount) matches the rows this layout manager forms.
            layoutManager = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)

            // Panel spacing
            addItemDecoration(
                GridSpacingDecoration2(
                    spanCount, resources,
                    2131166161,
                    2131166166,
                    2131166164,
                    2131166164,
                    2131166164,
                    2131166164
                )
            )
            addDivider(resources, 2131231197, 0)

            // Sync result updates.
            viewModel.syncResultLive.observe(viewLifecycleOwner, ActionHandler(7, this@ComicsFragment, this)::invoke)
        }

        // Runs last, once observers and the adapter exist. The property-4 handler calls
        // prepareFilter again with the same array when its source posts true.
        viewModel.prepareFilter(resources.getStringArray(2130903043))
    }

}

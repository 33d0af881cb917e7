/*
 * Hosts the home screen: a collapsing app bar holding the LdsBeltaTor toolbar, a frame that hosts
 * HomeBannerFragment, and a RecyclerView of home sections fed by HomeViewModel. onViewCreated
 * connects the views to the view models' LiveData and flows, sending events to HomeEventHandler
 * and collector objects. loadHome clears the list and restarts the content job and page load.
 * Scrolling drives visibility: ScrollTracker callbacks call setAppBarVisible, which slides the
 * toolbar and banner frame away in opposite directions, while the offset listener fades the
 * toolbar as the app bar collapses. All view access goes through the nullable binding, so calls
 * made after onDestroyView do nothing.
 */
package app.home3

import app.toolbar.ToolbarListener
import app.base2.BaseComponent
import app.ui.support.repeatOnLifecycleStateFlow
import app.ui.support.repeatOnLifecycleStateFlowStarted
import app.ui.support.repeatOnLifecycleStarted
import app.ui.support.setBackgroundColorWithAlpha

import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider

import app.home5.ContentCollectLambda
import app.home5.HomeViewModel
import app.home5.RefreshRankingsLambda
import app.home5.collectRemoveEpisode

import app.auth4.UserSessionViewModel

import app.main.MainViewModel
import app.tab.MainTab

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.lorvarix.core.design_system_lds.components.appbar.LdsBeltaTor

import kotlinx.coroutines.launch

import kotlin.math.abs
import kotlin.math.min

import app.binding.MainAppBarBinding

import app.shared.SharedUtils
import designsystem.mainBannerVideoMute

import app.pages.PageViewModel

import app.request.key.PrimaryScreen

import app.tracking.ScreenTracker

import app.deeplink.DeeplinkIntents

import app.comic.archive.ComicArchive

import androidx.fragment.app.viewModels

import app.scroll.ScrollTracker
import app.scroll.ScrollTracker2

import app.animation.SpacingItemDecoration2

import app.home.section.AdapterDependencies
import app.home.section.BannerItem
import app.home.section.HomeContentAdapter

import app.thumbnail.HomeBannerFragment

import app.ui.dialogs.bindInitializingError

import app.util7.getStatusBarHeight

import app.platform2.WindowUtils
import app.util5.isDarkTheme

import app.perf.PerformanceTraces

import app.ui.transition.PageTransitions

import app.ui3.ThemeMode

import appbar.AppbarState

import app.util2.MathUtils

import app.home7.HomeTab

class HomeFragment : InjectableFragment() {
    /**
     * Non-null only from onCreateView until onDestroyView clears it.
     */
    @JvmField var binding: MainAppBarBinding? = null
    override val appBar: LdsBeltaTor?
        get() = binding?.beltaTor

    /**
     * Assigned in onViewCreated together with the RecyclerView's adapter, and cleared with it in
     * onDestroyView.
     */
    @JvmField internal var adapter: HomeContentAdapter? = null
    var scrollY = 0
    /**
     * Checked in a runnable that onResume posts to the banner; if still false by then, hideBanner
     * runs.
     */
    @JvmField var bannerReady: Boolean = false
    private val logger = ScreenTracker(PrimaryScreen.HOME, MathUtils.nameOf(HomeFragment::class))
    @JvmField internal val analytics = DeeplinkIntents()
    private val archive = ComicArchive()

    /**
     * Owned by the parent fragment when there is one; as a page of MainActivity's pager
     * (MainPagerAdapter puts the pages straight into the activity) this fragment owns them.
     * Looked up on each use: the pager adds this same instance again after removing it, with a new store.
     */
    val viewModel: HomeViewModel get() = ViewModelProvider(parentFragment ?: this)[HomeViewModel::class.java]
    /**
     * Scoped and looked up on each access like viewModel.
     */
    private val sharedViewModel: PageViewModel get() = ViewModelProvider(parentFragment ?: this)[PageViewModel::class.java]

    /**
     * Not assigned here, but onViewCreated and isAppBarVisible read it, so it must be set before
     * either runs or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var userViewModel: UserSessionViewModel
    lateinit var mainViewModel: MainViewModel
    /**
     * Computed once. If no activity is attached at first read, the value is 0, and that 0 stays
     * for this instance.
     */
    val statusBarHeight by SharedUtils.newSynchronizedLazy {
        (activity?.let { getStatusBarHeight(it) } ?: 0)
    }
    /**
     * Passed to loadPage in loadHome and, with locale, to the adapter's AdapterDependencies, so
     * both must be set before the view is created.
     */
    lateinit var server: ServerProvider
    lateinit var locale: LocaleSettings

    override val isAppBarVisible: Boolean
        get() {
            return userViewModel.isAdult
        }

    override val selectedTab: MainTab = MainTab.Home

    /**
     * Last visibility requested through setAppBarVisible, used to tell a real change from a
     * repeat; resetScroll resyncs it from the toolbar's alpha.
     */
    private var appBarVisible = true
    /**
     * Wraps scrollState and is registered as the RecyclerView's scroll listener in onViewCreated.
     */
    private val scrollListener by SharedUtils.newSynchronizedLazy {
        ScrollTracker2(scrollState)
    }
    /**
     * Scrolling down hides the toolbar and banner frame and scrolling up shows them, both
     * animated.
     */
    val scrollState = ScrollTracker(
        onDown = { setAppBarVisible(false, true) },
        onUp = { setAppBarVisible(true, true) },
        onScrolled = {},
    )

    /**
     * Switches to the no-banner look: the toolbar background becomes fully opaque over the status
     * bar height, a dark theme is answered with ThemeMode.LIGHT, and the adult toggle is posted so
     * it runs after the current work on the view's queue.
     */
    fun hideBanner() {
        bannerReady = false
        binding?.banner?.visibility = View.GONE
        binding?.beltaTor?.let { appBar ->
            appBar.setBackgroundColorWithAlpha(statusBarHeight, 1.0f)
            val ctx = context
            if (ctx != null && ctx.isDarkTheme()) {
                appBar.setBgChange(ThemeMode.LIGHT)
            }
            appBar.post { appBar.setAdultToggle(isAppBarVisible) }
        }
    }

    /**
     * Expands the app bar and smooth-scrolls the list back to its first item.
     */
    override fun initViews() {
        binding?.appBar?.setExpanded(true)
        binding?.recycler?.smoothScrollToPosition(0)
    }

    override fun setBottomNavEnabled(enabled: Boolean) {
        viewModel.postUserState(enabled)
    }

    /**
     * Snaps both views without animation. Running animators are cancelled first so they cannot
     * overwrite the snapped values. With height 150, a hidden toolbar sits at translationY -150
     * and a hidden frame at +150.
     */
    private fun animateAppBar(visible: Boolean) {
        binding?.beltaTor?.run {
            this@run.animate().cancel()
            this@run.clearAnimation()
            alpha = if (visible) 1f else 0f
            translationY = if (visible) 0f else -height.toFloat()
        }
        binding?.frame?.run {
            this@run.animate().cancel()
            this@run.clearAnimation()
            alpha = if (visible) 1f else 0f
            translationY = if (visible) 0f else height.toFloat()
        }
    }

    /**
     * Stops banner playback, resets scroll state and empties the list before reloading. The old
     * refreshJob is cancelled before the new one is stored, so only one content collection
     * launched from here runs at a time.
     */
    fun loadHome() {
        binding?.banner?.stopPlayback()
        resetScroll()
        adapter?.submitList(emptyList())
        val isTablet = resources.getBoolean(2131034121)
        viewModel.refreshJob?.cancel()
        viewModel.refreshJob = viewModel.viewModelScope.launch(block = ContentCollectLambda(viewModel, isTablet))
        sharedViewModel.loadPage(HomeTab.HOME, server)
        binding?.beltaTor?.setAdultToggle(userViewModel.isAdult)
    }

    /**
     * Puts both trackers back to shown with zero offset. appBarVisible is then read from the
     * toolbar's alpha, not forced to true: a toolbar left at alpha 0 gives false, and a missing
     * binding gives true. The next setAppBarVisible call then compares against what is on screen.
     */
    fun resetScroll() {
        scrollListener.scrollOffset = 0
        scrollListener.tracker.offset = 0f
        scrollListener.tracker.isShown = true
        scrollListener.tracker.isChanging = false
        scrollY = 0
        scrollState.offset = 0f
        scrollState.isShown = true
        scrollState.isChanging = false
        appBarVisible =
            binding?.beltaTor?.alpha?.let { it > 0f } ?: true
    }

    /**
     * If the state is unchanged, a non-animated call re-snaps the views and an animated call does
     * nothing. If it changed, the flag is updated first, then the views are snapped or animated
     * for 200 ms.
     */
    fun setAppBarVisible(visible: Boolean, animated: Boolean) {
        if (appBarVisible == visible) {
            if (!animated) animateAppBar(visible)
            return
        }
        appBarVisible = visible
        if (!animated) {
            animateAppBar(visible)
            return
        }
        // Showing starts each view from its hidden position and decelerates into place.
        if (visible) {
            binding?.beltaTor?.run {
                val anim = PageTransitions.enterRight
                this@run.animate().cancel()
                this@run.clearAnimation()
                alpha = 0f
                translationY = -height.toFloat()
                animate()
                    .translationY(0f)
                    .alpha(1f)
                    .setDuration(200L)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
            }
            binding?.frame?.run {
                val anim = PageTransitions.enterRight
                this@run.animate().cancel()
                this@run.clearAnimation()
                alpha = 0f
                translationY = height.toFloat()
                animate()
                    .translationY(0f)
                    .alpha(1f)
                    .setDuration(200L)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
            }
        } else {
            // Hiding animates from the current values, so a partly shown bar continues from where
            // it is, accelerating away.
            binding?.beltaTor?.run {
                val anim = PageTransitions.enterRight
                this@run.animate().cancel()
                this@run.clearAnimation()
                animate()
                    .translationY(-height.toFloat())
                    .alpha(0f)
                    .setDuration(200L)
                    .setInterpolator(AccelerateInterpolator())
                    .start()
            }
            binding?.frame?.run {
                val anim = PageTransitions.enterRight
                this@run.animate().cancel()
                this@run.clearAnimation()
                animate()
                    .translationY(height.toFloat())
                    .alpha(0f)
                    .setDuration(200L)
                    .setInterpolator(AccelerateInterpolator())
                    .start()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PerformanceTraces.updateTrace("HomeStart", true)
        analytics.setHomeRendering(false)
    }

    /**
     * The inflater parameter is not used; LayoutInflater.from(context) is used instead. Setting
     * lifecycleOwner to the view's lifecycle lets the binding's bannerModel observations stop with
     * the view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        binding = MainAppBarBinding.inflate(layoutInflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        val v = binding?.root

        binding?.bannerModel = viewModel
        return v!!
    }

    /**
     * resetScroll runs while binding is still set, so appBarVisible is taken from the real toolbar
     * alpha. The banner's auto-scroll job is cancelled and its flags cleared, and the adapter and
     * offset listener are detached before binding is dropped.
     */
    override fun onDestroyView() {
        resetScroll()
        binding?.banner?.let { banner ->
            val controller = banner.autoScrollController
            controller.autoPlayEnabled = false
            controller.paused = false
            controller.ended = false
            controller.starting = false
            controller.job?.cancel()
            controller.job = null
        }
        binding?.recycler?.adapter = null
        binding?.appBar?.removeOnOffsetChangedListener(offsetListener)
        adapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Videos paused here are restarted by resumeVideoIfNeeded in onResume.
     */
    override fun onPause() {
        super.onPause()
        binding?.banner?.pauseAllVideos()
    }

    override fun onResume() {
        super.onResume()
        logger.trackScreen()
        binding?.banner?.let { banner ->
            val ctx = requireContext()
            // Mute preference of the main banner video, cached after the first read
            val isMuted = mainBannerVideoMute
                ?: ctx.getSharedPreferences("design_system_prefs", Context.MODE_PRIVATE)
                    .getBoolean("main_banner_video_mute", false)
                    .also { mainBannerVideoMute = it }
            banner.setItemsPlaybackEnabled(isMuted)
        }
        binding?.banner?.resumeVideoIfNeeded()
        binding?.banner?.post {
            if (!bannerReady) hideBanner()
        }
    }

    /**
     * Wires views in order: toolbar, list, app bar offset listener, banner fragment, error view,
     * then observers and collectors tied to the view lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.beltaTor?.run {
            val statusBarHeight = getStatusBarHeight(requireActivity())
            // Top padding equals the status bar height, so toolbar content sits below the status
            // bar.
            setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
            val isAdult = userViewModel.isAdult
            setDisplayMode(AppbarState(isAdult))
            setListener(ToolbarListener(this@HomeFragment, 0))
            setBgChange(ThemeMode.DARK)
            observePresenter(viewModel)
        }
        binding?.recycler?.run {
            val ctx = this.context
            layoutManager = LinearLayoutManager(ctx)
            setItemViewCacheSize(20)
            itemAnimator = null
            // Guarded so the spacing decoration is never added twice to the same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    SpacingItemDecoration2(
                        resources, 2131166473, 2131166473, 2131166473, 2131166473, 2131165470, 2131165470
                    )
                )
            }
            // Inside run, adapter refers to RecyclerView.adapter; the also block stores the same
            // instance in the fragment's field.
            adapter = HomeContentAdapter(
                lifecycleOwner = viewLifecycleOwner,
                callbacks = AdapterDependencies(locale, server),
                sectionListener = HomeEventHandler(this@HomeFragment, 2),
                contentListener = HomeEventHandler(this@HomeFragment, 3)
            ).also { this@HomeFragment.adapter = it }
            addOnScrollListener(scrollListener)
        }
        binding?.appBar?.addOnOffsetChangedListener(
            offsetListener
        )

        // commitNow attaches HomeBannerFragment synchronously, replacing any fragment already in
        // the frame's container.
        binding?.frame?.run {
            childFragmentManager
                .beginTransaction()
                .replace(id, HomeBannerFragment())
                .commitNow()
        }

        // The error view's action retries through a full loadHome.
        binding?.error?.setOnActionClickListener { loadHome() }
        binding?.error?.let { error ->
            error.bindInitializingError(viewLifecycleOwner, viewModel.state, { activity }, null)
        }

        repeatOnLifecycleStateFlowStarted(mainViewModel.loadingFlow, AppBarVisibilityCollector(this, null) as suspend (Boolean) -> Unit)

        viewModel.navigationLiveData.observe(viewLifecycleOwner) { HomeEventHandler(this, 1)(it) }
        viewModel.combinedLiveData.observe(viewLifecycleOwner) { HomeEventHandler(this, 0)(it) }
        viewModel.refreshRequiredView.observe(viewLifecycleOwner) { HomeEventHandler(this, 7)(it) }

        // These coroutines use the view lifecycle scope, so they are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { RefreshRankingsLambda(viewModel)() }
        viewModel.postUserState(false)
        viewLifecycleOwner.lifecycleScope.launch { viewModel.collectRemoveEpisode() }

        // The page flow is collected from CREATED, so banner state keeps updating while stopped;
        // the item and event flows below are collected from STARTED.
        repeatOnLifecycleStateFlow(Lifecycle.State.CREATED, sharedViewModel.pageFlow, BannerStateCollector(this, null) as suspend (Any?) -> Unit)

        repeatOnLifecycleStateFlowStarted(viewModel.itemsFlow, ListSubmitCollector(this, null) as suspend (Any?) -> Unit)

        // Each event is cast to BaseComponent; any other type throws ClassCastException.
        repeatOnLifecycleStarted(viewModel.eventFlow) { NavigationEventHandler(this).handle(it as BaseComponent) }
    }

    /**
     * AppBarLayout reports offsets from 0 down to -totalScrollRange. With range 400 and offset
     * -100, ratio is 0.25, so the toolbar alpha is 0.75 and, with an 80 px status bar,
     * translationY is 80 × 0.25 × 0.3 = 6.
     */
    private val offsetListener = AppBarLayout.OnOffsetChangedListener { _, offset ->
        val distance = binding?.appBar?.totalScrollRange ?: return@OnOffsetChangedListener
        // A zero scroll range would divide by zero below, so the listener returns early.
        if (distance == 0) return@OnOffsetChangedListener
        val ratio = min(1f, abs(offset.toFloat() / distance.toFloat()))
        binding?.beltaTor?.run {
            alpha = 1f - ratio
            translationY = getStatusBarHeight(requireActivity()) * ratio * 0.3f
        }
    }
}

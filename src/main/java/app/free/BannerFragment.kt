/*
 * Shows the banner carousel on the free home tab and keeps its videos and content in step with the
 * lifecycle and with the parent fragment. Banner content lives in a PageViewModel held in this
 * fragment's own store. It is loaded for HomeTab.FREE when the view is created, again on resume
 * unless the page flow already holds MainBanners, and again whenever the parent's loading state
 * turns true. Playback is paused in onPause, resumed with the stored mute setting in onResume, and
 * the auto-scroll controller is reset in onDestroyView. binding is null outside the view's
 * lifetime, so every use goes through safe calls and is a no-op once the view is gone.
 */
package app.free

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.analytics2.AnalyticsTracker
import app.artist3.startActivitySafely
import app.binding.MainBannerBinding2
import app.http.headers.DeepLinkUtils
import app.browse.viewmodel.BaseMainViewModel
import app.browse.viewmodel.MainViewModel
import app.comic.archive.ComicArchive
import designsystem.mainBannerVideoMute
import app.home7.HomeTab
import app.pages.MainBanners
import app.pages.PageViewModel
import app.lorvarix.common.ServerProvider
import kotlinx.coroutines.launch

class BannerFragment : InjectableFragment() {
    var binding: MainBannerBinding2? = null
    /**
     * The owner is resolved lazily and only once. Creation extras and the factory come from that
     * owner's defaults through the two provider classes, with this fragment's default factory as
     * the fallback.
     */
    val bannerViewModel: PageViewModel by run {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        createViewModelLazy(
            PageViewModel::class,
            { owner.value.viewModelStore },
            DefaultCreationExtrasProvider(owner),
            DefaultViewModelFactoryProvider(this, owner)
        )
    }
    /**
     * Held in the parent HomeFragment's store, so it is the one whose loading state HomeFragment
     * posts. No factory producer is given, so the fragment's default factory builds it.
     */
    internal val mainViewModel: BaseMainViewModel by createViewModelLazy(
        viewModelClass = MainViewModel::class,
        storeProducer = { requireParentFragment().viewModelStore }
    )

    /**
     * Must be assigned before onViewCreated and onResume, since both pass it to loadPage; reading
     * it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var server: ServerProvider

    private val ComicArchive = ComicArchive()

    /**
     * HomeFragment listens for "banner_result" on its child fragment manager, which is this
     * fragment's parentFragmentManager, so the state reaches HomeFragment's ErrorCallbackHolder.
     */
    fun sendBannerResult(state: String) {
        parentFragmentManager.setFragmentResult(
            "banner_result",
            bundleOf("banner_state" to state)
        )
    }

    /**
     * The task is posted to the root view, so it runs later on the UI thread after messages
     * already queued there; nothing is posted once the view is destroyed.
     */
    fun postVideoState(isStart: Boolean) {
        binding?.root?.let { root ->
            root.post(BannerLayoutTask(this, root, isStart, 0))
        }
    }

    /**
     * A tap on a main banner: the banner's action (a link) is tracked, then opened through the
     * app's deep-link resolver, as the home modal banner does (OpenUrlAction). An empty or
     * unparsable link, or one nothing resolves, opens nothing.
     */
    fun onBannerClick(view: View, action: String) {
        if (action.isEmpty()) return
        AnalyticsTracker.trackBannerClick(action, "free.banner")
        val uri = runCatching { Uri.parse(action) }.getOrNull() ?: return
        DeepLinkUtils.resolveIntent(view.context, uri)?.let { view.context.startActivitySafely(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutInflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<MainBannerBinding2>(
            layoutInflater,
            2131558650,
            container,
            false
        )

        this.binding = binding
        // Bound LiveData follows the view's lifecycle rather than the fragment's, so updates stop
        // when the view is destroyed even if the fragment stays alive.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        // This has to run before binding is cleared below, because afterwards the banner view and
        // its controller can no longer be reached.
        binding?.bannerView?.let { bannerView ->
            // Reset the banner playback state and stop its running job
            val controller = bannerView.autoScrollController
            controller.autoPlayEnabled = false
            controller.paused = false
            controller.ended = false
            controller.starting = false
            controller.job?.cancel(null)
            controller.job = null
        }
        // Later callbacks, such as the loading observer or posted tasks, find a null binding and
        // do nothing.
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        binding?.bannerView?.pauseAllVideos()
    }

    override fun onResume() {
        super.onResume()
        val bannerView = binding?.bannerView
        if (bannerView != null) {
            val context = requireContext()
            // The mute setting is read from the preferences once and cached afterwards
            val mute = mainBannerVideoMute
                ?: context.getSharedPreferences("design_system_prefs", 0)
                    .getBoolean("main_banner_video_mute", false)
                    .also { mainBannerVideoMute = it }
            bannerView.setItemsPlaybackEnabled(mute)
        }
        binding?.bannerView?.resumeVideoIfNeeded()
        // Runs after playback is resumed and the mute flag is applied.
        postVideoState(true)
        // Suppose an earlier load left MainBanners in the flow: no request is made. Any other
        // value, such as a failed or unfinished load, triggers a fresh loadPage.
        val requestsState = bannerViewModel.pageFlow.value
        if (requestsState !is MainBanners) {
            bannerViewModel.loadPage(HomeTab.FREE, server)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val stateLiveData = mainViewModel.getMainLoadingState()
        val lifecycleOwner = viewLifecycleOwner
        // A null or false value is ignored. On true, playback stops first and the banners reload,
        // so a refresh in the parent also refreshes the carousel.
        stateLiveData.observe(lifecycleOwner) { loading ->
            if (loading as Boolean? == true) {
                binding?.bannerView?.stopPlayback()
                bannerViewModel.loadPage(HomeTab.FREE, server)
            }
        }

        val scope = lifecycleOwner.lifecycleScope

        // Both collectors run in the view lifecycle scope and are cancelled together with the
        // view.
        scope.launch(
            block = CreatedLifecycleCollector(this)
        )

        scope.launch(
            block = StartedLifecycleCollector(this)
        )

        // This initial load runs unconditionally, whatever the page flow holds.
        bannerViewModel.loadPage(HomeTab.FREE, server)
    }
}

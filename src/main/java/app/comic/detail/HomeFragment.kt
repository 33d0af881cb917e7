/*
 * Shows a home screen made of a banner, a tags row and a refreshable content area. It switches
 * which of these views are visible from a load state, and it pauses or resumes the banner's videos
 * as the app bar scrolls. Four coroutines started in onViewCreated and a load request on the
 * content view model drive the screen. The binding exists only between onCreateView and
 * onDestroyView, so every view access uses a null-safe call and does nothing outside that window.
 * The isLightMode and isBannerPlaying flags are shared by updateToolbarTheme, updateBannerPlayback
 * and the lifecycle callbacks.
 */
package app.comic.detail


import com.lorvarix.comics.R
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import app.home.HomeListener
import app.binding.MainScreenBindingBase
import designsystem.mainBannerVideoMute
import app.lorvarix.common.ServerProvider
import kotlinx.coroutines.launch
import explore.detail.ExploreDetailViewModel
import explore.detail.LoadState2
import app.pages.PageViewModel
import explore.detail.ExploreFilterViewModel
import explore.detail.ExploreFilterViewModelBase

class HomeFragment : HiltBaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it never outlives the view hierarchy it
     * was inflated for.
     */
    private var _binding: MainScreenBindingBase? = null
    val binding: MainScreenBindingBase? get() = _binding
    /**
     * Held as a Lazy instead of a delegate, so callers read it through value; the fragment-scoped
     * view model is created on first access.
     */
    val promotionViewModel: Lazy<PageViewModel> = viewModels()
    val contentViewModel: ExploreDetailViewModel by viewModels()
    /**
     * Activity-scoped, so the same filter view model instance is shared with other fragments of
     * the host activity; it is typed as the base class but created as ExploreFilterViewModel.
     */
    val viewModel: Lazy<ExploreFilterViewModelBase> = activityViewModels<ExploreFilterViewModel>()
    var isFirstLoad = false
    var isLightMode = false

    lateinit var server: ServerProvider

    private val filterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }
    private val homeFilterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    /**
     * Banner visibility is only forced to GONE for TagsError, Empty, Unauthorized and Forbidden; the
     * other states, and null, leave it as updateToolbarTheme set it. Only Refreshing and Initialized
     * show the content and refresh layout, and only Refreshing keeps the spinner running.
     */
    fun applyLoadState(state: LoadState2?) {
        // Every branch sets the tags, content, refresh layout, spinner, error, placeholder and
        // result views, so the screen depends only on the latest state. Content and refresh layout
        // use INVISIBLE rather than GONE, which keeps their layout space.
        when (state) {
            // With no state yet, everything below the banner is hidden, including the result view.
            null -> {
                _binding?.tagsView?.visibility = View.GONE
                _binding?.contentContainer?.visibility = View.INVISIBLE
                _binding?.refreshLayout?.visibility = View.INVISIBLE
                _binding?.refreshLayout?.isRefreshing = false
                _binding?.errorView?.visibility = View.GONE
                _binding?.placeholderView?.visibility = View.GONE
                _binding?.resultView?.visibility = View.GONE
            }
            LoadState2.TagsError -> {
                _binding?.bannerView?.visibility = View.GONE
                _binding?.tagsView?.visibility = View.GONE
                _binding?.contentContainer?.visibility = View.INVISIBLE
                _binding?.refreshLayout?.visibility = View.INVISIBLE
                _binding?.refreshLayout?.isRefreshing = false
                _binding?.errorView?.visibility = View.GONE
                _binding?.placeholderView?.visibility = View.GONE
                _binding?.resultView?.visibility = View.VISIBLE
            }
            LoadState2.Empty -> {
                _binding?.bannerView?.visibility = View.GONE
                // Unlike TagsError, Empty still lets the tags row appear when the adapter holds
                // more than two items, alongside the result view.
                updateTagsVisibility()
                _binding?.contentContainer?.visibility = View.INVISIBLE
                _binding?.refreshLayout?.visibility = View.INVISIBLE
                _binding?.refreshLayout?.isRefreshing = false
                _binding?.errorView?.visibility = View.GONE
                _binding?.placeholderView?.visibility = View.GONE
                _binding?.resultView?.visibility = View.VISIBLE
            }
            LoadState2.TagsInitializing -> {
                // TagsInitializing hides the tags outright, while Initializing consults the item
                // count; both show the placeholder.
                _binding?.tagsView?.visibility = View.GONE
                _binding?.contentContainer?.visibility = View.INVISIBLE
                _binding?.refreshLayout?.visibility = View.INVISIBLE
                _binding?.refreshLayout?.isRefreshing = false
                _binding?.errorView?.visibility = View.GONE
                _binding?.placeholderView?.visibility = View.VISIBLE
                _binding?.resultView?.visibility = View.GONE
            }
            LoadState2.Refreshing -> {
                updateTagsVisibility()
                _binding?.contentContainer?.visibility = View.VISIBLE
                _binding?.refreshLayout?.visibility = View.VISIBLE
                _binding?.refreshLayout?.isRefreshing = true
                _binding?.errorView?.visibility = View.GONE
                _binding?.placeholderView?.visibility = View.GONE
                _binding?.resultView?.visibility = View.GONE
            }
            LoadState2.Initializing -> {
                updateTagsVisibility()
                _binding?.contentContainer?.visibility = View.INVISIBLE
                _binding?.refreshLayout?.visibility = View.INVISIBLE
                _binding?.refreshLayout?.isRefreshing = false
                _binding?.errorView?.visibility = View.GONE
                _binding?.placeholderView?.visibility = View.VISIBLE
                _binding?.resultView?.visibility = View.GONE
            }
            LoadState2.Initialized -> {
                updateTagsVisibility()
                _binding?.contentContainer?.visibility = View.VISIBLE
                _binding?.refreshLayout?.visibility = View.VISIBLE
                _binding?.refreshLayout?.isRefreshing = false
                _binding?.errorView?.visibility = View.GONE
                _binding?.placeholderView?.visibility = View.GONE
                _binding?.resultView?.visibility = View.GONE
            }
            LoadState2.Error -> {
                updateTagsVisibility()
                _binding?.contentContainer?.visibility = View.INVISIBLE
                _binding?.refreshLayout?.visibility = View.INVISIBLE
                _binding?.refreshLayout?.isRefreshing = false
                _binding?.errorView?.visibility = View.VISIBLE
                _binding?.placeholderView?.visibility = View.GONE
                _binding?.resultView?.visibility = View.GONE
            }
            LoadState2.Unauthorized -> {
                // Unauthorized and Forbidden blank every view handled here, including the error
                // and result views.
                _binding?.bannerView?.visibility = View.GONE
                _binding?.tagsView?.visibility = View.GONE
                _binding?.contentContainer?.visibility = View.INVISIBLE
                _binding?.refreshLayout?.visibility = View.INVISIBLE
                _binding?.refreshLayout?.isRefreshing = false
                _binding?.errorView?.visibility = View.GONE
                _binding?.placeholderView?.visibility = View.GONE
                _binding?.resultView?.visibility = View.GONE
            }
            LoadState2.Forbidden -> {
                _binding?.bannerView?.visibility = View.GONE
                _binding?.tagsView?.visibility = View.GONE
                _binding?.contentContainer?.visibility = View.INVISIBLE
                _binding?.refreshLayout?.visibility = View.INVISIBLE
                _binding?.refreshLayout?.isRefreshing = false
                _binding?.errorView?.visibility = View.GONE
                _binding?.placeholderView?.visibility = View.GONE
                _binding?.resultView?.visibility = View.GONE
            }
        }
    }

    // Tags are only shown when there are more than two of them.
    private fun updateTagsVisibility() {
        // A missing adapter counts as zero items. For example, three items show the row, while two
        // items or none hide it. The method returns early when there is no view.
        val tagsView = _binding?.tagsView ?: return;    tagsView.visibility = if (tagsView.adapter?.itemCount ?: 0 > 2) View.VISIBLE else View.GONE    }

    fun updateToolbarTheme(showBanner: Boolean) {
        // Light mode means there is no banner, and updateBannerPlayback ignores scrolling while it
        // is set.
        isLightMode = !showBanner
        _binding?.bannerView?.visibility = if (showBanner) View.VISIBLE else View.GONE
        // Resets the flag that updateBannerPlayback sets after a collapse pause, so a later
        // collapse can pause again.
        if (!showBanner) isBannerPlaying = false
        if (isLightMode) {
            // The two colors are looked up by raw resource ids and are only applied when the
            // banner is hidden.
            val textColor = ContextCompat.getColor(requireContext(), 2131100987)
            val surfaceColor = ContextCompat.getColor(requireContext(), 2131099734)
            val toolbar = view?.findViewById<MaterialToolbar?>(R.id.toolbar)
            toolbar?.setTitleTextColor(textColor)
            // mutate() gives the icon its own drawable state, so the tint does not spread to other
            // users of the same drawable.
            toolbar?.navigationIcon?.mutate()?.setTint(textColor)
            _binding?.contentBinding?.root?.setBackgroundColor(surfaceColor)
        }
    }

    /**
     * Becomes true after the collapse pause and false after the resume, so each call runs once per
     * collapse or expand rather than on every offset change.
     */
    private var isBannerPlaying = false
    /**
     * Reused for every visibility check, so no Rect is allocated on each scroll callback.
     */
    private val visibleRect = Rect()

    // Pauses the banner videos once the app bar is collapsed and resumes them when the banner is fully visible again.
    fun updateBannerPlayback(verticalOffset: Int, totalScrollRange: Int) {
        // A range of zero or less means the app bar cannot scroll, so there is no collapsed state
        // to detect.
        if (isLightMode || totalScrollRange <= 0) return
        // The offset arrives as an absolute value: with a range of 300, an offset of 300 is
        // collapsed and 299 is not.
        val isCollapsed = verticalOffset >= totalScrollRange
        val banner = _binding?.bannerView
        // getGlobalVisibleRect is false when the banner is fully clipped. Otherwise the visible
        // part must match the banner's full width and height, so a partly scrolled-off banner does
        // not count.
        val isFullyVisible = banner != null && banner.isShown && banner.width > 0 && banner.height > 0 && banner.getGlobalVisibleRect(visibleRect) && visibleRect.width() >= banner.width && visibleRect.height() >= banner.height
        if (isCollapsed && !isBannerPlaying) {
            _binding?.bannerView?.pauseVideosByUser()
            isBannerPlaying = true
        } else if (!isCollapsed && isBannerPlaying && isFullyVisible) {
            _binding?.bannerView?.resumeVideoIfNeeded()
            isBannerPlaying = false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is HomeListener) {
            val listener = context as HomeListener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = MainScreenBindingBase.inflate(LayoutInflater.from(context), container, false)
        _binding = binding
        // Lets the binding observe LiveData for the life of the view rather than of the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the reference releases the view hierarchy
        // until the next onCreateView.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        _binding?.bannerView?.pauseAllVideos()
    }

    override fun onResume() {
        super.onResume()
        _binding?.bannerView?.let { banner ->
            val context = requireContext()
            // The mute setting is read from preferences once and cached afterwards.
            val mute = mainBannerVideoMute
                ?: context.getSharedPreferences("design_system_prefs", Context.MODE_PRIVATE)
                    .getBoolean("main_banner_video_mute", false)
                    .also { mainBannerVideoMute = it }
            banner.setItemsPlaybackEnabled(mute)
        }
        // Playback is re-checked from the app bar's current position, using its top as the offset.
        // For example, a top of -300 with a range of 300 counts as collapsed.
        val range = _binding?.appBarLayout?.totalScrollRange ?: 0
        val offset = _binding?.appBarLayout?.top ?: 0
        updateBannerPlayback(kotlin.math.abs(offset), range)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The four jobs run in the view lifecycle scope, so they are cancelled when the view is
        // destroyed and launched again for the next view.
        viewLifecycleOwner.lifecycleScope.launch { viewAttachJob(this@HomeFragment, view) }
        viewLifecycleOwner.lifecycleScope.launch { eventsCollectJob(this@HomeFragment) }
        viewLifecycleOwner.lifecycleScope.launch { stateCollectJob(this@HomeFragment) }
        viewLifecycleOwner.lifecycleScope.launch { bannerCollectJob(this@HomeFragment) }
        contentViewModel.load()
        // AppBarLayout reports offsets from 0 down to minus the scroll range. abs turns them into
        // the 0-to-range value that updateBannerPlayback compares, and the range is read on each
        // callback because it can change after layout.
        _binding?.appBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset -> val totalScrollRange = _binding?.appBarLayout?.totalScrollRange ?: 0;    updateBannerPlayback(kotlin.math.abs(verticalOffset), totalScrollRange)    })
    }
}

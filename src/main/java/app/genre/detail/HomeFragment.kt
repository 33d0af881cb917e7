/*
 * Shows a genre's product list under a collapsing app bar that holds a video banner, and keeps the
 * screen's views in step with a GenresState. When the view is created, five collectors are
 * launched in the view lifecycle scope, each given this fragment, and an app-bar offset listener
 * is attached. setupProductList turns the list's paging load states into a GenresState on
 * genreViewModel, and showState maps each state to a set of view visibilities. Banner videos are
 * paused once the app bar fully collapses and resumed after it expands with the banner fully on
 * screen; bannerActive records that pause between offset events. binding exists only from
 * onCreateView to onDestroyView, so every use of it is null-safe.
 */
package app.genre.detail

import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.lorvarix.comics.R
import com.lorvarix.core.design_system_lds.ui_kit.product.all.AllProductView
import com.lorvarix.library.data.core.comic.Comic
import app.binding.ListBinding3
import app.comic.archive.ComicArchive
import app.genre.detail2.GenreDetailViewModel
import app.genre.detail2.GenreFilterViewModel
import app.genre.detail2.GenreListViewModelBase
import app.genre.detail2.GenresState
import androidx.paging.LoadState
import app.home.HomeListener
import app.home.list.ThumbnailType
import app.lorvarix.common.ServerProvider
import app.pages.PageViewModel
import designsystem.mainBannerVideoMute
import app.widget.RecyclerViewDividers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.math.abs

class HomeFragment : GenreFragmentBase() {
    /**
     * Assigned in onCreateView and cleared in onDestroyView; outside that span it is null and
     * every binding?. chain does nothing.
     */
    var binding: ListBinding3? = null
    /**
     * Read by setupProductList, so it must be assigned before that method first runs.
     */
    lateinit var server: ServerProvider

    /**
     * Holds the negation of updateToolbarColors' argument; while true, updateBannerVisibility
     * returns at once and the banner is neither paused nor resumed.
     */
    var hidden = false
    /**
     * True after a collapse has paused the banner videos. It is cleared when they resume, or when
     * updateToolbarColors(false) hides the banner, so the next collapse pauses again.
     */
    private var bannerActive = false
    var pendingReload = false
    private val subscriptions = ComicArchive()
    /**
     * The list instance that setupProductList last configured, compared by identity to detect the
     * first setup for each view; cleared with the view so a recreated list counts as new.
     */
    private var setUpList: View? = null

    val homeViewModel: GenreFilterViewModel by activityViewModels()
    /**
     * Shared with the parent fragment; placed straight into GenreDetailActivity, this fragment
     * owns them (its preference dialog, a child, reads them from here).
     */
    val genreViewModel: GenreDetailViewModel by viewModels(ownerProducer = { parentFragment ?: this })
    /**
     * Holds the Lazy delegate itself rather than the view model, so callers read .value; it shares
     * the owner used for genreViewModel.
     */
    val productViewModel: Lazy<PageViewModel> = viewModels(ownerProducer = { parentFragment ?: this })
    /**
     * Reused by isFullyVisible so that frequent offset callbacks do not allocate a new Rect.
     */
    private val visibleRect = Rect()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? HomeListener)?.let {
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ListBinding3.inflate(LayoutInflater.from(context), container, false).also {
            this.binding = it
            // Binds the data-binding lifecycle to the view, not the fragment, so binding observers
            // stop when the view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each collector gets its own coroutine, so one suspended collect does not block the
        // others, and all of them are cancelled with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch { view.bindViewState() }
        viewLifecycleOwner.lifecycleScope.launch { bindEvents() }
        viewLifecycleOwner.lifecycleScope.launch { bindGenres() }
        viewLifecycleOwner.lifecycleScope.launch { bindProducts() }
        viewLifecycleOwner.lifecycleScope.launch { BannerFlowCollector(this@HomeFragment).collect() }

        getGenreViewModel().dismissDialog()
        // AppBarLayout reports offsets from 0 (expanded) down to minus the scroll range. For
        // example, with a range of 300, an offset of -300 gives 300 and counts as collapsed.
        binding?.appBar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val maxDrag = binding?.appBar?.totalScrollRange ?: 0
            updateBannerVisibility(abs(verticalOffset), maxDrag)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Clearing setUpList makes the next setupProductList on a new view treat its list as unset
        // and start a fresh paging-state coroutine.
        setUpList = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding?.productList?.invalidate()
        // The list is still the same instance, so setupProductList redoes the list configuration
        // but sees alreadySetUp and launches no second coroutine.
        setupProductList()
    }

    override fun onResume() {
        super.onResume()
        binding?.banner?.let { banner ->
            val context = requireContext()
            // The mute preference is read once and cached for later calls
            val muted = mainBannerVideoMute
                ?: context.getSharedPreferences("design_system_prefs", Context.MODE_PRIVATE)
                    .getBoolean("main_banner_video_mute", false)
                    .also { mainBannerVideoMute = it }
            // Passes the cached mute flag, which is false when the preference was never stored.
            banner.setItemsPlaybackEnabled(muted)
        }
        val totalDrag = binding?.appBar?.totalScrollRange ?: 0
        val currentTop = binding?.appBar?.top ?: 0
        // No offset event arrives on resume, so the app bar's current top stands in for the offset
        // to re-run the pause and resume decision.
        updateBannerVisibility(abs(currentTop), totalDrag)
    }

    override fun onPause() {
        super.onPause()
        binding?.banner?.pauseAllVideos()
    }

    private suspend fun View.bindViewState() {
        ViewStateCollector(this@HomeFragment, this).collect()
    }

    private suspend fun bindGenres() {
        GenresFlowCollector(this).collect()
    }

    private suspend fun bindEvents() {
        EventFlowCollector(this).collect()
    }

    // Renamed for Java: the property's getter has the same Java name, which made Java calls ambiguous.
    @JvmName("getGenreListViewModel")
    fun getGenreViewModel(): GenreListViewModelBase = this.genreViewModel

    private suspend fun bindProducts() {
        StartedLifecycleCollector(this).collect()
    }

    private suspend fun bindPagingState() {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        }
    }

    /**
     * server must be assigned before this runs, or the lateinit access throws. The first call for
     * each view also starts a paging-state collector in the view scope.
     */
    fun setupProductList() {
        // True only when the current list is non-null and is the very instance configured before.
        // After view creation setUpList is null, so this is false; on a configuration change it is
        // true.
        val alreadySetUp = binding?.productList.let { it != null && it === setUpList }
        binding?.productList?.let { list ->
            RecyclerViewDividers.addDivider(list, list.resources, 2131231197, 0)
            setUpList = list

            list.setUpPaging(
                server.currentServer(),
                ThumbnailType.NORMAL,
                GenreDetailCallback(this@HomeFragment, 0) as (Comic) -> Unit,
            )
            list.setPagingLoadStateListener { loadState ->
                // The list's paging state drives the screen state (as the genre branch of the shared
                // load-state listener does): a finished empty list is Empty, a first load Initializing
                // (Refreshing on pull-to-refresh), a failed load Error, anything else Initialized.
                val genreState = when {
                    // Empty needs all three conditions. A finished refresh whose append has not
                    // reached the end falls through to Initialized even with zero items.
                    loadState.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached &&
                        list.currentItemCount == 0 -> GenresState.Empty
                    // Only an explicit true refresh flag gives Refreshing; false or null give
                    // Initializing.
                    loadState.refresh is LoadState.Loading ->
                        if (genreViewModel.getState().value.refresh == true) GenresState.Refreshing else GenresState.Initializing
                    loadState.refresh is LoadState.Error -> GenresState.Error
                    else -> GenresState.Initialized
                }
                genreViewModel.setGenresState(genreState)
            }
        }
        // The paging-state coroutine is launched at most once per view.
        if (!alreadySetUp) viewLifecycleOwner.lifecycleScope.launch { bindPagingState() }
    }

    /**
     * Each branch writes every flag it touches, so the result does not depend on the previous
     * state. INVISIBLE keeps the loading view and refresh container in the layout, while GONE
     * removes the others.
     */
    fun showState(state: GenresState?) {
        when (state) {
            // A null state hides everything, including the content view.
            null -> {
                binding?.banner?.visibility = View.GONE
                binding?.genres?.visibility = View.GONE
                binding?.loadingView?.visibility = View.INVISIBLE
                binding?.swipeRefresh?.visibility = View.INVISIBLE
                binding?.swipeRefresh?.isRefreshing = false
                binding?.errorView?.visibility = View.GONE
                binding?.emptyView?.visibility = View.GONE
                binding?.contentView?.visibility = View.GONE
            }

            // Empty shows only the content view; the empty view stays GONE here.
            GenresState.Empty -> {
                binding?.banner?.visibility = View.GONE
                binding?.genres?.visibility = View.GONE
                binding?.loadingView?.visibility = View.INVISIBLE
                binding?.swipeRefresh?.visibility = View.INVISIBLE
                binding?.swipeRefresh?.isRefreshing = false
                binding?.errorView?.visibility = View.GONE
                binding?.emptyView?.visibility = View.GONE
                binding?.contentView?.visibility = View.VISIBLE
            }

            GenresState.Initialized -> {
                binding?.banner?.visibility = View.GONE
                updateGenreVisibility()
                binding?.loadingView?.visibility = View.INVISIBLE
                binding?.swipeRefresh?.visibility = View.INVISIBLE
                binding?.swipeRefresh?.isRefreshing = false
                binding?.errorView?.visibility = View.GONE
                binding?.emptyView?.visibility = View.GONE
                binding?.contentView?.visibility = View.VISIBLE
            }

            // GenresError shows the empty view and hides the content.
            GenresState.GenresError -> {
                binding?.banner?.visibility = View.GONE
                binding?.genres?.visibility = View.GONE
                binding?.loadingView?.visibility = View.INVISIBLE
                binding?.swipeRefresh?.visibility = View.INVISIBLE
                binding?.swipeRefresh?.isRefreshing = false
                binding?.errorView?.visibility = View.GONE
                binding?.emptyView?.visibility = View.VISIBLE
                binding?.contentView?.visibility = View.GONE
            }

            // Initializing, GenresInitializing, Refreshing and Error leave the banner's visibility unchanged.
            GenresState.Initializing -> {
                updateGenreVisibility()
                // Only this branch and Refreshing show the loading view and refresh container.
                binding?.loadingView?.visibility = View.VISIBLE
                binding?.swipeRefresh?.visibility = View.VISIBLE
                binding?.swipeRefresh?.isRefreshing = true
                binding?.errorView?.visibility = View.GONE
                binding?.emptyView?.visibility = View.GONE
                binding?.contentView?.visibility = View.GONE
            }

            GenresState.GenresInitializing -> {
                updateGenreVisibility()
                binding?.loadingView?.visibility = View.INVISIBLE
                binding?.swipeRefresh?.visibility = View.INVISIBLE
                binding?.swipeRefresh?.isRefreshing = false
                binding?.errorView?.visibility = View.GONE
                // GenresInitializing shows the empty view, not the loading view.
                binding?.emptyView?.visibility = View.VISIBLE
                binding?.contentView?.visibility = View.GONE
            }

            // The refresh container is shown without its spinner, unlike Initializing, which sets
            // isRefreshing to true.
            GenresState.Refreshing -> {
                updateGenreVisibility()
                binding?.loadingView?.visibility = View.VISIBLE
                binding?.swipeRefresh?.visibility = View.VISIBLE
                binding?.swipeRefresh?.isRefreshing = false
                binding?.errorView?.visibility = View.GONE
                binding?.emptyView?.visibility = View.GONE
                binding?.contentView?.visibility = View.GONE
            }

            GenresState.Error -> {
                updateGenreVisibility()
                binding?.loadingView?.visibility = View.INVISIBLE
                binding?.swipeRefresh?.visibility = View.INVISIBLE
                binding?.swipeRefresh?.isRefreshing = false
                // Error shows only the error view, while the genres strip follows
                // updateGenreVisibility.
                binding?.errorView?.visibility = View.VISIBLE
                binding?.emptyView?.visibility = View.GONE
                binding?.contentView?.visibility = View.GONE
            }
        }
    }

    private fun updateGenreVisibility() {
        binding?.genres?.run {
            // The strip appears only with more than two items: 2 gives GONE and 3 gives VISIBLE. A
            // missing adapter counts as 0.
            visibility = if ((adapter?.itemCount ?: 0) > 2) View.VISIBLE else View.GONE
        }
    }

    fun updateToolbarColors(isHidden: Boolean) {
        // Calling with true shows the banner, keeps bannerActive and leaves the colours alone.
        // Calling with false hides the banner, resets bannerActive, sets hidden and applies the
        // light toolbar and dark background.
        hidden = !isHidden

        binding?.banner?.visibility = if (isHidden) View.VISIBLE else View.GONE
        bannerActive = if (isHidden) bannerActive else false

        if (hidden) {
            val textColor = ContextCompat.getColor(requireContext(), R.color.lds_white)
            val bgColor = ContextCompat.getColor(requireContext(), R.color.app_bg_darker)

            // The toolbar is looked up through the fragment view, so nothing is tinted before the
            // view exists.
            val toolbar = view?.findViewById<MaterialToolbar>(R.id.toolbar)
            toolbar?.apply {
                setTitleTextColor(textColor)
                // mutate gives this icon its own drawable state, so the tint does not spread to
                // other users of the same drawable.
                navigationIcon?.mutate()?.setTint(textColor)
            }

            binding?.contentBinding?.root?.setBackgroundColor(bgColor)
        }
    }

    fun updateBannerVisibility(scrolledBy: Int, maxDrag: Int) {
        if (hidden) return
        // With no scroll range there is no collapsed state to detect, and this also avoids
        // treating 0 >= 0 as collapsed.
        if (maxDrag <= 0) return

        val collapsed = scrolledBy >= maxDrag
        val bannerVisible = binding?.banner?.let { isFullyVisible(it) } ?: false

        // Only transitions act. With maxDrag 400, reaching 400 pauses once; later events at 400 do
        // nothing. Returning to 120 resumes only if the banner is fully visible; otherwise
        // bannerActive stays true and the next offset event tries again.
        when {
            collapsed && !bannerActive -> {
                binding?.banner?.pauseVideosByUser()
                bannerActive = true
            }

            !collapsed && bannerActive -> {
                if (bannerVisible) {
                    binding?.banner?.resumeVideoIfNeeded()
                    bannerActive = false
                }
            }
        }
    }

    /**
     * isShown needs the view and all its ancestors to be visible and attached, and
     * getGlobalVisibleRect is false when the view is fully clipped. The clipped rect must also
     * match the full size: a 1080x600 banner showing 1080x580 returns false.
     */
    private fun isFullyVisible(target: View) =
        target.isShown &&
                target.width > 0 && target.height > 0 &&
                target.getGlobalVisibleRect(visibleRect) &&
                visibleRect.width() >= target.width &&
                visibleRect.height() >= target.height
}

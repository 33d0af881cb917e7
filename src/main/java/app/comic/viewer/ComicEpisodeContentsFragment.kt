/*
 * Shows an episode's pages in a pager with an optional curl page-turn animation, and keeps the
 * page position in step with several view models. onViewCreated builds a PageTurnController over
 * the binding's pager, overlay and zoom layout, then starts the observers and collectors;
 * onDestroyView tears the controller down and clears the binding, so both are non-null only while
 * the view exists. Navigation flows from turnPage into movePage, which either selects a page on
 * comicViewerViewModel or, past either end, opens the adjacent episode or shows a snackbar. Stamp
 * positions are saved and restored as a page index plus a fraction of the page count.
 */
package app.comic.viewer

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.animation.AnimatorCallbackListener
import callbacks.NoOpCallback
import com.lorvarix.library.data.core.comic.ComicReferer
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import app.binding.PageTurnBinding
import app.prompt.FragmentObserverInstaller
import app.viewer2.EpisodeViewerFragment
import app.viewer.EpisodeViewerViewModel
import kotlinx.coroutines.launch
import app.episode.viewer.EpisodeImageViewModel as DefaultEpisodePagesViewModel
import app.episode.viewer.ComicEpisodeViewModel as EpisodePagesViewModel
import app.pageturn.DeferredAction
import app.pageturn.PageTurnDragger
import app.pageturn.TurnAnimationListener
import app.pageturn.PageTurnController
import app.pageturn.ScrollState
import app.pageturn2.PageTurnMode
import app.paging.PositionMover
import app.query.showSnackbar
import comment.post.StampPosition
import stamping.StampPositionProvider
import tracking.PageTracker
import app.comic6.EpisodeViewModel as DefaultEpisodeViewModel2
import app.comic6.EpisodeViewModel2
import app.comic3.ComicViewModel
import app.comic3.EpisodeViewModel as DefaultComicViewModel

/**
 * Shows the pages of a comic episode in a pager, with optional curl page turning.
 */
class ComicEpisodeContentsFragment : ComicViewerFragment(), StampPositionProvider, PositionMover {

    /**
     * Set in onCreateView and cleared in onDestroyView; every method reads it through a null
     * check, so calls outside the view's lifetime touch no views.
     */
    var binding: PageTurnBinding? = null
    /**
     * Must be assigned before onViewCreated, which passes it to installObservers; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var downloadedAvailabilityNotifier: FragmentObserverInstaller
    /**
     * Null before onViewCreated and after onDestroyView; while null, positions go to selectEpisode
     * unmapped and turnPage skips the curl animation.
     */
    var pageTurnController: PageTurnController? = null
    val pageTracker = PageTracker()

    /**
     * Scoped to the activity, so fragments of the same activity share this instance; every page
     * selection in this fragment ends up here.
     */
    val comicViewerViewModel: ComicViewModel by activityViewModels<DefaultComicViewModel>()

    // The viewer (EpisodeViewerFragment, this fragment's parent) loads the episode into the
    // instance in its own store, where its sheets take it too.
    val comicViewModel: EpisodeViewModel2 by viewModels<DefaultEpisodeViewModel2>(ownerProducer = { requireParentFragment() })

    /**
     * Uses the activity's ViewModelStore, so this instance is shared at activity scope like
     * comicViewerViewModel.
     */
    val episodeViewerViewModel: EpisodeViewerViewModel by createViewModelLazy(
        EpisodeViewerViewModel::class,
        { requireActivity().viewModelStore }
    )

    /**
     * Scoped to the parent fragment; it supplies the current page, the page list, the auto-move
     * flag and page preloading.
     */
    val episodeViewModel: EpisodePagesViewModel by viewModels<DefaultEpisodePagesViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Passed to the controller as its viewer state; turnPage casts controller.viewerState back to
     * PageStateHelper, so the controller must be built with this type.
     */
    val pageStateHost = PageStateHelper(this)
    val pageStates = LinkedHashMap<Any, Any>()

    /**
     * Returns null until both LiveData values are set. Example: page 3 of 12 pages gives the
     * fraction 3 / 12 = 0.25.
     */
    override fun currentStampPosition(): StampPosition? {
        val page = episodeViewModel.currentPage().value
        if (page != null) {
            val pages = episodeViewModel.pages().value
            if (pages != null) {
                return StampPosition(page, page.toFloat() / pages.size)
            }
        }
        return null
    }

    override fun moveToStampPosition(stampPosition: StampPosition) {
        // count is null while the page list is not loaded; the clamp then limits any stored index
        // to 0.
        val count = episodeViewModel.pages().value?.size
        val page = stampPosition.index
        // Clamp the stored page to the last available page.
        val targetPage = page?.coerceAtMost(count?.minus(1) ?: 0)
        // A negative stored index is ignored and the position is left unchanged.
        if (targetPage != null && targetPage < 0) {
            return
        }
        val progress = stampPosition.position
        // A stored page of 0 with a positive fraction is treated as a fraction-only stamp.
        // Example: fraction 0.5 with 20 pages selects page 10.
        if (page == 0 && progress != null && progress > 0.0f && count != null) {
            comicViewerViewModel.selectEpisode((progress * count).toInt(), false)
        } else if (targetPage != null) {
            comicViewerViewModel.selectEpisode(targetPage, false)
        } else {
            // Reached only when the index is null; a missing fraction or count counts as 0, so the
            // result is page 0.
            comicViewerViewModel.selectEpisode(((progress ?: 0.0f) * (count ?: 0)).toInt(), false)
        }
    }

    /**
     * Sets the bookmark only when there is no next episode and the position is at or past the last
     * page. Example with 10 pages: position 9 gives 11 > 10 and sets it, position 8 gives 10 > 10
     * and does not.
     */
    fun markLastPageReached(position: Int, episode: ComicEpisode) {
        val synopsisForNext = episode.episode.synopsisForNext
        val pageCount = episode.episode.imageMetaForPage?.size ?: 0
        if (synopsisForNext == null && position + 2 > pageCount) {
            comicViewModel.updateBookmark(true)
        }
    }

    fun updateCoverVisibility(episode: ComicEpisode?, hidden: Boolean?) {
        // Returns without effect when the view is gone.
        val cover = binding?.rootLayout ?: return
        // A null hidden flag hides the cover just like true does; only an explicit false with a
        // loaded episode shows it.
        cover.visibility = when (episode != null && hidden == false) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    /**
     * Splits the position into three ranges: negative means before the first page, 0 until
     * pageCount is a normal page, and anything from pageCount up means past the last page. With no
     * page metadata pageCount is 0, so every non-negative position takes the past-the-end branch.
     * Nothing happens until an episode is loaded.
     */
    fun movePage(position: Int) {
        val episode = comicViewModel.episode().value ?: return
        val comicAlias = episode.comic.alias
        val pageCount = episode.episode.imageMetaForPage?.size ?: 0
        val isAutoMove = episodeViewModel.isAutoMoveEnabled().value ?: false
        when (position) {
            in Int.MIN_VALUE until 0 -> {
                val synopsisForPrevious = episode.episode.synopsisForPrevious
                when (isAutoMove) {
                    // With auto-move on, nothing happens when there is no previous alias;
                    // otherwise the referer is set before the parent viewer is asked to move from
                    // this comic alias to the previous episode. If the parent is not an
                    // EpisodeViewerFragment, that request is skipped.
                    true -> synopsisForPrevious?.alias?.let { previousAlias ->
                        comicViewerViewModel.openReferer(ComicReferer.Viewer)
                        (parentFragment as? EpisodeViewerFragment)?.requestEpisodePermission(comicAlias, previousAlias)
                    }

                    false -> {
                        // With auto-move off, the view model is told about the boundary, then a
                        // snackbar message chosen by whether a previous episode exists is shown.
                        episodeViewModel.onPageBoundaryReached()
                        binding?.root?.let { root ->
                            if (synopsisForPrevious == null) {
                                showSnackbar(root, -1, getString(2132017411)).show()
                            } else {
                                showSnackbar(root, -1, getString(2132017412)).show()
                            }
                        }
                    }
                }
            }

            in 0 until pageCount -> comicViewerViewModel.selectEpisode(
                pageTurnController?.toAdapterPosition(position) ?: position,
                false
            )

            else -> {
                val synopsisForNext = episode.episode.synopsisForNext
                when (isAutoMove) {
                    true -> synopsisForNext?.alias?.let { nextAlias ->
                        comicViewerViewModel.openReferer(ComicReferer.Viewer)
                        (parentFragment as? EpisodeViewerFragment)?.requestEpisodePermission(comicAlias, nextAlias)
                    }

                    false -> {
                        episodeViewModel.onPageBoundaryReached()
                        binding?.root?.let { root ->
                            if (synopsisForNext == null) {
                                showSnackbar(root, -1, getString(2132017408)).show()
                                // Only the no-next-episode case records the bookmark; every
                                // position here is at least pageCount, so the check in
                                // markLastPageReached passes.
                                markLastPageReached(position, episode)
                            } else {
                                showSnackbar(root, -1, getString(2132017409)).show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The animated path needs curl mode, a zoom scale of exactly 1.0, an in-range adjacent page
     * that the controller reports as edge or unavailable, an idle dragger, a laid-out overlay and
     * a current-page bitmap. If any check fails, it falls through to movePage. A started animation
     * returns early without calling movePage.
     */
    fun turnPage(targetPosition: Int, currentPosition: Int) {
        val forward = targetPosition > currentPosition
        val position = pageTurnController?.getAdjacentPage(currentPosition, forward) ?: targetPosition
        val controller = pageTurnController
        if (controller != null && controller.pageSize.pageTurnEffect == PageTurnMode.CURL &&
            controller.pagesLayout.currentScale == 1.0f &&
            position >= 0 && position < (controller.viewerState as PageStateHelper).pageCount && controller.isEdgeOrUnavailable(position)
        ) {
            val curl = controller.dragger
            if (curl.config.pageTurnEffect == PageTurnMode.CURL && curl.state == ScrollState.IDLE) {
                val overlay = curl.overlay
                if (overlay.width > 0 && overlay.height > 0) {
                    val pageSource = curl.boundaryChecker
                    val sourceController = pageSource.controller
                    // The page to turn to is worked out again from the viewer state's current
                    // page, or 0 if it has none, rather than from currentPosition.
                    val nextPosition = sourceController.getAdjacentPage(
                        (sourceController.viewerState as PageStateHelper).currentPage() ?: 0,
                        forward
                    )
                    if (nextPosition >= 0 && nextPosition < (sourceController.viewerState as PageStateHelper).pageCount) {
                        val bitmap = pageSource.currentPageBitmap()
                        if (bitmap != null) {
                            // Direction, target and zero progress must be set before
                            // computeTransform, which fills the target points used as the turn's
                            // starting corners.
                            curl.isForward = forward
                            curl.targetPage = nextPosition
                            curl.progress = 0.0f
                            curl.computeTransform()
                            val baseBounds = curl.targetPoints
                            val bounds = curl.currentPoints
                            // The current points start as a copy of the target points, so the
                            // overlay opens at the resting corners.
                            PageTurnDragger.copyPoints(baseBounds, bounds)
                            curl.overlay.startTurn(
                                bitmap,
                                forward,
                                !curl.config.leftToRight,
                                pageSource.getTurnDirection(nextPosition, forward),
                                bounds[0],
                                bounds[1],
                                bounds[2],
                                bounds[3],
                                curl.config.spreadActive,
                                pageSource.isEdgePage(nextPosition)
                            )
                            curl.state = ScrollState.AUTO_TURNING
                            // The incremented generation is captured as a token in the load
                            // callback, tying the bitmap that arrives to this turn.
                            val token = ++curl.generation
                            if (pageSource.requestPage(nextPosition) { loaded -> curl.setOverlayBitmap(token, loaded) }) {
                                val view: View = overlay
                                val onTurnEnd = DeferredAction(curl, 2)
                                // Any earlier settle animation is cancelled so that two animators
                                // never drive the same points.
                                curl.settleAnimator?.cancel()
                                // The turn runs from the resting corners to the committed ones.
                                PageTurnDragger.copyPoints(bounds, curl.fromPoints)
                                PageTurnDragger.copyPoints(curl.settlePoints, curl.toPoints)
                                val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
                                val width = view.width
                                // Portrait views turn faster than landscape ones.
                                animator.duration = when (view.height >= width) {
                                    true -> 300L
                                    false -> 450L
                                }
                                animator.interpolator = LinearInterpolator()
                                animator.addUpdateListener(TurnAnimationListener(curl, true))
                                animator.addListener(AnimatorCallbackListener(onTurnEnd, 2))
                                animator.start()
                                curl.settleAnimator = animator
                                return
                            }
                            // When requestPage declines, the overlay is hidden, both bitmaps are
                            // recycled and dropped, and the dragger goes back to IDLE before the
                            // plain movePage below.
                            overlay.visibility = View.INVISIBLE
                            overlay.curlSide = null
                            overlay.frontBitmap?.recycle()
                            overlay.frontBitmap = null
                            overlay.backBitmap?.recycle()
                            overlay.backBitmap = null
                            curl.state = ScrollState.IDLE
                        }
                    }
                }
            }
        }
        movePage(position)
    }

    /**
     * Returns null only without display metrics. The spread flag comes from the controller's
     * layout if known, otherwise from its pageSize. Without a controller, the companion check runs
     * on the view model, and the cast throws if comicViewModel is not DefaultEpisodeViewModel2.
     */
    fun pageWidth(): Int? {
        val displayMetrics = resources.displayMetrics ?: return null
        var widthPixels = displayMetrics.widthPixels
        val controller = pageTurnController
        val isTwoPage = if (controller != null) {
            controller.pageLayout?.isTwoPage ?: controller.pageSize.spreadActive
        } else {
            isTwoPageSpread(
                (comicViewModel as DefaultEpisodeViewModel2).viewedFlow.value,
                comicViewModel.scrollModeLive.value
            )
        }
        // Each page takes half of the screen when two pages are shown side by side.
        when (isTwoPage) {
            // Example: a 1600 pixel wide screen in a spread gives 800 per page.
            true -> widthPixels /= 2
            false -> {}
        }
        return widthPixels
    }

    fun preloadPage(episode: ComicEpisode, page: Int, pageCount: Int) {
        // Without a page width nothing is preloaded.
        val width = pageWidth() ?: return
        val nextPage = page + 1
        // Only a next page greater than pageCount becomes null. Example with 10 pages: page 9
        // gives next 10, page 10 gives null.
        val next = when (nextPage > pageCount) {
            true -> null
            false -> nextPage
        }
        episodeViewModel.preload(
            width,
            episode,
            page,
            PageLoadedCallback(pageCount, this, episode, next),
            PageJobLauncher(pageCount, this, episode, next),
            NoOpCallback(15)
        )
    }

    /**
     * A tap in the middle of a page opens the viewer's menu; the page it was on is kept as the
     * index the contents list moves to, so a switch to scroll mode from the menu stays on it.
     */
    fun onCenterTapped(page: Int, episode: ComicEpisode) {
        comicViewModel.setPageIndex(page)
    }

    /**
     * Maps the position like movePage's in-range branch, but with no range check and no
     * episode-boundary handling.
     */
    override fun moveToPosition(position: Int) {
        comicViewerViewModel.selectEpisode(pageTurnController?.toAdapterPosition(position) ?: position, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PageTurnBinding.inflate(inflater, container, false)
        this.binding = binding
        // Binding to the view lifecycle stops data-bound observers when the view is destroyed, not
        // when the fragment is.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dragger is reset and the touch delegate, page callback and adapter are removed, so
        // the pager keeps nothing from this controller.
        pageTurnController?.let { controller ->
            controller.dragger.reset()
            controller.pagesLayout.setPageTurnTouchDelegate(null)
            val pager = controller.pager
            pager.unregisterOnPageChangeCallback(controller.pageChangeListener)
            pager.adapter = null
        }
        // From here on, position mapping falls back to raw positions and turnPage skips animation.
        pageTurnController = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The controller and its debouncer are created only if onCreateView produced a binding.
        binding?.let { binding ->
            val callbacks = PageFetchAdapter(this)
            pageTurnController = PageTurnController(
                binding.pager,
                binding.turnOverlay,
                binding.zoomLayout,
                this,
                callbacks,
                pageStateHost
            )
            viewLifecycleOwner.lifecycleScope.launch { ViewerStateDebouncer(this@ComicEpisodeContentsFragment).debounce() }
        }
        // PageChangeHandler is used for each of three sources, each built with its own number (0,
        // 1, 2).
        episodeViewModel.currentPage().observe(viewLifecycleOwner, Observer(PageChangeHandler(this, 0)))
        // This runs in the view's scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { ViewerStateCollector(this@ComicEpisodeContentsFragment).collect() }
        comicViewerViewModel.title.observe(viewLifecycleOwner, Observer(PageChangeHandler(this, 1)))
        comicViewModel.scrollModeLive.observe(viewLifecycleOwner, Observer(PageChangeHandler(this, 2)))
        // Needs downloadedAvailabilityNotifier to be assigned by now.
        FragmentObserverInstaller.installObservers(downloadedAvailabilityNotifier, this)
    }

    companion object {
        /**
         * True only for (true, false); a null in either argument gives false, for example (true,
         * null) is false.
         */
        fun isTwoPageSpread(first: Boolean?, second: Boolean?): Boolean =
            first == true && second == false
    }
}

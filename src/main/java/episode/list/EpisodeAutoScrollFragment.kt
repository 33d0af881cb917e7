/*
 * Shows an episode as one vertical scroll list inside the viewer's parent fragment and keeps it in
 * step with three view models. The item list from episodeViewModel.imageListState builds the
 * adapter on first use and is resubmitted on each change, after which a waiting bookmark is
 * applied. Page index, stamp and selection events move or record the list position. Stamp
 * positions are stored as an item index plus a fraction of the summed image heights. The fragment
 * also stops the list's frame callback on stop, logs auto-scroll speed changes and gives the
 * adapter an even pixel width.
 */
package episode.list

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.AnalyticsTracker
import app.comic.archive.ComicArchive
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import app.comic3.ComicViewModel
import app.comic3.EpisodeViewModel as DefaultComicViewModel
import app.viewer.EpisodeViewerViewModel
import app.binding.VelnoRioBinding2
import app.prompt.FragmentObserverInstaller
import app.comic6.EpisodeViewModel as DefaultEpisodeViewModel2
import app.comic6.EpisodeViewModel2
import list.item.ImageBytesItem
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import stamping.StampPositionProvider
import app.paging.PositionMover
import app.lorvarix.common.ServerProvider
import comment.post.StampPosition
import app.ui.support.repeatOnLifecycleStarted
import app.ui.support.repeatOnLifecycle
import app.artist3.getDeviceUuid
import app.image.emit.ComicEpisodeContentsScrollAdapter
import app.braze.tasks.BinaryActionDispatcher
import app.viewer2.EpisodeViewerFragment
import com.lorvarix.library.data.core.comic.ComicReferer

class EpisodeAutoScrollFragment :

    ComponentFragment(),
    StampPositionProvider,
    PositionMover {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through ?. so calls made
     * outside the view's lifetime do nothing.
     */
    var binding: VelnoRioBinding2? = null

    val analyticsLogger = AnalyticsTracker

    val eventLogger = ComicArchive()

    val stampViewModel: ComicViewModel by activityViewModels<DefaultComicViewModel>()

    // The viewer (EpisodeViewerFragment, this fragment's parent) loads the episode into the
    // instance in its own store, where its sheets take it too.
    val comicViewModel: EpisodeViewModel2 by createViewModelLazy(
        DefaultEpisodeViewModel2::class,
        { requireParentFragment().viewModelStore }
    )

    val episodeViewModel: EpisodeViewerViewModel by viewModels(ownerProducer = { requireParentFragment() })

    @Inject
    lateinit var serverProvider: ServerProvider

    @Inject
    lateinit var downloadedAvailabilityNotifier: FragmentObserverInstaller

    var scrollJob: Job? = null
    // An episode opened at its top is placed as it is (no jump), so the page counter follows the scroll from the start.
    var movingToPosition: Boolean = true
    /**
     * A bookmark position waiting for the next item list. The imageListState collector applies it
     * with moveToPosition and then clears it, so a bookmark that arrives after the list is shown
     * waits for the next submission.
     */
    var lastPosition: Int? = null
    var scrollState: ScrollRestore? = null
    /**
     * Null until createScrollAdapter succeeds, and set back to null when the episode is cleared so
     * that the next list builds a fresh adapter.
     */
    var scrollAdapter: ComicEpisodeContentsScrollAdapter? = null

    /**
     * Rebinds every item on any layout change of the list. It is installed once the image list
     * reports loaded and is removed in onDestroyView.
     */
    val layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        scrollAdapter?.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return VelnoRioBinding2.inflate(inflater, container, false).apply {
            binding = this
            lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        // The listener is removed while binding is still set, before binding is cleared below.
        binding?.recyclerView?.removeOnLayoutChangeListener(layoutChangeListener)
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()

        with(episodeViewModel) {
            val comicEpisode = comicViewModel.comicEpisode.value
            val state = imageListLive.value
            // The contents are fetched only when the loaded flag is not true and an episode is
            // known. The flow runs in the view model's scope, so it is not tied to this fragment,
            // and each resume while the list is still unloaded starts another fetch.
            if ((state?.first as? Boolean != true) && comicEpisode != null) {
                episodeRepository.fetch(comicEpisode.comic.alias, comicEpisode.episode.alias)
                    .onEach { contents -> setContents(contents) }
                    .onEach { setContentsLoaded() }
                    .launchIn(viewModelScope)
            }
        }

    }

    override fun onStop() {
        // Ends auto-scroll when the fragment stops by clearing both flags and taking the frame
        // callback off the choreographer, the same steps the scroll listener takes at the list's
        // end.
        binding?.recyclerView?.apply {
            isFrameRequested = false
            isInteracting = false
            frameCallback.apply {
                running = false
                choreographer.removeFrameCallback(this)
            }
        }

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // scrollAdapter stays null while createScrollAdapter lacks the view, the episode or a
        // width. In that case the emitted list is skipped, the bookmark stays pending, and the
        // next emission tries again.
        viewLifecycleOwner.repeatOnLifecycleStarted(episodeViewModel.imageListState) { items ->
            if (scrollAdapter == null) scrollAdapter = createScrollAdapter()
            scrollAdapter?.submitList(items)
            lastPosition?.let {
                moveToPosition(it)
                lastPosition = null
            }
        }

        episodeViewModel.pageIndexLive.observe(viewLifecycleOwner) { (pageIndex, scrollPosition) ->
            if (pageIndex is Int && pageIndex > 0 && scrollPosition is Int) {
                movingToPosition = true
                (binding?.recyclerView?.layoutManager as? LinearLayoutManager)?.let { layout ->
                    layout.scrollToPositionWithOffset(scrollPosition, 0)
                }
            }

        }

        episodeViewModel.imageListLive.observe(viewLifecycleOwner) { (loaded, _) ->
            if (loaded) {
                // Layout changes refresh the adapter only after the list has reported loaded.
                binding?.recyclerView?.addOnLayoutChangeListener(layoutChangeListener)
            }
        }

        stampViewModel.referer.observe(viewLifecycleOwner) {
            binding?.recyclerView?.referer = it
        }

        comicViewModel.episodeLive.observe(viewLifecycleOwner) { comicEpisode ->
            // Opening the next or previous episode clears the current one first (null): its images
            // and the adapter built on it go too, and the next episode's alias asks for its own (4).
            if (comicEpisode == null) {
                episodeViewModel.imageListFlow.value = null
                scrollAdapter = null
                return@observe
            }
            // updateState receives the alias only while imageListState is still null, that is, for
            // an episode whose list has not arrived yet.
            if (episodeViewModel.imageListState.value == null) episodeViewModel.updateState(episodeAlias = comicEpisode.episode.alias)
            binding?.recyclerView?.apply {
                ageRating = comicEpisode.comic.properties?.rating
                aliasName = comicEpisode.episode.alias
                episodeName = comicEpisode.episode.title
            }
        }

        comicViewModel.bookmarkLive.observe(viewLifecycleOwner) { position ->
            lastPosition = position
        }

        // Stamp events are collected from CREATED onward, so they are handled even while the view
        // is not started, unlike the list and selection flows.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED, stampViewModel.episodeEvents) { stampPosition ->
            moveToStampPosition(stampPosition)
        }

        viewLifecycleOwner.repeatOnLifecycleStarted(comicViewModel.selectionFlow) { selection ->
            if (selection is ContentSelectionPartial) {
                episodeViewModel.updateContainerScrollState(selection.position, selection.scrollPosition)
            }
        }

        // The list asks for its images (4) once the reader's position (6) and the menu state (7)
        // of the episode are known.
        stampViewModel.title.observe(viewLifecycleOwner, Observer(ViewerEventHandler(6)))
        comicViewModel.menuState.observe(viewLifecycleOwner, Observer(ViewerEventHandler(7)))
        episodeViewModel.signatureData.observe(viewLifecycleOwner, Observer(ViewerEventHandler(4)))

        FragmentObserverInstaller.installObservers(downloadedAvailabilityNotifier, this)
    }

    /**
     * Reads the position as the first visible index plus the fraction of the total image height
     * scrolled past. With heights 1000, 1000 and 1000, first visible index 1 and that item's top
     * at -250, currentY is 1000 + 250 = 1250 and the result is StampPosition(1, 0.4167). Without a
     * layout manager or item list it returns null.
     */
    override fun currentStampPosition(): StampPosition? {
        val layout = binding?.recyclerView?.layoutManager as? LinearLayoutManager ?: return null
        val list = episodeViewModel.imageListState.value?.filterIsInstance<ImageBytesItem>() ?: return null

        val imageTotal = list.sumBy { it.height }
        val index = layout.findFirstVisibleItemPosition()
        var currentY = 0
        for (i in 0 until index) {
            currentY += list.getOrNull(i)?.height ?: 0
        }

        // Adds the part of the first visible item already scrolled above the top, taken as the
        // absolute value of its top.
        currentY += layout.findViewByPosition(index)?.top?.absoluteValue ?: 0

        return StampPosition(index, currentY.toFloat() / imageTotal.toFloat())
    }

    override fun moveToStampPosition(stampPosition: StampPosition) {
        val list = episodeViewModel.imageListState.value?.filterIsInstance<ImageBytesItem>()

        // Clamps the stored index to the last image, so index 7 with 3 images gives 2. An empty
        // image list gives -1, which returns below without moving; with no list at all the limit
        // is 0.
        val index = stampPosition.index?.let { safeIndex ->
            safeIndex.coerceAtMost(list?.let { it.size - 1 } ?: 0)
        }

        if (index != null && index < 0) {
            return
        }

        val position = stampPosition.position

        // Without a fraction, or with no images to measure, the list jumps to the start of the
        // item, using index 0 when none is stored.
        if (position == null || position == 0f || list.isNullOrEmpty()) {
            (binding?.recyclerView?.layoutManager as? LinearLayoutManager)?.apply {
                scrollToPositionWithOffset(index ?: 0, 0)
            }
            return
        }

        val imageTotal = list.sumBy { it.height }
        // Turns the fraction back into pixels: 3000 px of images at 0.4167 give an offset of 1250.
        val offset = (imageTotal * position).toInt()

        (binding?.recyclerView?.layoutManager as? LinearLayoutManager)?.apply {
            // The jump to item 0 only takes effect on the next layout, which is why the scrollBy
            // below is posted instead of being run directly.
            scrollToPositionWithOffset(0, 0)
        }

        // Scrolls down by the stored offset once the list has been reset to the top
        binding?.recyclerView?.apply {
            post {
                // binding is read again inside the runnable, so nothing happens if the view was
                // destroyed before the post ran.
                binding?.recyclerView?.scrollBy(0, offset)
            }
        }
    }

    /**
     * The list's adapter, built on the first item list once the episode and the list width are
     * known (null before that, and the next list tries again). The next-episode item opens the
     * next episode as the page viewer does, the comment preview's "more" opens the comment list
     * (the toolbar's selectTab), and a tap on the comment web view resets the zoom
     * (BinaryActionDispatcher kind 17).
     */
    fun createScrollAdapter(): ComicEpisodeContentsScrollAdapter? {
        // If any of the three inputs is missing, the method returns null without touching the
        // list.
        val recyclerView = binding?.recyclerView ?: return null
        val comicEpisode = comicViewModel.comicEpisode.value ?: return null
        val width = getEvenWidth() ?: return null
        return ComicEpisodeContentsScrollAdapter(
            viewLifecycleOwner,
            serverProvider,
            this,
            episodeViewModel,
            width,
            comicEpisode,
            { _: Any? ->
                comicEpisode.episode.synopsisForNext?.alias?.let { nextAlias ->
                    stampViewModel.openReferer(ComicReferer.Viewer)
                    (parentFragment as? EpisodeViewerFragment)?.requestEpisodePermission(comicEpisode.comic.alias, nextAlias)
                }
            },
            EpisodeLinkHandler(this, recyclerView),
            BinaryActionDispatcher(17, this, recyclerView),
            { context?.getDeviceUuid()?.let { comicViewModel.selectTab(it) } }
        ).also {
            recyclerView.adapter = it
            // The list's own listeners, installed with its first items.
            recyclerView.setOnFirstVisibleIndexChanged(ViewerEventHandler(0))
            recyclerView.setOnSingleTapConfirmed(ViewerEventHandler(1))
            recyclerView.setOnZoomChanged(GestureTrackingHandler(recyclerView))
            recyclerView.setOnScrollStateChangedListener(ViewerEventHandler(2))
            recyclerView.setOnScrollEndedListener(ScrollEndedHandler(this, 1))
        }
    }

    override fun moveToPosition(index: Int) {
        // Marks the coming scroll as a programmatic jump before asking the layout manager for it.
        movingToPosition = true
        (binding?.recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
    }

    fun updateAutoScrollSpeed(speed: Float, episodeId: String) {
        // Does nothing without a view. The view-model log needs a device id, a comic and an
        // episode, while the Firebase event is sent whenever the view exists.
        binding?.let {
            val autoScrollSpeed = speed.toString()
            val deviceId = context?.getDeviceUuid()
            val comic = comicViewModel.comicEpisode.value?.comic
            val episode = comicViewModel.comicEpisode.value?.episode
            if (deviceId != null && comic != null && episode != null) {
                episodeViewModel.logAutoScrollSpeed(deviceId, comic.id, comic.title, episodeId, episode.alias, episode.title, autoScrollSpeed)
            }

            Firebase.analytics.logEvent("viewer_interaction") {
                param("event_action", "viewer.autoscroll")
                param("event_id", episodeId)
                param("event_value", speed.toDouble())
            }
            // The speed value is applied as the list's target scale, and then the view model is
            // told that auto-scroll has started.
            it.recyclerView.setTargetScale(speed)
            comicViewModel.startAutoScroll()
        }
    }

    // Width of the list (or of the window, before layout), rounded down to an even number of pixels
    fun getEvenWidth(): Int? {
        return binding?.recyclerView?.let { list ->
            if (list.width > 0) {
                // An odd width loses one pixel, so 1081 becomes 1080.
                list.width.let { width -> if (width.rem(2) == 0) width else width - 1 }
            } else {
                // Before the first layout the list width is 0, so the width is taken from the
                // window instead. On Android R and later this is the window bounds minus the
                // system bar and display cutout insets; on earlier versions it is the display
                // metrics width. The result is null without a context or window service.
                context?.getSystemService(Context.WINDOW_SERVICE)?.let { it as? WindowManager }?.run {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        currentWindowMetrics.run {
                            val insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars() or WindowInsets.Type.displayCutout())
                            bounds.width() - insets.left - insets.right
                        }
                    } else {
                        val metrics = DisplayMetrics()
                        defaultDisplay.getMetrics(metrics)
                        metrics.widthPixels
                    }
                }?.let { width -> if (width.rem(2) == 0) width else width - 1 }
            }
        }

    }

}

package app.activity

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.splash.SplashAdHolder
import app.logging.Sentinel
import app.resources.ReleasableController
import app.resources.ReleasableResource
import app.runnables.BannerRunnable
import app.tracking.CloseViewerTracking
import app.viewer.CloseViewerEvent
import app.viewer.NextEpisodeMissingEvent
import app.viewer.NextEpisodeNavigationEvent
import offline.viewer.OfflineViewerViewModel
import app.viewer.PreviousEpisodeMissingEvent
import app.viewer.PreviousEpisodeNavigationEvent
import viewer.DragPhase
import viewer.PageTransitionState
import app.viewer.gesture.SettleAnimation
import app.viewer.model.ViewerAction
import com.lorvarix.core.design_system_lds.components.banner.main.LdsMainBannerView
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The kinds of app.activity.ActionDispatcher that no caller constructs (releasable resources, the main banner's
// auto-scroll, the offline viewer's actions, page settle, the splash ad's duration), moved here unchanged from another
// version; left out of the build.

/**
 * Bound function reference; [kind] selects the action run on the captured receiver.
 */
class ActionDispatcherOtherVersion(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each kind casts receiver to its own type, so a receiver of the wrong type for its kind
        // throws ClassCastException.
        when (kind) {
            1 -> (receiver as ReleasableResource).release()
            2 -> (receiver as ReleasableController).release()
            3 -> {
                val controller = (receiver as LdsMainBannerView).autoScrollController
                // Stopping happens only with auto-scroll enabled. isPaused is set so that kind 5
                // will not restart scrolling on its own.
                if (controller.autoPlayEnabled) {
                    controller.paused = true
                    controller.starting = false
                    controller.job?.cancel(null)
                    controller.job = null
                }
            }
            4 -> {
                val banner = receiver as LdsMainBannerView
                val controller = banner.autoScrollController
                controller.paused = false
                controller.ended = false
                // Scrolling resumes 2000 ms after the touch ends, and only when auto-scroll is
                // enabled.
                if (controller.autoPlayEnabled) {
                    (banner.binding.recyclerView as RecyclerView).postDelayed(BannerRunnable(banner, 3), 2000L)
                }
            }
            5 -> {
                val banner = receiver as LdsMainBannerView
                banner.wasScrolling = false
                banner.updateScrollState()
                val controller = banner.autoScrollController
                // The controller restarts only when it is neither paused nor touched, so a
                // finished scroll does not override a pause.
                if (!controller.paused && !controller.ended) {
                    controller.start()
                }
            }
            6 -> {
                val banner = receiver as LdsMainBannerView
                // Whether the banner was scrolling is recorded before the controller is stopped.
                banner.wasScrolling = banner.isScrolling()
                banner.autoScrollController.stop()
            }
            7 -> {
                val banner = receiver as LdsMainBannerView
                if (banner.autoScrollController.paused) {
                    banner.updateScrollState()
                }
            }
            11 -> {
                val viewModel = receiver as OfflineViewerViewModel
                val cm = viewModel.contentId.toString()
                val em = viewModel.episodeId.toString()
                val prev = viewModel.hasPrev
                // A missing title is sent as an empty string.
                val t = viewModel.pendingTitle ?: ""
                val next = viewModel.hasNext
                val tracker = viewModel.offlineTracker
                val scope = tracker.lifecycleScope
                val client = tracker.eventClient
                // Tracking is skipped with a warning when the tracker lacks a scope or client. The
                // close event below is launched either way.
                if (scope != null && client != null) {
                    scope.launch(Dispatchers.IO, block = CloseViewerTracking(client, cm, em, prev, t, next, tracker, null))
                } else {
                    Sentinel.warn("[OfflineXApiTrackerImpl][trackOfflineCloseViewer] not initialized, skipping")
                }
                viewModel.viewModelScope.launch(block = CloseViewerEvent(null, viewModel))
            }
            12 -> (receiver as OfflineViewerViewModel).closeViewer()
            13 -> (receiver as OfflineViewerViewModel).toggleExpanded()
            14 -> (receiver as OfflineViewerViewModel)._uiState.update {
                // Opening the menu always turns auto-scroll off. Closing it leaves auto-scroll as
                // it was.
                it.copy(
                    isAutoScrollEnabled = if (!it.isMenuVisible) false else it.isAutoScrollEnabled,
                    isMenuVisible = !it.isMenuVisible,
                )
            }
            15 -> (receiver as OfflineViewerViewModel).release()
            16 -> {
                val uiState = (receiver as OfflineViewerViewModel)._uiState
                // When the menu is already visible, nothing changes, so auto-scroll keeps its
                // current value.
                if (!uiState.value.isMenuVisible) {
                    uiState.update { it.copy(isAutoScrollEnabled = false, isMenuVisible = true) }
                }
            }
            17 -> {
                val uiState = (receiver as OfflineViewerViewModel)._uiState
                if (uiState.value.isNavigationGuideVisible) {
                    uiState.update { it.copy(isNavigationGuideVisible = false) }
                }
            }
            18 -> (receiver as OfflineViewerViewModel).let {
                // indexOf gives -1 for an unknown episode, so > 0 rules out both that and the
                // first episode. For ids [a, b, c] with b current, the index is 1 and a is opened.
                val myIndex = it.episodeIds.indexOf(it.episodeId)
                // The current viewer is released before the neighbouring episode is launched.
                if (myIndex > 0) { it.release(); it.launchViewer(it.episodeIds[myIndex - 1]) }
                else it.viewModelScope.launch(block = PreviousEpisodeMissingEvent(null, it))
            }
            19 -> (receiver as OfflineViewerViewModel).let {
                val myIndex = it.episodeIds.indexOf(it.episodeId)
                // The last valid index is size - 1. With 3 ids, index 2 has no next episode, and
                // so does -1.
                if (myIndex >= 0 && myIndex < it.episodeIds.size - 1) { it.release(); it.launchViewer(it.episodeIds[myIndex + 1]) }
                else it.viewModelScope.launch(block = NextEpisodeMissingEvent(null, it))
            }
            20 -> (receiver as OfflineViewerViewModel).let {
                val myIndex = it.episodeIds.indexOf(it.episodeId)
                val hasPrev = myIndex > 0
                val ui = it._uiState.value
                // The first request only sets navigationConfirmed and emits the event. A later
                // request navigates, and does nothing when there is no previous episode.
                if (ui.navigationConfirmed) {
                    if (hasPrev) it.launchViewer(it.episodeIds[myIndex - 1])
                } else {
                    it._uiState.update { state -> state.copy(navigationConfirmed = true) }
                    val direction = if (hasPrev) ViewerAction.NavigateToPreviousEpisode else ViewerAction.NoPreviousEpisode
                    it.viewModelScope.launch(block = PreviousEpisodeNavigationEvent(null, it, direction))
                }
            }
            21 -> (receiver as OfflineViewerViewModel).let {
                val myIndex = it.episodeIds.indexOf(it.episodeId)
                // indexOf gives -1 when the episode is absent, so -1 counts as having no next
                // episode.
                val hasNext = myIndex >= 0 && myIndex < it.episodeIds.size - 1
                val ui = it._uiState.value
                if (ui.navigationConfirmed) {
                    if (hasNext) it.launchViewer(it.episodeIds[myIndex + 1])
                } else {
                    it._uiState.update { state -> state.copy(navigationConfirmed = true) }
                    val direction = if (hasNext) ViewerAction.NavigateToNextEpisode else ViewerAction.NoNextEpisode
                    it.viewModelScope.launch(block = NextEpisodeNavigationEvent(null, it, direction))
                }
            }
            22 -> (receiver as OfflineViewerViewModel).closeViewer()
            23 -> (receiver as OfflineViewerViewModel)._uiState.update {
                it.copy(isAutoScrollEnabled = !it.isAutoScrollEnabled)
            }
            24 -> {
                val state = receiver as PageTransitionState
                // A settle starts only from Dragging. The phase switches to Settling before
                // launching, so a repeat call cannot start a second settle job.
                if (state.phase == DragPhase.Dragging) {
                    state.phase = DragPhase.Settling
                    // The offset is captured at this moment and handed to the animation as its
                    // starting point.
                    val offset = state.offset
                    state.settleJob = state.scope.launch(block = SettleAnimation(state, offset, null))
                }
            }
            else -> {
                (receiver as SplashAdHolder)
                Sentinel.debug("ObleRia wide splash onReachDuration")
            }
        }
        // Kinds that do not return earlier yield Unit.
        return Unit
    }
}

package app.callback2

import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.viewModelScope
import action2.ChangeSortOrder
import action2.ClickEpisodeContent
import action2.ClickEpisodeStatus
import app.selection.DeleteSelected
import app.transfer.DownloadAction
import app.action.OpenEpisode
import action2.ToggleSelect
import app.action.ToggleSelectAll
import app.action.ToggleSelectionMode
import app.curl.CurlGeometry
import app.download.command.DownloadCommand
import app.download.service.DownloadServiceLauncher
import playback.DownloadState
import app.episodelist.DeleteEpisodesJob
import app.episodelist.DeletionResultJob
import offline.episodelist.DownloadedEpisodeListViewModel
import offline.episodelist.EmitEntryJob
import offline.episodelist.EmitUnitJob
import app.episodelist.OpenEpisodeJob
import app.episodelist.ResumeDownloadJob
import app.episodelist.RetryDownloadJob
import app.pager.BasePagerView
import viewer.DragPhase
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import permission.PermissionAgreeAdapter
import permission.PermissionAgreeItem
import app.billing.state.PaymentViewModel
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import app.pageturn2.PageTurnMode
import offline.episodelist.EmitCountJob
import offline.episodelist.EmitLongJob
import offline.episodelist.EmitTimestampJob
import offline.viewer.OfflineViewerViewModel
import autoscroll.AutoScrollSpeed
import app.viewer.ViewerMode
import kotlin.jvm.internal.FunctionReferenceImpl

// The kinds of CallbackDispatcher (another version: 5, a permission adapter with items/database; 8, a payment view model with selectProduct; 10, the episode list with a selection mode, and 18, a curl view that holds the drag state; 12-17, the offline viewer's settings and page calls, which OfflineViewerScreen makes as bound references to the view model's own functions) that no caller constructs, moved here unchanged; left out of the build.
class CallbackDispatcherOtherVersion(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            5 -> { val p0 = p1 as Int
                val it = (receiver as PermissionAgreeAdapter)
                // A position outside items throws. An item that is not a PermissionAgreeItem is
                // not toggled, but it is still refreshed and still passed to database.
                val item = it.items[p0]
                (item as? PermissionAgreeItem)?.let { it.expand = !it.expand }
                it.notifyItemChanged(p0)
                it.database.invoke(p0)
                return kotlin.Unit
            }
            8 -> { val p0 = p1 as CoinProduct
                val it = (receiver as PaymentViewModel)
                it.selectProduct(p0)
                return kotlin.Unit
            }
            10 -> { val p0 = p1 as DownloadAction
                val it = (receiver as DownloadedEpisodeListViewModel)
                when (p0) {
                    is ClickEpisodeContent -> {
                        it.viewModelScope.launch(block = EmitEntryJob(null, it))
                    }
                    is ChangeSortOrder -> {
                        val newOrder = p0.order
                        // The list is re-sorted in memory first so the new order shows at once.
                        // Saving the order then runs on the io dispatcher.
                        val sorted = DownloadedEpisodeListViewModel.sortEpisodes(it.uiState.value.episodes, newOrder)
                        it.uiState.update({ s -> s.copy(episodes = sorted, sortOrder = newOrder) })
                        it.viewModelScope.launch(it.dispatchers.io(), block = EmitUnitJob(null, it, newOrder))
                    }
                    is ToggleSelectionMode -> {
                        val selectionMode = !it.uiState.value.isSelectionMode
                        // Entering or leaving selection mode always discards the previous
                        // selection.
                        it.uiState.update({ s -> s.copy(isSelectionMode = selectionMode, selectedIds = emptySet()) })
                    }
                    is ToggleSelectAll -> {
                        it.uiState.update({ s ->
                            val ids = if (!s.episodes.isEmpty() && s.selectedIds.size == s.episodes.size) emptySet() else s.episodes.map { e -> e.id }.toSet()
                            s.copy(selectedIds = ids)
                        })
                    }
                    is ToggleSelect -> {
                        val episodeId = p0.episodeId
                        it.uiState.update({ s -> s.copy(selectedIds = if (s.selectedIds.contains(episodeId)) s.selectedIds - episodeId else s.selectedIds + episodeId) })
                    }
                    is DeleteSelected -> {
                        // Size and remaining come from the snapshot taken before the update.
                        // Example: with 5 episodes and 2 selected, DeletionResultJob gets size 2
                        // and remaining 3. Nothing happens when the selection is empty or userId
                        // is blank.
                        val value = it.uiState.value
                        val size = value.selectedIds.size
                        if (size != 0 && !it.userId.isBlank()) {
                            val selectedIds = value.selectedIds
                            it.removeDownloads(value.episodes.filter { e -> selectedIds.contains(e.id) })
                            val remaining = value.episodes.count { e -> !selectedIds.contains(e.id) }
                            it.uiState.update({ s -> s.copy(episodes = s.episodes.filter { e -> !selectedIds.contains(e.id) }, selectedIds = emptySet()) })
                            // The state drops the deleted rows right away, while the stored
                            // deletion runs on the io dispatcher.
                            it.viewModelScope.launch(it.dispatchers.io(), block = DeleteEpisodesJob(null, it, selectedIds))
                            it.viewModelScope.launch(block = DeletionResultJob(null, remaining, it, size))
                        }
                    }
                    is OpenEpisode -> {
                        val episodeId = p0.episodeId
                        val item = it.uiState.value.episodes.firstOrNull { e -> e.id == episodeId }
                        // Only fully downloaded episodes open, and an unknown id is ignored.
                        if (item != null && item.state == DownloadState.COMPLETED) {
                            it.viewModelScope.launch(block = OpenEpisodeJob(null, it, episodeId, item))
                        }
                    }
                    is ClickEpisodeStatus -> {
                        val episodeId = p0.episodeId
                        val item = it.uiState.value.episodes.firstOrNull { e -> e.id == episodeId }
                        if (item != null) {
                            // Tapping the status pauses a queued or active download through the
                            // service, resumes a paused one and retries a failed one. Any other
                            // state does nothing.
                            when (item.state) {
                                DownloadState.QUEUED, DownloadState.DOWNLOADING -> DownloadServiceLauncher.send(it.appContext, episodeId, item.comicId, DownloadCommand.PAUSE)
                                DownloadState.PAUSED -> it.viewModelScope.launch(block = ResumeDownloadJob(null, it, episodeId))
                                DownloadState.FAILED -> it.viewModelScope.launch(block = RetryDownloadJob(null, it, episodeId))
                                else -> {}
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return kotlin.Unit
            }
            12 -> { val p0 = p1 as AutoScrollSpeed
                val it = (receiver as OfflineViewerViewModel)
                it.uiState.update({ s -> s.copy(autoScrollSpeed = p0) })
                return kotlin.Unit
            }
            13 -> { val p0 = p1 as ViewerMode
                val it = (receiver as OfflineViewerViewModel)
                if (it.uiState.value.canChangeViewerMode) {
                    val images = OfflineViewerViewModel.arrangeImages(it.sourceImages, p0)
                    // Rearranging the images invalidates page numbers, so current and saved pages
                    // restart at 1. Switching to PAGE also stops auto-scroll, and other modes keep
                    // the current auto-scroll state.
                    it.uiState.update({ s -> s.copy(images = images, viewerMode = p0, currentPage = 1, seekToPage = 1, isAutoScrolling = if (p0 == ViewerMode.PAGE) false else s.isAutoScrolling) })
                    it.viewModelScope.launch(it.dispatchers.io(), block = EmitCountJob(null, it, p0))
                }
                return kotlin.Unit
            }
            14 -> { val p0 = p1 as Boolean
                val it = (receiver as OfflineViewerViewModel)
                // Cuttoon content ignores this setting. Otherwise the current page is saved before
                // the change is persisted.
                if (!it.uiState.value.isCuttoon) {
                    it.uiState.update({ s -> s.copy(seekToPage = s.currentPage) })
                    it.viewModelScope.launch(it.dispatchers.io(), block = EmitLongJob(null, it, p0))
                }
                return kotlin.Unit
            }
            15 -> { val p0 = p1 as PageTurnMode
                val it = (receiver as OfflineViewerViewModel)
                if (!it.uiState.value.isCuttoon) {
                    it.viewModelScope.launch(it.dispatchers.io(), block = EmitTimestampJob(null, it, p0))
                }
                return kotlin.Unit
            }
            16 -> { val p0 = p1 as Int
                val it = (receiver as OfflineViewerViewModel)
                // This can only keep or clear isMenuVisible, never set it. It stays on only while
                // images exist and the page is the first (<= 1) or at or past the last. Example:
                // with 10 images, page 5 clears it, while page 10 keeps the previous value.
                it.uiState.update({ s -> val shouldShow = s.images.size > 0 && (p0 <= 1 || p0 >= s.images.size); s.copy(currentPage = p0, isMenuVisible = shouldShow && s.isMenuVisible) })
                return kotlin.Unit
            }
            17 -> { val p0 = p1 as Int
                val it = (receiver as OfflineViewerViewModel)
                // An explicit jump sets both the current and the saved page, unlike kind 16, which
                // moves only the current page.
                it.uiState.update({ s -> s.copy(currentPage = p0, seekToPage = p0) })
                return kotlin.Unit
            }
            18 -> { val p0 = p1 as Offset
                val it = (receiver as BasePagerView)
                // Moves outside the Dragging phase are ignored, and progress and corners keep
                // their last values.
                if (it.dragPhase === DragPhase.Dragging) {
                    val width = it.pageSize().width.toFloat()
                    var distance = p0.x - it.dragStart.x
                    // Being reversed and going right-to-left each negate the distance, so with
                    // both set they cancel out. Example: width 1000, dragged 250 px right, neither
                    // flag set gives progress 0.25. With only isReversed set it gives -0.25, which
                    // is clamped to 0 and takes the reset branch.
                    if (it.isReversed) distance = -distance
                    val progress: Float
                    // A zero or negative width would make the division meaningless, so progress is
                    // pinned to 0 and the curl returns to rest.
                    if (width <= 0.0f) {
                        progress = 0.0f
                    } else {
                        if (!it.isLeftToRight) distance = -distance
                        progress = (distance / width).coerceIn(0.0f, 1.0f)
                    }
                    it.progress = progress
                    if (progress <= 0.0f) {
                        // Reset the curl to its resting corners
                        val from = it.restCorners
                        val to = it.corners
                        // The values are copied into the existing array one by one, so `corners`
                        // stays the same array that CurlGeometry.compute writes into.
                        to[0] = from[0]
                        to[1] = from[1]
                        to[2] = from[2]
                        to[3] = from[3]
                        it.redraw()
                    } else {
                        CurlGeometry.compute(width, it.dragStart.x, it.dragStart.y, p0.x, p0.y, it.isLeftToRight, it.isReversed, it.corners, it.frontCorners, it.backCorners)
                        it.redraw()
                    }
                }
                return kotlin.Unit
            }
        }
        return kotlin.Unit
    }
}

package app.callback2

import Ug.m0_2
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.foundation.gestures.ScrollScope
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
import app.ads.popup.PopupAdView
import app.billing.state.PaymentViewModel
import app.consent.state.ConsentEventUiState
import app.consent.state.ErrorPrompt
import app.consent.state.ErrorPromptConfirmed
import app.consent.state.EventOneTapConsentClicked
import app.consent.state.EventParticipateClicked
import app.consent.state.LoginFailed
import app.consent.state.LoginPrompt
import app.consent.state.LoginPromptConfirmed
import app.consent.state.LoginRequired
import app.consent.state.NotificationPrompt
import app.consent.state.NotificationPromptConfirmed
import app.consent.state.RetryPrompt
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
import app.pager.AutoScrollBannerView
import app.pager.PageBinding
import app.pageturn2.PageTurnMode
import permission.PermissionAgreeAdapter
import permission.PermissionAgreeItem
import app.tagsearch.EmitComicJob
import app.tagsearch.Filter
import app.tagsearch.RemoveExcludedTagJob
import app.tagsearch.RemoveIncludedTagJob
import app.tagsearch.TagSearchViewModel
import app.tagsearch.UpdateExcludedTagsJob
import app.tagsearch.UpdateIncludedTagsJob
import app.ui.consent.ConsentEventViewModel
import app.ui.consent.OneTapConsentJob
import app.ui.consent.ParticipateJob
import offline.episodelist.EmitCountJob
import offline.episodelist.EmitLongJob
import offline.episodelist.EmitTimestampJob
import offline.viewer.OfflineViewerViewModel
import autoscroll.AutoScrollSpeed
import app.viewer.ViewerMode
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.library.data.core.comic.search.TagSearchComic
import com.lorvarix.library.data.core.tag.Tag
import com.lorvarix.ui.signin.SignInActivity
import com.lorvarix.ui.webview.WebBrowserActivity
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// Bound function reference whose target is selected by [kind].
class CallbackDispatcher(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Each kind expects its own receiver type and argument type, and both are cast unchecked, so a
     * mismatched pairing throws ClassCastException. Kinds 6 and 7 return the Float from scrollBy;
     * every other kind returns Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> { val p0 = p1 as String
                val it = (receiver as WebBrowserActivity)
                it.logDebug("closeCoinConversion result=$p0")
                // The result has to be set before finish() for the calling activity to receive
                // RESULT_OK with this extra.
                it.setResult(Activity.RESULT_OK, Intent().putExtra("com.lorvarix.feature.sso.extra.COIN_CONVERSION_RESULT", p0))
                it.finish()
                return kotlin.Unit
            }
            1 -> { val p0 = p1 as Throwable
                (receiver as m0_2).j(p0)
                return kotlin.Unit
            }
            2 -> { val p0 = p1 as View
                val it = (receiver as PageBinding)
                when (it.kind) {
                    0 -> it.onBind(p0)
                    else -> it.onBind(p0)
                }
                return kotlin.Unit
            }
            3 -> { val p0 = p1 as Boolean
                val it = (receiver as PageBinding)
                when (it.kind) {
                    0 -> {
                        it.onUnbind(p0)
                        val pager = (it.pager as AutoScrollBannerView)
                        // The flag passed to onUnbind also decides whether the banner starts or
                        // stops auto-scrolling.
                        if (p0) pager.startAutoScroll() else pager.stopAutoScroll()
                    }
                    else -> {
                        it.onUnbind(p0)
                        val pager = (it.pager as AutoScrollBannerView)
                        if (p0) pager.startAutoScroll() else pager.stopAutoScroll()
                    }
                }
                return kotlin.Unit
            }
            4 -> { val p0 = p1 as Int
                val it = (receiver as AutoScrollBannerView)
                it.replaceCreativeViewTarget2(p0)
                return kotlin.Unit
            }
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
            6 -> { val p0 = p1 as Float
                val it = (receiver as ScrollScope)
                // Returns the distance actually consumed, which can be less than requested at a
                // scroll bound.
                return it.scrollBy(p0)
            }
            7 -> { val p0 = p1 as Float
                val it = (receiver as ScrollScope)
                return it.scrollBy(p0)
            }
            8 -> { val p0 = p1 as CoinProduct
                val it = (receiver as PaymentViewModel)
                it.selectProduct(p0)
                return kotlin.Unit
            }
            9 -> { val p0 = p1 as ConsentEventUiState
                val it = (receiver as ConsentEventViewModel)
                val notificationPrompt = NotificationPrompt
                val state = it.uiState
                when (p0) {
                    is EventParticipateClicked -> {
                        // Clicks while loading and clicks with no current user are dropped. With
                        // notifications off, the notification prompt is shown instead of joining.
                        if (!state.value.isLoading) {
                            val userId = it.currentUserId()
                            if (userId != null) {
                                // Joining requires notifications to be on. Otherwise the
                                // notification prompt comes first.
                                if (!p0.notificationsEnabled) {
                                    it.showPrompt(notificationPrompt)
                                } else {
                                    it.viewModelScope.launch(block = ParticipateJob(userId, it, null))
                                }
                            }
                        }
                    }
                    is EventOneTapConsentClicked -> {
                        if (!state.value.isLoading) {
                            val userId = it.currentUserId()
                            if (userId != null) {
                                it.viewModelScope.launch(block = OneTapConsentJob(userId, it, null, p0.selection))
                            }
                        }
                    }
                    // Whatever prompt is showing is cleared first, then its matching follow-up is
                    // sent, or retry runs for a RetryPrompt. With no known prompt, it is only
                    // cleared.
                    LoginRequired -> {
                        val prompt = state.value.prompt
                        val effects = it.effects
                        if (prompt == LoginPrompt) {
                            it.clearPrompt()
                            effects.trySend(LoginPromptConfirmed)
                        } else if (prompt == notificationPrompt) {
                            it.clearPrompt()
                            effects.trySend(NotificationPromptConfirmed)
                        } else if (prompt is RetryPrompt) {
                            it.clearPrompt()
                            it.retry()
                        } else if (prompt is ErrorPrompt) {
                            it.clearPrompt()
                            effects.trySend(ErrorPromptConfirmed)
                        } else {
                            it.clearPrompt()
                        }
                    }
                    LoginFailed -> it.clearPrompt()
                    else -> throw NoWhenBranchMatchedException()
                }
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
            11 -> { val p0 = p1 as Throwable
                val it = (receiver as SignInActivity)
                it.showError2(p0)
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
            19 -> { val p0 = p1 as TagSearchComic
                val it = (receiver as TagSearchViewModel)
                it.viewModelScope.launch(block = EmitComicJob(null, it, p0))
                return kotlin.Unit
            }
            20 -> { val p0 = p1 as Filter
                val it = (receiver as TagSearchViewModel)
                val include = it.state.value.selection?.include?.toList() ?: emptyList()
                // With no selection, the sets start empty, and LinkedHashSet keeps tags in
                // insertion order. Tapping a filter toggles it in the exclude set and leaves the
                // include set untouched.
                val exclude = it.state.value.selection?.exclude?.toMutableSet() ?: LinkedHashSet()
                if (exclude.contains(p0.tag)) exclude.remove(p0.tag) else exclude.add(p0.tag)
                it.viewModelScope.launch(block = UpdateExcludedTagsJob(it, include, exclude, null))
                return kotlin.Unit
            }
            21 -> { val p0 = p1 as Tag
                val it = (receiver as TagSearchViewModel)
                val include = it.state.value.selection?.include?.toList() ?: emptyList()
                val exclude = it.state.value.selection?.exclude?.toMutableSet() ?: LinkedHashSet()
                // Removing a tag that is not excluded leaves the set unchanged, and the job still
                // runs.
                exclude.remove(p0)
                it.viewModelScope.launch(block = RemoveExcludedTagJob(it, include, exclude, null))
                return kotlin.Unit
            }
            22 -> { val p0 = p1 as Filter
                val it = (receiver as TagSearchViewModel)
                val include = it.state.value.selection?.include?.toMutableSet() ?: LinkedHashSet()
                val exclude = it.state.value.selection?.exclude?.toList() ?: emptyList()
                if (include.contains(p0.tag)) include.remove(p0.tag) else include.add(p0.tag)
                // Here the arguments go exclude then include, the reverse of the order in kinds 20
                // and 21.
                it.viewModelScope.launch(block = UpdateIncludedTagsJob(it, exclude, include, null))
                return kotlin.Unit
            }
            23 -> { val p0 = p1 as Tag
                val it = (receiver as TagSearchViewModel)
                val include = it.state.value.selection?.include?.toMutableSet() ?: LinkedHashSet()
                val exclude = it.state.value.selection?.exclude?.toList() ?: emptyList()
                include.remove(p0)
                it.viewModelScope.launch(block = RemoveIncludedTagJob(it, exclude, include, null))
                return kotlin.Unit
            }
            else -> { p1 as Boolean
                receiver as PopupAdView
                return kotlin.Unit
            }
        }
    }
}

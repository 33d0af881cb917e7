/*
 * Handles a view's layout changes for one of three screens, picked by kind, and acts only when the
 * view's width changed. For a sheet it rebinds the list and rescales it. For the auto-scroll
 * episode reader it stops scrolling, saves the scroll position and rebuilds the image list for the
 * new width. For the settings sheet it adjusts the sheet's height and may inject the view. All
 * state lives in the target, so callers must pass the target type that matches kind.
 */
package ads.view

import android.util.Size
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.AppContainer
import app.image.emit.ComicEpisodeContentsScrollAdapter
import app.reader.settings.ViewerSettingsSheet
import app.sheet.SheetFragment
import app.viewer.EpisodeViewerViewModel
import com.lorvarix.library.data.core.comic.Episode
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import episode.list.EpisodeAutoScrollFragment
import episode.list.ScrollRestore
import list.item.ImageBytesItem
import list.item.NormalBannerItem
import list.item.RollingBanner
import list.item.RollingBannerItem

/**
 * kind chooses the behaviour and fixes the type of target: 1 SheetFragment, 2
 * EpisodeAutoScrollFragment, 3 ViewerSettingsSheet; any other value does nothing (kind 0, the ad
 * banner's overlay, is OverlayLayoutListener). A mismatched target throws ClassCastException.
 */
class LayoutChangeListener(
    private val target: Any,
    private val kind: Int,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when (kind) {
            1 -> {
                // Widths are compared as right minus left, so a view that only moves or changes
                // height is left alone.
                if (right - left != oldRight - oldLeft) {
                    val sheet = target as SheetFragment
                    sheet.binding?.recyclerView?.let { recycler ->
                        recycler.adapter?.let { adapter ->
                            recycler.setPadding(0, 0, 0, 0)
                            recycler.adapter = null
                            recycler.adapter = adapter
                        }
                    }
                    // This runs whenever the width changed, even when the binding, list or adapter
                    // is missing.
                    sheet.adjustRecyclerScale()
                }
            }
            2 -> {
                if (right - left != oldRight - oldLeft) {
                    val fragment = target as EpisodeAutoScrollFragment
                    // A missing binding, list, scroll adapter, loaded episode or even width ends
                    // the handler with nothing changed.
                    val binding = fragment.binding ?: return
                    val recycler = binding.recyclerView ?: return
                    val adapter = recycler.adapter as? ComicEpisodeContentsScrollAdapter ?: return
                    val episode: ComicEpisode = fragment.comicViewModel.comicEpisode.value ?: return
                    val eventWidth = fragment.getEvenWidth() ?: return
                    val width = eventWidth
                    val last = fragment.lastPosition
                    // lastPosition holds the last width that was handled, so a later layout pass
                    // with the same getEvenWidth result does nothing.
                    if (last == null || last != width) {
                        fragment.lastPosition = Integer.valueOf(width)
                        // Stop the running auto-scroll before the layout is rebuilt
                        fragment.binding?.let {
                            val scrollView = it.recyclerView
                            scrollView.isFrameRequested = false
                            scrollView.isInteracting = false
                            val scroller = scrollView.frameCallback
                            // Clearing running and removing the callback from the choreographer
                            // keeps the scroller from posting more frames against the old layout.
                            scroller.running = false
                            scroller.choreographer.removeFrameCallback(scroller)
                        }
                        recycler.animateZoomReset()
                        val lm = recycler.layoutManager as? LinearLayoutManager
                        val first = lm?.let { manager ->
                            recycler.firstVisibleItemPosition?.let { idx ->
                                val child = manager.findViewByPosition(idx)
                                child?.let { view ->
                                    val h = view.height
                                    // The saved offset is the share of the first visible child
                                    // that has scrolled above the top. A child at top -150 with
                                    // height 600 gives 0.25, a zero height gives 0, and the result
                                    // is clamped to 0..1.
                                    val offset = if (h > 0) (-view.top).toFloat() / h else 0.0f
                                    ScrollRestore(idx, offset.coerceIn(0.0f, 1.0f))
                                }
                            }
                        }
                        // scrollState becomes null when there is no LinearLayoutManager, no first
                        // visible position or no view at that position.
                        fragment.scrollState = first
                        adapter.displayMode = width
                        val vm: EpisodeViewerViewModel = fragment.episodeViewModel
                        val display = vm.currentIndex
                        // When currentIndex is null or already equals the width, only displayMode
                        // changes and the image list is kept.
                        if (width > 0 && display != null && display != width) {
                            vm.currentIndex = Integer.valueOf(width)
                            val currentEpisode: Episode = episode.episode
                            val q1 = currentEpisode.getImageQuality(display)
                            val q2 = currentEpisode.getImageQuality(width)
                            // The image signature is reset only if the episode reports a different
                            // image quality for the old and new widths.
                            if (q1 != q2) vm.resetImageSignature()
                            val imageMeta = currentEpisode.imageMetaForScroll ?: emptyList()
                            // Banners get a placeholder height of 0.375 times the width, so a
                            // width of 800 gives 800 by 300.
                            val emptySize = Size(width, (width.toFloat() * 0.375f).toInt())
                            val stateFlow = vm.imageListFlow
                            while (true) {
                                val current = stateFlow.value
                                // Image items with metadata at their index are rebuilt for the new
                                // width. Image items without metadata, and all other item types,
                                // are kept. A null list stays null.
                                val next = current?.map { item ->
                                    when (item) {
                                        is ImageBytesItem -> {
                                            val meta = imageMeta.getOrNull(item.index)
                                            if (meta != null) vm.createImageInfo(width, episode, item.index, meta) else item
                                        }
                                        is NormalBannerItem -> NormalBannerItem(item.index, item.banner, emptySize)
                                        is RollingBanner -> {
                                            val banners = item.banners
                                            val mapped = banners.map { banner -> RollingBannerItem(banner.index, banner.banner, emptySize) }
                                            RollingBanner(mapped)
                                        }
                                        else -> item
                                    }
                                }
                                // compareAndSet fails if another writer replaced the list during
                                // the mapping, and the loop then maps the fresh value again, so
                                // that update is not overwritten.
                                if (stateFlow.compareAndSet(current, next)) break
                            }
                        }
                    }
                }
            }
            3 -> {
                if (right - left != oldRight - oldLeft) {
                    val sheet = target as ViewerSettingsSheet
                    // inject runs only when adjustHeightForOrientation returns true.
                    if (sheet.adjustHeightForOrientation()) AppContainer.inject(sheet, v!!)
                }
            }
            // Kind 4 and the default (library internals) are in LayoutChangeListenerLibraryRepeats.kt.
        }
    }
}

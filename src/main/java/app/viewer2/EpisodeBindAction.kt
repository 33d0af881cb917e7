/*
 * Binds one loaded episode into the viewer fragment. It sets the action bar and menus, swaps in
 * the scroll or page contents fragment, configures the floating buttons, orders the toolbar for
 * reading direction, sizes the page seek bar and wires the bottom buttons. Each step reads the
 * fragment's binding and is skipped when the binding or its view is null. Click collectors are
 * launched on the view lifecycle scope, at most once per button. soundClickActions lets a later
 * bind change what the sound button does without starting a second collector.
 */
package app.viewer2

import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.comic.viewer.ComicEpisodeContentsFragment
import episode.list.EpisodeAutoScrollFragment
import app.flow.throttleFirst
import app.collections3.safeOnBackPressed
import app.viewmodel4.getActionBar
import app.artist3.DeviceUtils2
import app.flow.clicks
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.WeakHashMap

// Latest options action per sound button, run by the single click collector of that button.
private val soundClickActions = WeakHashMap<View, () -> Unit>()

/**
 * Runs as a plain function object; isInitial feeds the app bar and FAB visibility calls, and a
 * null startPage puts the seek bar at 0.
 */
class EpisodeBindAction(
    val viewer: EpisodeViewerFragment,
    val episode: ComicEpisode,
    val isInitial: Boolean,
    val keepPosition: Boolean,
    val isScrollMode: Boolean,
    val startPage: Int?
) : () -> Unit {
    override fun invoke() {
        viewer.getActionBar()?.title = episode.episode.title
        viewer.setAppBarVisible(episode, isInitial)
        viewer.updateBgmMenu(episode, null)
        viewer.updateEpisodeMenu(episode, viewer.getContentsViewModel().getCoinUsageNotice().value == true, isScrollMode)
        try {
            val contents = if (isScrollMode) { EpisodeAutoScrollFragment() } else { ComicEpisodeContentsFragment() }
            // commitNow applies the replacement synchronously, so the fragment list read just
            // below already holds the new fragment.
            viewer.childFragmentManager.beginTransaction().replace(R.id.contentsLayout, contents).commitNow()
            // contentsScroller is assigned only in scroll mode; in page mode it keeps whatever
            // value it had before.
            if (contents::class.java.simpleName == EpisodeAutoScrollFragment::class.java.simpleName) {
                viewer.contentsScroller = viewer.childFragmentManager.fragments
                    .filterIsInstance<EpisodeAutoScrollFragment>()
                    .firstOrNull()
            }
        } catch (e: Throwable) {
            viewer.activity?.onBackPressedDispatcher?.safeOnBackPressed()
        }
        val showCommentPreview = episode.comic.commentEnabled == true
        val episodeId = episode.episode.id.toString()
        viewer.binding?.fabView?.run {
            binding.fabContainerAutoscroll.visibility = if (isScrollMode) View.VISIBLE else View.GONE
            binding.fabContainerComment.visibility = if (showCommentPreview) View.VISIBLE else View.GONE
            // Uses this bind's episodeId and does nothing while contentsScroller is null.
            onAutoScrollFabContainerClick = { viewer.contentsScroller?.updateAutoScrollSpeed(it, episodeId) }
            onCommentFabContainerClick = { viewer.showCommentDialog() }
        }
        viewer.setFabVisible(episode, isInitial)
        // Left-to-right in scroll mode or when leftToRight is true; e.g. page mode with
        // leftToRight null gives right-to-left.
        val leftToRight = !(episode.episode.properties?.leftToRight != true && !isScrollMode)
        viewer.binding?.run {
            val container = toolbarContainer ?: return@run
            val titleView = toolbarTitleView ?: return@run
            val infoView = comicInfoView ?: return@run
            val ctx = container.context
            // Children are re-added in reading order, with the 8dp padding on the title's side
            // next to the info view; the info view is mirrored when right-to-left.
            container.removeAllViews()
            if (leftToRight) {
                titleView.setPadding(0, 0, DeviceUtils2.dpToPx(ctx, 8F).toInt(), 0)
                container.addView(titleView)
                container.addView(infoView)
            } else {
                container.addView(infoView)
                titleView.setPadding(DeviceUtils2.dpToPx(ctx, 8F).toInt(), 0, 0, 0)
                container.addView(titleView)
            }
            infoView.rotationY = if (!leftToRight) 180F else 0F
            titleView.gravity = if (leftToRight) Gravity.LEFT else Gravity.RIGHT
        }
        // The page count comes from the image metadata list that matches the mode, or 0 when that
        // list is null.
        viewer.updatePageSeekBar(
            episode.episode.id.toString(),
            isScrollMode,
            if (isScrollMode) episode.episode.imageMetaForScroll?.size ?: 0 else episode.episode.imageMetaForPage?.size ?: 0,
            startPage ?: 0
        )
        // These values are read now and captured in the action, so a click opens settings for this
        // bind's episode.
        val comicAlias = episode.comic.alias
        val isOnlyPageViewerMode = episode.episode.isOnlyPageViewerMode()
        val commentEnabled = episode.comic.commentEnabled == true
        val isCrossViewer = episode.episode.isCrossViewer()
        val isCuttoon = episode.comic.properties?.cuttoon == true
        viewer.binding
            ?.run { bottomSoundButton }
            ?.apply {
                soundClickActions[this] = {
                    ViewerOptionsLauncher(comicAlias, isOnlyPageViewerMode, isScrollMode, commentEnabled, isCrossViewer, viewer, isCuttoon).run()
                }
                // Collect clicks only once per button; a click runs the action of the latest bind
                if (!hasOnClickListeners())
                    clicks()
                        .throttleFirst(1000L)
                        .onEach { soundClickActions[this]?.invoke() }
                        .launchIn(viewer.viewLifecycleOwner.lifecycleScope)
            }

        viewer.binding?.run {
            bottomCommentButton
                ?.apply {
                    isVisible = episode.comic.commentEnabled == true
                    // Collect clicks only once per button
                    if (!hasOnClickListeners())
                        // The action captures only viewer and not the episode, so no per-bind
                        // update is kept for this button.
                        clicks()
                            .throttleFirst(1000L)
                            .onEach { ToolbarInitializer(viewer).run() }
                            .launchIn(viewer.viewLifecycleOwner.lifecycleScope)
                }
        }

        viewer.binding
            ?.run { commentBadge }
            ?.isVisible = episode.comic.commentEnabled == true

        viewer.binding
            ?.run { prevButton }
            ?.apply {
                // Disabled when there is no previous synopsis, since requestEpisodePermission would get a null
                // alias.
                isEnabled = episode.episode.synopsisForPrevious != null
                if (!hasOnClickListeners())
                    // PrevEpisodeAction looks up the current episode at click time rather than
                    // using the episode bound here.
                    clicks()
                        .throttleFirst(1000L)
                        .onEach { PrevEpisodeAction(viewer).run() }
                        .launchIn(viewer.viewLifecycleOwner.lifecycleScope)
            }

        viewer.binding
            ?.run { nextButton }
            ?.apply {
                isEnabled = episode.episode.synopsisForNext != null
                if (!hasOnClickListeners())
                    clicks()
                        .throttleFirst(1000L)
                        .onEach { NextEpisodeAction(viewer).run() }
                        .launchIn(viewer.viewLifecycleOwner.lifecycleScope)
            }
        // Pages reload unless selectionLive is true; null and false both trigger the reload.
        if (viewer.getContentsViewModel().selectionLive.value != true) viewer.getContentsViewModel().reloadPages()
    }
}

/*
 * Reacts to a value observed by the viewer fragment, and mode chooses what that value means and
 * which reaction runs. Mode 0 takes a newly selected page index: it settles the turn lock, tells
 * the page tracker and page listener, zooms back out and rebinds the zoom callbacks. Mode 1
 * forwards a page number to the episode view model once episode, scroll mode and image urls are
 * all loaded. Any other mode takes the Boolean visible: it adjusts the spread setting, shows the
 * reading-direction guide once, starts page loading, builds a notice style per page and restores
 * the bookmarked page.
 */
package app.comic.viewer

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import app.common.ViewerCallback
import app.curl.PageTurnConfig
import app.collections3.safeOnBackPressed
import app.model.NoticeStyle
import app.pageturn.PendingScrollTask
import app.pageturn.ScrollState
import app.viewer2.EpisodeViewerFragment
import com.lorvarix.library.data.core.comic.Episode

/**
 * p1 is cast to Int? for modes 0 and 1 and to Boolean? otherwise, so a value of another type
 * throws ClassCastException.
 */
class PageChangeHandler(val viewer: ComicEpisodeContentsFragment, val mode: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val currentPage = p1 as Int?
                val b = viewer
                if (currentPage != null) {
                    val controller = b.pageTurnController
                    if (controller != null) {
                        val page = currentPage
                        val turnLock = controller.dragger
                        // An IDLE lock is left alone. A COMMITTING lock is kept only if it is
                        // committing to this same page, and any other state is reset. For example,
                        // a commit to page 4 survives selecting page 4 but is reset by selecting
                        // page 5.
                        when (turnLock.state) {
                            ScrollState.IDLE -> Unit
                            ScrollState.COMMITTING -> {
                                if (turnLock.committedPage != page) turnLock.reset()
                            }
                            else -> turnLock.reset()
                        }
                        b.pageTracker.onPageSelected(page)
                        val pager = controller.pager
                        // The listener is told only when the holder for the pager's current item
                        // exists and has loaded, so a change onto a page still loading is not
                        // reported here.
                        val footViewHolder = controller.findPageHolder(pager.currentItem)
                        if (footViewHolder != null && footViewHolder.loaded) {
                            (controller.pageListener as ContentsPageListener).onPageChanged(page)
                        }
                        // The lock can only be non-idle here when it was committing to this same
                        // page, so the scroll is finished by a task that runs once before the
                        // pager's next draw.
                        if (turnLock.state != ScrollState.IDLE) {
                            OneShotPreDrawListener.add(pager, PendingScrollTask(pager, controller, page))
                        }
                    }
                }

                val value = b.comicViewModel.episode().value
                val value1 = b.comicViewModel.scrollModeLive.value
                // This part runs even when there is no controller, but it needs the page, the
                // episode and the scroll mode.
                if (currentPage != null && value != null && value1 != null) {
                    b.updateCoverVisibility(value, value1)
                    val binding = b.binding
                    if (binding != null) {
                        val zoomLayout = binding.zoomLayout
                        if (zoomLayout != null) {
                            // A locked zoom layout keeps its scale, but the callbacks below are
                            // still rebound.
                            if (!zoomLayout.locked) {
                                val k = zoomLayout.currentScale
                                if (k != 1.0f) {
                                    // Zoom back out around the point that keeps the current translation in place.
                                    val translation = zoomLayout.translation
                                    val translationBounds = zoomLayout.translationBounds
                                    // For scale k about a pivot p, the translation is -p·(k-1), so
                                    // p = -translation/(k-1). For example, k = 3 and positionX =
                                    // -200 give a pivot of 100. The k != 1 check keeps this from
                                    // dividing by zero.
                                    val x = (-translation.positionX) / (k - 1)
                                    translationBounds.positionX = x
                                    val y = (-translation.positionY) / (k - 1)
                                    translationBounds.positionY = y

                                    zoomLayout.animateZoom(k, 1.0f)
                                }
                            }
                            // New listeners are made on each page change, bound to the episode
                            // value read above, so taps and zoom reports use the episode that is
                            // current now.
                            zoomLayout.setOnSingleTapConfirmed(PageTouchListener(b, value, 0))
                            zoomLayout.setOnZoomChanged(PageTouchListener(b, value, 1))
                            zoomLayout.setOnFling(ViewerCallback(5, b, value))
                        }
                    }
                    b.comicViewModel.closeDialog()
                }
            }
            1 -> {
                val number = p1 as Int?
                if (number != null) {
                    val b = viewer
                    val value = b.comicViewModel.episode().value
                    val value1 = b.comicViewModel.scrollModeLive.value
                    val value2 = b.episodeViewModel.imageUrls.value
                    if (value != null && value1 != null && value2 != null) {
                        // If any of the three values is still missing, the number is dropped, not
                        // queued.
                        b.episodeViewModel.selectPage(number, false)
                    }
                }
            }
            else -> {
                val visible = p1 as Boolean?
                val b = viewer
                if (visible == null) {
                    // A null visibility only resets cover visibility with no episode or scroll
                    // mode.
                    b.updateCoverVisibility(null, null)
                } else {
                    val controller = b.pageTurnController
                    if (controller != null) {
                        val spread = ComicEpisodeContentsFragment.isTwoPageSpread((b.comicViewModel as app.comic6.EpisodeViewModel).viewedFlow.value, visible)
                        // pageSize is rebuilt here only when the controller has no spread layout.
                        // Effect and direction are kept and only the spread flag is replaced, and
                        // only when it differs. StateCollector refreshes the spread layout in the
                        // other case.
                        if (controller.pageLayout == null) {
                            val config = controller.pageSize
                            if (config.spreadActive != spread) {
                                controller.pageSize = PageTurnConfig(config.pageTurnEffect, spread, config.leftToRight)
                            }
                        }
                    }
                    val page = b.pageWidth()
                    // With no page width nothing can be laid out, so the viewer is left through a
                    // back press.
                    if (page == null) {
                        b.activity?.onBackPressedDispatcher?.safeOnBackPressed()
                    } else {
                        val value = b.comicViewModel.episode().value
                        // With no bookmark, the restore below goes to page 0.
                        val savedPage = b.comicViewModel.bookmarkLive.value ?: 0
                        val value2 = b.episodeViewModel.imageUrls.value
                        // This runs only while the image urls are still unloaded, so the loading
                        // steps below are not repeated once urls exist.
                        if (value != null && value2 == null) {
                            if (!visible) {
                                (b.parentFragment as? EpisodeViewerFragment)?.setAppBarVisible(value, false)
                            }
                            val binding = b.binding
                            if (binding != null) {
                                val guideLayout = binding.pageLayout
                                if (guideLayout != null) {
                                    // The reading-direction guide is shown once, while the overlay is hidden.
                                    when (visible || b.episodeViewerViewModel.isGuideShown()) {
                                        true -> {
                                            b.binding?.previousButton?.visibility = View.GONE
                                            b.binding?.nextButton?.visibility = View.GONE
                                            guideLayout.visibility = View.GONE
                                        }
                                        false -> {
                                            b.episodeViewerViewModel.markGuideShown()
                                            // Only an explicit false shows the next button. A null
                                            // properties object or a null or true flag takes the
                                            // else branch and shows the previous button.
                                            if (value.episode.properties?.leftToRight == false) {
                                                b.binding?.previousButton?.visibility = View.GONE
                                                b.binding?.nextButton?.let { guide ->
                                                    guide.visibility = View.VISIBLE
                                                    guideLayout.visibility = View.VISIBLE
                                                    // The guide and its button stay visible for 1000 ms
                                                    // before HideGuideTask runs on the main thread.
                                                    Handler(Looper.getMainLooper())
                                                        .postDelayed(HideGuideTask(guideLayout, guide, 3), 1000L)
                                                }
                                            } else {
                                                b.binding?.previousButton?.let { guide ->
                                                    guide.visibility = View.VISIBLE
                                                    guideLayout.visibility = View.VISIBLE
                                                    Handler(Looper.getMainLooper())
                                                        .postDelayed(HideGuideTask(guideLayout, guide, 0), 1000L)
                                                }
                                                b.binding?.nextButton?.visibility = View.GONE
                                            }
                                        }
                                    }
                                }
                            }
                            b.episodeViewModel.loadPages(page, value)
                            val pageController = b.pageTurnController
                            if (pageController != null) {
                                // Each image meta gets one style: a static, non-GIF image gives
                                // Plain, and anything else gives GifOrNotice. For example, [static
                                // image, GIF image, non-image entry] gives [Plain, GifOrNotice,
                                // GifOrNotice]. A null meta list gives an empty list.
                                pageController.pendingPages = (value.episode.imageMetaForPage ?: emptyList()).map { meta ->
                                    when (
                                        meta.type == Episode.ImageMeta.Type.Image &&
                                            meta.imageType != Episode.ImageMeta.ImageType.Gif
                                    ) {
                                        true -> NoticeStyle.Plain
                                        false -> NoticeStyle.GifOrNotice
                                    }
                                }
                                pageController.refreshPages(false)
                            }
                            // The saved page is selected only after loading has started and the
                            // pending styles are set.
                            b.episodeViewModel.selectPage(savedPage, true)
                        }
                    }
                }
            }
        }
    }
}

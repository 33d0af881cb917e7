/*
 * Receives flow values into the viewer fragment in one of two ways, chosen by mode. Mode 0 takes a
 * page value and starts observing episode pages only when locale, comic id and episode id are all
 * present. Otherwise the value is dropped. Any other mode applies a PageTurnConfig to the page
 * turn controller, its turn lock, the pager's input and the touch delegate, and rebuilds the pages
 * when the spread setting changes.
 */
package app.comic.viewer

import app.curl.PageTurnConfig
import app.pageturn2.PageTurnMode as PageTurnEffect
import app.locale.localeCode
import app.pageturn.ScrollState
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(val viewer: ComicEpisodeContentsFragment, val mode: Int) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val b = viewer
        when (mode) {
            0 -> {
                val page = value as Int?
                val locale = b.context?.let { localeCode(it) }
                val comicId = b.comicViewModel.episode().value?.comic?.id
                val episodeId = b.comicViewModel.episode().value?.episode?.id
                if (page != null && locale != null && comicId != null && episodeId != null) {
                    b.episodeViewModel.observeEpisodePages(page, locale, comicId, episodeId.toString())
                }
            }
            else -> {
                val c = value as PageTurnConfig
                val controller = b.pageTurnController
                if (controller != null) {
                    controller.pageSize = c
                    val turnLock = controller.dragger
                    // The lock is reset before it gets the new config, so a drag or commit started
                    // under the old effect does not go on under the new one.
                    if (turnLock.state != ScrollState.IDLE) {
                        turnLock.reset()
                    }
                    turnLock.config = c
                    val effect = c.pageTurnEffect
                    // Swiping the pager is enabled only for SLIDE, and the other effects turn
                    // pages without the pager's own swipe.
                    controller.pager.isUserInputEnabled = effect == PageTurnEffect.SLIDE
                    // Only the curl effect routes touches through the turn lock.
                    controller.pagesLayout.setPageTurnTouchDelegate(when (effect == PageTurnEffect.CURL) {
                        true -> turnLock
                        false -> null
                    })
                    val spreadLayout = controller.pageLayout
                    // Pages are rebuilt only when a spread layout exists and its mode differs from
                    // the config. With no spread layout, the new config has already been stored in
                    // pageSize.
                    if (spreadLayout != null && spreadLayout.isSpreadMode != c.spreadActive) {
                        controller.refreshPages(true)
                    }
                }
            }
        }
    }
}

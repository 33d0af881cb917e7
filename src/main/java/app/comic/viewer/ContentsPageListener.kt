package app.comic.viewer

/**
 * Told by the page viewer when a selected page is shown and its image has loaded: the page
 * requests still pending are dropped and the next pages are loaded around it
 * (PageStateHelper.moveToPage).
 */
class ContentsPageListener(val viewer: ComicEpisodeContentsFragment) {
    fun onPageChanged(page: Int) {
        viewer.pageStateHost.moveToPage(page)
    }
}

/*
 * Applies each emitted comic preference to the viewer's view model. It stores the preference, then
 * pushes the page-turn and double-page values into their flows. Cut-toon comics replace these with
 * NONE and false. When the scroll, pass, comment-preview or position-remember setting differs from
 * the view model's state, the menu flag is refreshed. For a loaded episode, the matching flows are
 * also updated.
 */
package app.comic6

import app.pageturn2.PageTurnMode
import app.util4.postIfChanged
import com.lorvarix.library.data.core.comic.episode.ComicEpisode
import com.lorvarix.library.data.core.comic.episode.ComicEpisodePreference

class EpisodePreferenceEmitter(
    private val viewModel: EpisodeViewModel,
    private val episode: ComicEpisode,
    private val isLoading: Boolean,
) : kotlinx.coroutines.flow.FlowCollector<ComicEpisodePreference> {
    override suspend fun emit(pref: ComicEpisodePreference) {
        viewModel.comicPreference = pref

        // Cut-toon comics always turn pages without an effect and show single pages.
        val isWebstoon = episode.comic.properties?.cuttoon ?: false
        val pageTurn = if (isWebstoon) {
            PageTurnMode.NONE
        } else {
            pref.pageTurnEffect
        }
        viewModel.bookmarkFlow.value = pageTurn
        val isDoublePage = if (isWebstoon) {
            false
        } else {
            pref.doublePage
        }
        viewModel.viewedFlow.value = isDoublePage

        val toWebstoon = pref.scroll
        val localWebstoon = viewModel.scrollData.value
        // One difference is enough to enter. For example, only commentPreview going from false to
        // true still sets the menu flag and rewrites both the comment-preview and
        // position-remember flows.
        if (toWebstoon != localWebstoon
            || pref.lorvarixPass != viewModel.passData.value
            || pref.commentPreview != viewModel.commentPreviewState.value
            || pref.positionRemember != viewModel.positionRememberState.value
        ) {
            // The menu flag gets the negation of isLoading, so a true isLoading gives false.
            viewModel.menuOpenData.postIfChanged(isLoading.not())
            val item = viewModel.currentEpisodeData.value
            // Without a loaded episode only the menu flag is updated.
            if (item != null) {
                viewModel.commentPreviewFlow.value = pref.commentPreview
                viewModel.positionRememberFlow.value = pref.positionRemember
                if (viewModel.passData.value != pref.lorvarixPass) {
                    viewModel.passData.value = pref.lorvarixPass
                }
                // Scroll mode needs scroll images; without page images it is used anyway.
                val toWebstoon =
                    (pref.scroll && !item.episode.imageMetaForScroll.isNullOrEmpty())
                        || item.episode.imageMetaForPage.isNullOrEmpty()
                val localWebtoon = viewModel.scrollData.value
                // For example, scroll true with empty scroll images and some page images yields
                // false, and any preference with null or empty page images yields true. scrollData
                // is written only when the result differs.
                if (localWebtoon != toWebstoon) {
                    viewModel.scrollData.value = toWebstoon
                }
            }
        }
    }
}

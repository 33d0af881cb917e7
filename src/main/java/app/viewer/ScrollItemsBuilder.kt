/*
 * Rebuilds the scroll-mode item list in the view model. It first clears the stored comment
 * selection, the image list and the signature. It then fills the list in a fixed order: page
 * images, writer comment, first reader comment, next-episode card, banners, a spacer and a
 * scroll-to-next item. The isLast flag and the presence of a next-episode synopsis decide which of
 * the later items appear.
 */
package app.viewer

import app.comment2.CommentModel
import app.util5.toCommentUiModel
import app.result.Result
import app.result.Success

import android.util.Size

import com.lorvarix.library.data.core.comic.Comic
import com.lorvarix.library.data.core.comic.episode.ComicEpisode

import kotlinx.coroutines.flow.update

import list.item.NextEpisodeItem
import list.item.NormalBannerItem
import list.item.RollingBanner
import list.item.RollingBannerItem
import list.item.ScrollToNextEpisode
import list.item.SpacerItem
import list.item.ViewItem
import list.item.WriterCommentItem

class ScrollItemsBuilder(vm: EpisodeViewerViewModel, episode: ComicEpisode, width: Int, isLast: Boolean, isComment: Boolean) {
    val viewModel: EpisodeViewerViewModel
    val episode: ComicEpisode
    val width: Int
    val isLast: Boolean
    val isComment: Boolean

    init {
        this.viewModel = vm
        this.episode = episode
        this.width = width
        this.isLast = isLast
        this.isComment = isComment
    }

    /**
     * result counts as usable only when it is a Success. Any other value leaves commentModel null,
     * which clears pendingSelection and skips the comment item.
     */
    suspend fun invoke(result: Any?) {
        val success = result as? Success<*>
        val commentModel = success?.value as CommentModel?
        viewModel.pendingSelection = commentModel?.comments?.firstOrNull()
        val list = viewModel.imageListFlow
        // The list is set to null first and only then rebuilt in a second update.
        list.update { null }
        viewModel.signatureHolder.value = null
        val comic = episode.comic
        val ep = episode.episode
        val nextEpisode = ep.synopsisForNext
        val previousCount = viewModel.previousCount
        // A stored previousCount overrides the given width for both image and banner sizing. For
        // example, with previousCount null and width 1080, w is 1080.
        val w = previousCount ?: width
        list.update {
            val items = ArrayList<ViewItem>()
            val images = (ep.imageMetaForScroll ?: emptyList()).mapIndexed { index, meta ->
                viewModel.createImageInfo(w, episode, index, meta)
            }
            items.addAll(images)
            val writerComment = episode.episode.writerComment.trim()
            val writerImage = Comic.getThumbnail(viewModel.server.host, episode.comic.id, episode.comic.updatedAt)
            // A writer-comment item is added only when the trimmed text is non-empty and a
            // thumbnail can be resolved.
            if (writerComment.length > 0 && writerImage != null) {
                items.add(WriterCommentItem(writerImage, writerComment))
            }
            // A comment item needs four things: the episode is not the last, comments are enabled
            // (a null setting counts as off), isComment is set and the result was a Success.
            if (!isLast && comic.commentEnabled == true && isComment && success != null) {
                val firstComment = (success.value as CommentModel?)?.comments?.firstOrNull()
                if (firstComment != null) {
                    val label = viewModel.userState.userId.toString()
                    // Uses the current user id as the label and falls back to index 0 when
                    // currentIndex is unset.
                    items.add(firstComment.toCommentUiModel(label, viewModel.currentIndex ?: 0))
                }
            }
            if (!isLast && nextEpisode != null) {
                val thumbnail = nextEpisode.getCoverThumbnail(viewModel.server.host, episode.comic.id)
                items.add(NextEpisodeItem(thumbnail, nextEpisode.title))
            }
            // Banners are skipped only for the last episode when it has a next synopsis; in that
            // case the list ends with ScrollToNextEpisode instead.
            if (!isLast || nextEpisode == null) {
                val bannersForScroll = episode.episode.bannersForScroll ?: emptyList()
                val bannersForPage = episode.episode.bannersForPage ?: emptyList()
                // Banners keep a fixed 8:3 aspect ratio of the viewer width
                val imageSize = Size(w, (w * 0.375f).toInt())
                // For example, w = 1080 gives each banner Size(1080, 405).
                val normalBanners = bannersForScroll.mapIndexed { index, banner -> NormalBannerItem(index, banner, imageSize) }
                items.addAll(normalBanners)
                val rollingBanners = bannersForPage.mapIndexed { index, banner -> RollingBannerItem(index, banner, imageSize) }
                // Page banners are grouped into a single rolling item, which is added only when
                // there is at least one.
                if (rollingBanners.isNotEmpty()) {
                    items.add(RollingBanner(rollingBanners))
                }
            }
            // SpacerItem always follows the content; ScrollToNextEpisode closes the list only for
            // the last episode with a next synopsis.
            items.add(SpacerItem)
            if (isLast && nextEpisode != null) {
                items.add(ScrollToNextEpisode(false))
            }
            // The lambda's last expression becomes the new value of the list.
            items
        }
    }
}

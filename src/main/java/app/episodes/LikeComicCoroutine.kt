/*
 * Sets the comic's notification to true, or to null when the comic is already liked, then
 * dismisses the dialog. The cast throws if the view model is another type.
 */
package app.episodes

import app.comic.episodes.ComicDetailViewModel
import com.lorvarix.library.data.core.comic.episodes.ComicEpisodes

internal class LikeComicCoroutine constructor(
        private val dialog: EpisodeActionsDialog,
        private val episodes: ComicEpisodes
) {
    suspend fun run() {
        (dialog.comicViewModel as ComicDetailViewModel).setNotification(if (episodes.comic.like == true) null else true)
        dialog.dismiss()
    }
}

/*
 * Holds the container and WebView of a row that shows comments, along with a stored intercept
 * callback and a flag for whether the content has loaded.
 */
package velnorio

import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import app.binding.EpisodeCommentWebBinding
import com.lorvarix.comics.view.comic.episode.ComicEpisodeContentsScrollCommentConstraintLayout
import app.coroutine.NoArgFunction
import ui.list.BindingViewHolder

class CommentViewHolder(
    binding: EpisodeCommentWebBinding,
    private val owner: LifecycleOwner,
    val onCommentIntercept: NoArgFunction
) : BindingViewHolder(binding) {

    companion object

    val commentContainer: ComicEpisodeContentsScrollCommentConstraintLayout = binding.comicEpisodeContentsScrollCommentItemContainer
    val commentWebView: WebView = binding.comicEpisodeContentsScrollCommentItemContents

    override fun release() {}

    /**
     * Starts false for each new holder; nothing in this class changes it, so it is set from
     * outside.
     */
    var isLoaded : Boolean = false


}

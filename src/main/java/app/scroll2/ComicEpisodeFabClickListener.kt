package app.scroll2

import android.view.View
import com.lorvarix.comics.view.comic.episode.scroll.auto.ComicEpisodeFabView

class ComicEpisodeFabClickListener(
    private val fabView: ComicEpisodeFabView,
    private val type: Int,
) : View.OnClickListener {

    /**
     * Types 1 to 3 share one handler. Any type outside 0 to 3 is treated as the comment button.
     */
    override fun onClick(view: View?) {
        when (type) {
            0 -> fabView.toggleFabMenu()
            // This throws if the click comes with a null view.
            1 -> fabView.onAutoScrollFabContainerClick?.invoke(view!!)
            2 -> fabView.onAutoScrollFabContainerClick?.invoke(view!!)
            3 -> fabView.onAutoScrollFabContainerClick?.invoke(view!!)
            else -> fabView.onCommentFabContainerClick?.invoke()
        }
    }
}

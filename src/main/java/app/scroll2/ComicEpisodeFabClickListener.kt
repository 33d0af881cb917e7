package app.scroll2

import android.view.View
import com.lorvarix.comics.view.comic.episode.scroll.auto.ComicEpisodeFabView

class ComicEpisodeFabClickListener(
    private val fabView: ComicEpisodeFabView,
    private val type: Int,
) : View.OnClickListener {

    /**
     * Types 1 to 3 are the auto-scroll speeds 1.0, 1.5 and 2.0, as the fab view's own buttons pass
     * them. Any type outside 0 to 3 is treated as the comment button.
     */
    override fun onClick(view: View?) {
        when (type) {
            0 -> fabView.toggleFabMenu()
            1 -> fabView.onAutoScrollFabContainerClick?.invoke(1.0f)
            2 -> fabView.onAutoScrollFabContainerClick?.invoke(1.5f)
            3 -> fabView.onAutoScrollFabContainerClick?.invoke(2.0f)
            else -> fabView.onCommentFabContainerClick?.invoke()
        }
    }
}

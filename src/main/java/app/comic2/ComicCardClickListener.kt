package app.comic2

import android.view.View
import com.lorvarix.library.data.core.comic.Comic

/**
 * Click on a comic card: hands the bound comic to the holder's onClick (type 0 of
 * CardClickListener, moved here unchanged).
 */
class ComicCardClickListener(
    private val target: Any,
    private val data: Any
): View.OnClickListener {

    override fun onClick(view: View) {
        val target = target as ComicCardViewHolder
        val data = data as Comic

        target.onClick.invoke(data)
    }
}

package ranking

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.comic.Comic

class ComicDiffCallback: DiffUtil.ItemCallback<Comic>() {
    override fun areItemsTheSame(source: Comic, target: Comic): Boolean {
        return source.id == target.id
    }

    override fun areContentsTheSame(source: Comic, target: Comic): Boolean {
        // Contents are compared only by id, so an item whose id is unchanged is treated as
        // unchanged.
        return source.id == target.id
    }
}

package ranking

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.comic.Comic

class ComicDiffCallback: DiffUtil.ItemCallback<Comic>() {
    override fun areItemsTheSame(source: Comic, target: Comic): Boolean {
        return source.id == target.id
    }

    override fun areContentsTheSame(source: Comic, target: Comic): Boolean {
        // A row shows its rank, its position in the list, so a comic kept across a reload (another
        // genre) is bound again at its new place instead of keeping its old rank.
        return false
    }
}

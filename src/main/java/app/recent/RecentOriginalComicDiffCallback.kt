package app.recent

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.comic.Comic

class RecentOriginalComicDiffCallback : DiffUtil.ItemCallback<Comic>() {
    /**
     * Contents compare by id only, so changed fields under the same id won't rebind.
     */
    override fun areContentsTheSame(source: Comic, target: Comic) = source.id == target.id

    override fun areItemsTheSame(source: Comic, target: Comic) =
        source.id == target.id
}

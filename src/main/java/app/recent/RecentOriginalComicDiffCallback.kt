package app.recent

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.comic.Comic

class RecentOriginalComicDiffCallback : DiffUtil.ItemCallback<Comic>() {
    /**
     * Contents compare by equality, so changed fields under the same id rebind.
     */
    override fun areContentsTheSame(source: Comic, target: Comic) = source == target

    override fun areItemsTheSame(source: Comic, target: Comic) =
        source.id == target.id
}

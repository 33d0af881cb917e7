package app.fragment3

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.comic.Comic

/**
 * Items match by id; contents are compared with equals, so a comic whose other fields change under
 * the same id is rebound.
 */
internal class RecentsDiffCallback : DiffUtil.ItemCallback<Comic>() {
    override fun areItemsTheSame(source: Comic, target: Comic): Boolean =
        source.id == target.id

    override fun areContentsTheSame(source: Comic, target: Comic): Boolean =
        source == target
}

package app.comics

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.comic.Comic

internal class ComicDiffCallback : DiffUtil.ItemCallback<Comic>()
{
        /**
         * Contents compare the whole comic, so a changed field on the same comic triggers a rebind.
         */
        override fun areContentsTheSame(source: Comic, target: Comic): Boolean = source == target

        override fun areItemsTheSame(source: Comic, target: Comic): Boolean = source.id == target.id
}

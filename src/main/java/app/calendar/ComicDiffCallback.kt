/*
 * Treats two comics as the same row when their ids match. Their contents count as equal when both
 * the id and the subscription flag match, and all other fields are ignored.
 */
package app.calendar

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.comic.Comic

class ComicDiffCallback : DiffUtil.ItemCallback<Comic>() {
    override fun areItemsTheSame(source: Comic, target: Comic): Boolean {
        return (source.id) == (target.id)
    }

    override fun areContentsTheSame(source: Comic, target: Comic): Boolean {
        return (source.id) == (target.id) &&
            (source.subscription) == (target.subscription)
    }
}

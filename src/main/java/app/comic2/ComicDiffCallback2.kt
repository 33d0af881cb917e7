/*
 * DiffUtil callback where only Comic pairs can match: same item when the predicate returns true,
 * same contents when the Comics are equal; any other pair never matches.
 */
package app.comic2

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.comic.Comic

class ComicDiffCallback2(val predicate: LambdaDispatcher) :
    DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem is Comic && newItem is Comic && predicate(oldItem, newItem) as Boolean

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        oldItem is Comic && newItem is Comic && oldItem == newItem
}

/*
 * Results sharing a comic id are one item, so paging updates rebind that row in place whenever the
 * two results compare unequal.
 */
package app.tagsearch2

import androidx.recyclerview.widget.DiffUtil
import com.lorvarix.library.data.core.comic.search.TagSearchComic

class TagSearchComicDiff : DiffUtil.ItemCallback<TagSearchComic>() {
    override fun areItemsTheSame(oldItem: TagSearchComic, newItem: TagSearchComic): Boolean {
        return oldItem.comic.id == newItem.comic.id
    }

    override fun areContentsTheSame(oldItem: TagSearchComic, newItem: TagSearchComic): Boolean {
        return oldItem == newItem
    }
}

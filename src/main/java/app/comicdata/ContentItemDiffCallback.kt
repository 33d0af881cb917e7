/*
 * Tells the paging diff which downloaded comics are the same entry (equal comicId) and whether
 * that entry changed (full equality), so unchanged rows keep their binding.
 */
package app.comicdata

import androidx.recyclerview.widget.DiffUtil
import app.download.model.DownloadedComicItem

class ContentItemDiffCallback : DiffUtil.ItemCallback<DownloadedComicItem>() {
    override fun areItemsTheSame(oldItem: DownloadedComicItem, newItem: DownloadedComicItem): Boolean {
        return oldItem.comicId == newItem.comicId
    }

    override fun areContentsTheSame(oldItem: DownloadedComicItem, newItem: DownloadedComicItem): Boolean {
        return oldItem == newItem
    }
}

/*
 * Tells DiffUtil which ViewItems are the same row and whether a row's content changed. Identity is
 * decided per class, and content is delegated to each item's equals.
 */
package list.item

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback: DiffUtil.ItemCallback<ViewItem>() {
    override fun areContentsTheSame(oldItem: ViewItem, newItem: ViewItem): Boolean {
        // Each item's equals decides which fields count as a content change.
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: ViewItem, newItem: ViewItem): Boolean {
        // Checked first, so items of different classes are never treated as the same row.
        if(oldItem::class.java != newItem::class.java)return false
        if(oldItem is ImageBytesItem && newItem is ImageBytesItem)return oldItem.uri == newItem.uri
        // These kinds have no key: any two of the same class count as the same row, and only
        // equals decides whether to rebind.
        if(oldItem is CommentPreviewItem && newItem is CommentPreviewItem)return true
        if(oldItem is WriterCommentItem && newItem is WriterCommentItem)return true
        if(oldItem is NextEpisodeItem && newItem is NextEpisodeItem)return true
        if(oldItem is NormalBannerItem && newItem is NormalBannerItem)return oldItem.banner.id == newItem.banner.id
        // Banners are matched by position. For example, ids [1, 2] against [2, 1] fail at index 0,
        // so the row is replaced.
        if(oldItem is RollingBanner && newItem is RollingBanner) {
            if(oldItem.banners.size != newItem.banners.size)return false
            for(i in oldItem.banners.indices){
                val oldId = oldItem.banners.getOrNull(i)?.banner?.id
                val newId = newItem.banners.getOrNull(i)?.banner?.id
                if(oldId != newId)return false
            }
            return true
        }
        if(oldItem is ScrollToNextEpisode && newItem is ScrollToNextEpisode)return true
        if(oldItem is SpacerItem && newItem is SpacerItem)return true
        // Any ViewItem class not listed above is never treated as the same row.
        return false
    }
}

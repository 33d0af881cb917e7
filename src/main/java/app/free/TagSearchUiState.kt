package app.free

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.binding.CardItemBinding3
import app.comment.CommentUtils
import app.lorvarix.common.ServerProvider
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.Comic
import ui.list.BindingViewHolder
import ui.list.HolderAdapter

/**
 * The free screen's row of recent comics: FreeFragment builds it, FreeCallback kind 1 hands it the
 * comics and redraws it. Each comic is a card of layout free_top_item held by a RecentCardHolder; a
 * tap goes to FreeCallback kind 0, which opens the comic.
 */
class TagSearchUiState(
    private val owner: LifecycleOwner,
    private val server: ServerProvider,
    private val callback: FreeCallback,
) : HolderAdapter() {

    /** Replaced as a whole by the caller, which then calls notifyDataSetChanged. */
    var items: List<Comic> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.free_top_item, parent, false)
        return RecentCardHolder(CardItemBinding3(DataBindingUtil.getDefaultComponent(), view), owner, server, callback)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val comic = items[position]
        val card = (holder as RecentCardHolder).card
        card.setThumbnail(comic.getTallThumbnail(server.imageHost()).toString())
        card.setAdultBadgeVisible(CommentUtils.hasAdultBadge(comic.badges))
        // Set on every bind, so a recycled card opens the comic it shows now.
        card.setOnClickListener { callback(comic) }
    }
}

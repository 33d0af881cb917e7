/*
 * Pages items into comic card rows. getItemViewType gives a Comic item a single layout id as its
 * view type when adapterItems has at least one config, and -1 in every other case.
 * onCreateViewHolder builds a ComicCardViewHolder from the first config. Binding casts both the
 * holder and the item, so every row this adapter binds must be a Comic.
 */
package app.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.comic2.CardItemConfig
import app.comic2.ComicCardViewHolder
import app.comic2.ComicDiffCallback2
import app.cards.ComicCardBinding
import com.lorvarix.library.data.core.comic.Comic

class ProductPagingAdapter(
    val adapterItems: List<CardItemConfig>,
    diffCallback: ComicDiffCallback2
) : PagingDataAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(holder, position, emptyList())
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // A null item, such as a paging placeholder, leaves the holder unbound.
        val item = getItem(position) ?: return
        // The predicate ignores the config. It returns the first config when item is a Comic and
        // throws NoSuchElementException otherwise.
        adapterItems.first { item is Comic }.apply {
            (holder as ComicCardViewHolder).bind(item as Comic)
        }
    }

    override fun getItemViewType(position: Int): Int {
        try {
            // Positions out of range, null placeholders, non-Comic items and an empty adapterItems
            // all give -1.
            if (position in 0 until itemCount) {
                val item = getItem(position) ?: return -1
                return if (adapterItems.firstOrNull { item is Comic } != null) 2131558712 else -1
            }
        } catch (e: IndexOutOfBoundsException) {
        }
        return -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any other viewType, or an empty adapterItems, throws NoSuchElementException here.
        return adapterItems.first { viewType == 2131558712 }.run {
            // The card holder takes the config's click (none when the config has no click), host and
            // card type, as ComicCardAdapter builds it.
            ComicCardViewHolder(
                ComicCardBinding.inflate(LayoutInflater.from(parent.context), parent),
                this.onClick ?: {},
                this.ccdnHost,
                this.cardType
            )
        }
    }
}

/*
 * Shows a list of comics as cards. Updates are diffed through a shared ComicDiffCallback, and
 * every holder it creates receives the adapter's host, card type and click callback.
 */
package app.comic2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cards.ComicCardBinding
import app.home.list.ThumbnailType
import com.lorvarix.library.data.core.comic.Comic

class ComicCardAdapter(
    val ccdnHost: String,
    val cardType: ThumbnailType,
    val onClick: (Comic) -> Unit
) : ListAdapter<Comic, RecyclerView.ViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cardHolder = holder as ComicCardViewHolder
        // A null item at this position leaves the holder as it was instead of binding it.
        val item = getItem(position) ?: return
        cardHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ComicCardBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ComicCardViewHolder(binding, onClick, ccdnHost, cardType)
    }

    companion object {
        /**
         * One callback instance is held in the companion and shared by every adapter.
         */
        val diffCallback = ComicDiffCallback()
    }
}

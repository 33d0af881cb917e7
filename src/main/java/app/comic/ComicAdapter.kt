/*
 * Supplies Comic items to a RecyclerView, diffing list updates with ComicDiffCallback and giving
 * every row a ComicViewHolder built from the adapter's host, aspect ratio and click callback.
 */
package app.comic

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import app.databinding.ComicThumbnailItemBinding
import com.lorvarix.library.data.core.comic.Comic

import app.home.list.AspectRatio

class ComicAdapter(
    val viewType: String,
    val ccdnHost: String,
    val aspectRatio: AspectRatio,
    val onClick: (Comic) -> Unit,
) : ListAdapter<Comic, ComicViewHolder>(diffCallback) {
    companion object {
        val diffCallback = ComicDiffCallback()
    }

    override fun onBindViewHolder(holder: ComicViewHolder, position: Int) {
        val comic = getItem(position)
        holder.bind(comic, viewType)
    }

    /**
     * The Int viewType parameter shadows the String property, so every holder is created the same
     * way and the String only takes effect at bind time.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComicViewHolder {
        val binding = ComicThumbnailItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
        )
        return ComicViewHolder(binding, ccdnHost, aspectRatio, onClick)
    }
}

package app.comic

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.fyber.a_2
import com.lorvarix.library.data.core.comic.Comic

import app.home4.BannerClickHandler
import app.home.list.AspectRatio

class ComicAdapter(
    val viewType: String,
    val ccdnHost: String,
    val aspectRatio: AspectRatio,
    val onClick: BannerClickHandler,
) : ListAdapter<Comic, ComicViewHolder>(diffCallback) {
    companion object {
        /**
         * One callback instance is shared by every adapter.
         */
        val diffCallback = ComicDiffCallback()
    }

    override fun onBindViewHolder(holder: ComicViewHolder, position: Int) {
        val comic = getItem(position)
        // The adapter's viewType string picks the layout branch, not RecyclerView's integer view
        // type.
        holder.bind(comic, viewType)
    }

    /**
     * The integer viewType is ignored, so every row inflates the same binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComicViewHolder {
        val binding = a_2.f(
            LayoutInflater.from(parent.context),
            parent,
        )
        return ComicViewHolder(binding, ccdnHost, aspectRatio, onClick)
    }
}

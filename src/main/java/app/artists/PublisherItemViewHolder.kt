/*
 * Holds one publisher-layout row: the title text view and the clickable container. It also carries
 * the lifecycle owner and click callback, which the adapter uses on bind to launch throttled click
 * collection.
 */
package app.artists

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.PublisherItemBinding
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.library.data.core.artist.Artist

class PublisherItemViewHolder(
    binding: PublisherItemBinding,
    val owner: LifecycleOwner,
    val onClick: (Artist) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    val title: MaterialTextView = binding.publishersItemTitle
    val action: ConstraintLayout = binding.publishersItemAction
}

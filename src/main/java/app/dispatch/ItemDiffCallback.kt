/*
 * Lets DiffUtil match genre entries by genreId and rebind them when any other state differs.
 */
package app.dispatch

import androidx.recyclerview.widget.DiffUtil

class ItemDiffCallback : DiffUtil.ItemCallback<GenreState>() {

    override fun areItemsTheSame(oldItem: GenreState, newItem: GenreState): Boolean =
        oldItem.genreId == newItem.genreId

    override fun areContentsTheSame(oldItem: GenreState, newItem: GenreState): Boolean =
        oldItem == newItem
}

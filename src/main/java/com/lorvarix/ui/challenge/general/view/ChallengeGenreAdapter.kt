package com.lorvarix.ui.challenge.general.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorvarix.api.common.model.challenge.ChallengeGenre
import com.lorvarix.comics.plus.R

/**
 * The genre strip of a challenge list: the filter's genres as chips. A tap asks [onToggle] to turn
 * the genre on or off; the chip changes only when it answers true.
 */
class ChallengeGenreAdapter(
    private val onToggle: (ChallengeGenre, Boolean) -> Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var genres: List<ChallengeGenre> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = genres.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.challenge_genre_item, parent, false)) {}
        holder.itemView.setOnClickListener {
            val genre = genres.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            if (onToggle(genre, !genre.selected)) {
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val genre = genres[position]
        (holder.itemView as TextView).text = genre.label
        holder.itemView.isSelected = genre.selected
    }
}

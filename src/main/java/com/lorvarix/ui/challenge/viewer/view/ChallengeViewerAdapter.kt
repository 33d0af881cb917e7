package com.lorvarix.ui.challenge.viewer.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorvarix.api.common.model.challenge.ChallengeContent
import com.lorvarix.api.common.model.challenge.ChallengeEpisode
import com.lorvarix.comics.plus.R

/** The pages of a challenge episode, one image a row, each as high as its width and proportions make it. */
class ChallengeViewerAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var content: ChallengeContent? = null
    var episode: ChallengeEpisode? = null
    private var list: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        list = recyclerView
    }

    override fun getItemCount() = episode?.images?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.challenge_viewer_item, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val image = episode?.images?.getOrNull(position) ?: return
        val view = holder.itemView as ImageView
        // The row keeps the page's proportions at the list's width (the scaled width when not laid out yet).
        val width = list?.width?.takeIf { it > 0 } ?: image.scaledWidth
        if (image.aspectRatio > 0f) {
            view.layoutParams = view.layoutParams.apply { height = (width / image.aspectRatio).toInt() }
        }
        Glide.with(context).load(image.url).into(view)
    }
}

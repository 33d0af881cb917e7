package app.tag

import androidx.recyclerview.widget.RecyclerView
import app.episodes.EpisodeUiHandler
import com.google.android.material.textview.MaterialTextView

/**
 * Keeps the click handler on the holder so each binding can reach it without going back to the
 * adapter.
 */
class TagViewHolder(
    val textView: MaterialTextView,
    val onTagClick: EpisodeUiHandler
) : RecyclerView.ViewHolder(textView)

/*
 * Lists tag strings as hashtag-formatted text views inflated from item_tag_episodes, diffed by one
 * shared TagDiffCallback. A tap on a row passes that row's raw tag string to the handler given at
 * construction.
 */
package app.tag

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.episodes.EpisodeUiHandler
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R

class TagListAdapter internal constructor(
    private val onTagClick: EpisodeUiHandler
) : ListAdapter<String, ViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val textView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_tag_episodes, parent, false) as MaterialTextView
        return TagViewHolder(textView, onTagClick)
    }

    /**
     * The cast holds because onCreateViewHolder only creates TagViewHolder. Each bind sets a new
     * listener, so a recycled view reports its current tag.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tagViewHolder = holder as TagViewHolder
        val tag = getItem(position)
        with(tagViewHolder.textView) {
            text = context.getString(R.string.common_hashtag_format, tag)
            setOnClickListener { tagViewHolder.onTagClick.invoke(tag) }
        }
    }

    companion object {
        private val diffCallback = TagDiffCallback()
    }
}

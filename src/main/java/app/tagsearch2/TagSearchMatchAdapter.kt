/*
 * Shows a comic's tag matches as small tag rows inside each search result, with the diff callback
 * supplied by the caller. Each row is a TagViewHolder over the tag item layout; binding writes the
 * tag description and marks both the container and the text as selected when the match flag is
 * set, so matched tags can be styled apart.
 */
package app.tagsearch2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.HeaderBinding2
import app.comment.ui.TagViewHolder
import com.lorvarix.library.data.core.tag.search.TagSearchComicMatch
import com.lorvarix.comics.R

class TagSearchMatchAdapter(diffUtil: DiffUtil.ItemCallback<TagSearchComicMatch>) : ListAdapter<TagSearchComicMatch, RecyclerView.ViewHolder>(diffUtil) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TagViewHolder
        // A position getItem cannot serve returns early, keeping whatever the recycled row last
        // displayed.
        val item = runCatching { getItem(position) }.getOrNull() ?: return
        holder.container.isSelected = item.match
        val text = item.tag.description
        holder.tagText.text = text
        holder.tagText.isSelected = item.match
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<HeaderBinding2>(inflater, R.layout.tag_search_comic_tag_item, parent, false)
        return TagViewHolder(binding)
    }
}

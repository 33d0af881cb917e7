package app.tag

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView

/**
 * Keeps the click handler on the holder so each binding can reach it without going back to the
 * adapter. The handler gets the clicked tag.
 */
class TagViewHolder(
    val textView: MaterialTextView,
    val onTagClick: (String) -> Any?
) : RecyclerView.ViewHolder(textView)

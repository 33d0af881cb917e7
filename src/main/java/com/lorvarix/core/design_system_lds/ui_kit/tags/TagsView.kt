/*
 * Shows tags as a horizontal, spaced row with the first tag selected and reports taps as Tag
 * objects through onTagClick. setTagsView stores the tags, attaches a new TagAdapter and submits
 * one TagState per tag.
 */
package com.lorvarix.core.design_system_lds.ui_kit.tags

import app.tags.TagAdapter
import app.tags.TagState
import ui.decoration.EdgeItemDecoration
import com.lorvarix.core.design_system_lds.R
import com.lorvarix.library.data.core.tag.Tag
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class TagsView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    internal var tags: List<Tag> = listOf()

    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        setHasFixedSize(true)

        setItemViewCacheSize(8)

        val listItemListSpacing = resources.getDimensionPixelSize(R.dimen.view_product_list_spacing)

        addItemDecoration(
            EdgeItemDecoration(
                startSpacing = listItemListSpacing,
                endSpacing   = listItemListSpacing,
                innerSpacing = resources.getDimensionPixelSize(R.dimen.product_item_list_gap_2)
            )
        )
    }

    /**
     * Read when a tag is tapped, not when the adapter is built, so it can be set before or after
     * setTagsView.
     */
    var onTagClick: ((Tag) -> Unit)? = null

    fun setTagsView(tags: List<Tag>) {

        // Every call replaces the adapter, so the selection goes back to the first tag even when
        // the list has not changed.
        this.tags = tags

        // The Tag passed to onTagClick is rebuilt from the state's id and label (the description) only.
        val adapter = TagAdapter {
            onTagClick?.invoke(
                Tag(
                    id = it.id,
                    description = it.label
                )
            )
        }

        this.adapter = adapter

        val tagStates = tags.mapIndexed { index, tag ->
            TagState(
                id = tag.id,
                label = tag.description,
                isSelected = index == 0
            )
        }

        adapter.run {
            submitList(tagStates)
        }
    }
}

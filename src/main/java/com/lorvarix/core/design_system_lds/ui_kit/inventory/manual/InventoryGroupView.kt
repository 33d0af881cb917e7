/*
 * Sets up a RecyclerView with fixed size that draws into its padding, with nested scrolling and
 * the horizontal scrollbar turned off.
 */
package com.lorvarix.core.design_system_lds.ui_kit.inventory.manual

import app.comic.ComicAdapter
import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class InventoryGroupView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {

    /**
     * Only held here; this view does not attach it as its adapter.
     */
    var inventoryAdapter: ComicAdapter? = null

    init {
        setHasFixedSize(true)
        setClipToPadding(false)
        setNestedScrollingEnabled(false)
        setHorizontalScrollBarEnabled(false)
    }
}

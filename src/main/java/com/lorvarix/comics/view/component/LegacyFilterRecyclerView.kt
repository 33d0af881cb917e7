/*
 * Sets itself up as a left-to-right horizontal list with a fixed item decoration, so layouts need
 * no setup code.
 */
package com.lorvarix.comics.view.component

import com.lorvarix.library.core.recyclerview.HorizontalItemDecoration

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * It has only the two-argument constructor, so it is meant to be inflated from XML.
 */
class LegacyFilterRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {
    init {
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The six resource ids are passed in pairs, with the resources to resolve them.
        addItemDecoration(HorizontalItemDecoration(
                resources,
                2131166172,
                2131166172,
                2131166161,
                2131166161,
                2131166169,
                2131166169
        ))
    }
}

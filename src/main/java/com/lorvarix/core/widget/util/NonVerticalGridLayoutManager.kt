/*
 * Lays items out as a GridLayoutManager with the given span count while reporting that it cannot
 * scroll vertically.
 */
package com.lorvarix.core.widget.util

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

class NonVerticalGridLayoutManager : GridLayoutManager {

    constructor(context: Context, spanCount: Int) : super(context, spanCount)

    // Vertical scrolling is always disabled.
    override fun canScrollVertically(): Boolean {
        return false
    }
}

/*
 * Grid layout manager that keeps the span layout but always reports that vertical scrolling is
 * impossible, so its RecyclerView does not scroll vertically.
 */
package com.lorvarix.core.design_system_lds.utils.view.recyclerview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class CanNotScrollVerticallyGridLayoutManager(context: Context, spanCount: Int) :
        GridLayoutManager(context, spanCount) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}

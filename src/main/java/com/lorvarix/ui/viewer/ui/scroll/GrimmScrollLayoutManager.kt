/*
 * Lays out a vertical, non-reversed list and asks RecyclerView for extra off-screen layout space.
 */
package com.lorvarix.ui.viewer.ui.scroll

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GrimmScrollLayoutManager(context: Context): LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    // Two screen heights of extra layout space
    private val viewportHeight by lazy {
        context.resources.displayMetrics.let {
            it.heightPixels * 2
        }
    }

    /**
     * Computed once per instance and returned on every pass.
     */
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return viewportHeight
    }
}

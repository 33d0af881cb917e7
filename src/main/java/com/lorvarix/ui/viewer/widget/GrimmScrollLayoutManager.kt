/*
 * Vertical, non-reversed linear layout manager whose H1 override returns twice the display height,
 * computed once on first use.
 */
package com.lorvarix.ui.viewer.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GrimmScrollLayoutManager(context: Context) : LinearLayoutManager(RecyclerView.VERTICAL, false) {

    private val viewportHeight by lazy(ViewportHeightProvider(context))

    override fun H1(state: RecyclerView.State): Int = viewportHeight

}

/*
 * Lays comic items out in one vertical list and asks RecyclerView to lay out twice the screen
 * height of extra space, so items are prepared before they scroll into view.
 */
package com.lorvarix.comics.view.comic.viewer.scroll

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollComicViewerLayoutManager(context: Context) : LinearLayoutManager(/* context = */ context, /* orientation = */ RecyclerView.VERTICAL, /* reverseLayout = */ false) {
    /**
     * Computed once on first use: a 1920 px tall screen gives 3840 px.
     */
    private val viewportHeight = lazy {
        context.resources.displayMetrics.heightPixels * 2
    }
    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        return viewportHeight.value
    }
}

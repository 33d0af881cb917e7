/*
 * Lays out RecyclerView items as LinearLayoutManager does but reports that neither axis can
 * scroll, so drags and flings move nothing.
 */
package com.lorvarix.util

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollableLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean): LinearLayoutManager(context, orientation, reverseLayout) {

    override fun canScrollVertically(): Boolean {
        return false
    }

    override fun canScrollHorizontally(): Boolean {
        return false
    }

}

package com.lorvarix.ui.event

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Side margins of the pre-subscription event's rows (16dp). */
class PreSubscribeEventItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val margin = (16 * view.resources.displayMetrics.density).toInt()
        outRect.set(margin, 0, margin, 0)
    }
}

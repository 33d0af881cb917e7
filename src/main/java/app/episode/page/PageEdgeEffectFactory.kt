/*
 * Gives every edge of the page RecyclerView a ColoredEdgeEffect, and all of them share one
 * PendingPageScroll.
 */
package app.episode.page

import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView

class PageEdgeEffectFactory(
    private val state: PendingPageScroll,
) : RecyclerView.EdgeEffectFactory() {

    override fun createEdgeEffect(view: RecyclerView, edge: Int): EdgeEffect {
        return ColoredEdgeEffect(state, edge, view.context)
    }
}

/*
 * Shows Comic items as fixed-width LdsCardItem cards, each held by a ComicListViewHolder, and
 * compares lists with ComicDiffCallback. Cards are created in code. Each holder gets the shared
 * owner, server and ActionHandler, and onBindViewHolder hands it the item at its position.
 */
package app.home4

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ActionHandler
import app.home.section.ComicDiffCallback
import app.lorvarix.common.ServerProvider
import com.lorvarix.core.design_system_lds.components.card.LdsCardItem
import com.lorvarix.library.data.core.comic.Comic

class ComicListAdapter(private val owner: LifecycleOwner,
                       private val server: ServerProvider,
                       private val cardWidth: Int,
                       private val actionCallback: ActionHandler,
                        ):ListAdapter<Comic, RecyclerView.ViewHolder>(ComicDiffCallback()){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val card = LdsCardItem(parent.context)
        // The width is fixed at cardWidth pixels and the height wraps the content, so every card
        // in the list has the same width.
        card.layoutParams = ViewGroup.LayoutParams(cardWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ComicListViewHolder(card,
                                   owner,
                                   server,
                                   actionCallback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because ComicListViewHolder is the only holder type this adapter creates;
        // a Throwable from getItem or bind leaves the card as the failure left it.
        val listHolder = holder as ComicListViewHolder
        // Failures while binding a single item are ignored
        try {
            val item = getItem(position)
            listHolder.bind(item)
        } catch (e: Throwable) {
        }
    }
}

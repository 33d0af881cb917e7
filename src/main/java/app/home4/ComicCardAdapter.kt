/*
 * Shows Comic entries as LdsCardItem cards of one fixed width, diffed by ComicDiffCallback. Every
 * holder it creates shares the adapter's click callback, server provider and lifecycle owner, and
 * binding is handed to ComicCardViewHolder.bind.
 */
package app.home4

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import app.dispatch3.SwitchFunction
import app.home.section.ComicDiffCallback
import app.lorvarix.common.ServerProvider
import com.lorvarix.core.design_system_lds.components.card.LdsCardItem
import com.lorvarix.library.data.core.comic.Comic

class ComicCardAdapter(
    private val columnWidth: Int,
    private val actionCallback: SwitchFunction,
    private val server: ServerProvider,
    private val lifecycleOwner: LifecycleOwner
) : ListAdapter<Comic, ComicCardViewHolder>(ComicDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComicCardViewHolder {
        val itemView = LdsCardItem(parent.context).apply {
            // columnWidth fixes every card's width, while the height follows the card's content.
            layoutParams = ViewGroup.LayoutParams(columnWidth, WRAP_CONTENT)
        }
        return ComicCardViewHolder(
                this.actionCallback,
                this.server,
                this.lifecycleOwner,
                itemView
        )
    }

    override fun onBindViewHolder(holder: ComicCardViewHolder, position: Int) {
        // An exception from getItem or bind is caught and dropped, so that row keeps whatever it
        // showed before rather than stopping the list.
        runCatching {
            val comic = getItem(position)
            holder.bind(comic)
        }
    }
}

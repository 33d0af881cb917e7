/*
 * Shows Comic items as fixed-width LdsCardItem cards, with one ComicCardViewHolder2 per card, and
 * compares lists with ComicDiffCallback. The cards are built in code rather than inflated. Each
 * holder gets the shared SwitchFunction, server and lifecycle owner, and the holder's bind fills
 * its card with the item at a position.
 */
package app.home4

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.dispatch3.SwitchFunction
import app.home.section.ComicDiffCallback
import app.lorvarix.common.ServerProvider
import com.lorvarix.core.design_system_lds.components.card.LdsCardItem
import com.lorvarix.library.data.core.comic.Comic

class ComicCardAdapter2(private val cardWidth: Int,
                        private val actionCallback: SwitchFunction,
                        private val server: ServerProvider,
                        private val owner: LifecycleOwner,
                        ): ListAdapter<Comic, RecyclerView.ViewHolder>(ComicDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val card = LdsCardItem(parent.context)
        // The width is fixed at cardWidth pixels and the height follows the content, so every card
        // has the same width whatever its title.
        card.layoutParams = ViewGroup.LayoutParams(cardWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ComicCardViewHolder2(actionCallback,
                                    server,
                                    owner,
                                    card)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder makes only ComicCardViewHolder2. Any Throwable
        // from getItem or bind is dropped, so the card keeps whatever state it had when the
        // failure happened.
        val cardHolder = holder as ComicCardViewHolder2
        // Failures while binding a single item are ignored
        try {
            val item = getItem(position)
            cardHolder.bind(item)
        } catch (e: Throwable) {
        }
    }

}

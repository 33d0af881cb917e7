/*
 * Shows a list of Comic items as fixed-width cards. onCreateViewHolder builds an LdsCardItem
 * itemWidth pixels wide and wraps it in a ComicViewHolder with the server, owner and callback.
 * onBindViewHolder passes the item at that position to the holder's bind, and ComicDiffCallback
 * compares list updates.
 */
package app.comic5

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.calendar.DispatchingCallback
import app.home.section.ComicDiffCallback
import app.lorvarix.common.ServerProvider
import com.lorvarix.core.design_system_lds.components.card.LdsCardItem
import com.lorvarix.library.data.core.comic.Comic

class ComicListAdapter(
    val server : ServerProvider,
    val owner : LifecycleOwner,
    val itemWidth : Int,
    val actionCallback : DispatchingCallback,
) : ListAdapter<Comic, RecyclerView.ViewHolder>(ComicDiffCallback())
{
    override fun onCreateViewHolder(parent : ViewGroup, viewType : Int) : RecyclerView.ViewHolder
    {
        val item = LdsCardItem(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        
        return ComicViewHolder(
            item,
            server,
            owner,
            actionCallback,
        )
    }
    
    override fun onBindViewHolder(holder : RecyclerView.ViewHolder, position : Int)
    {
        (holder as ComicViewHolder).run {
            // Any exception from getItem or bind is swallowed, so a card whose bind fails keeps
            // what it showed before instead of crashing the list.
            runCatching {
                getItem(position).let { item -> bind(item) }
            }
        }
    }
}

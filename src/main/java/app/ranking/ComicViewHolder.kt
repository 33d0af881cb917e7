/*
 * Holds one ranking card together with the lifecycle owner, server provider and action handler
 * that the adapter's binding reads for images and clicks.
 */
package app.ranking

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ActionHandler
import app.lorvarix.common.ServerProvider
import com.lorvarix.core.design_system_lds.components.card.LdsCardItem

internal class ComicViewHolder(
    val card: LdsCardItem,
    val owner: LifecycleOwner,
    val server: ServerProvider,
    val actionCallback: ActionHandler,
) : RecyclerView.ViewHolder(card)

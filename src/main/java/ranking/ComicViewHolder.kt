/*
 * Holds a ranking card plus the lifecycle owner, server provider and click callback that
 * ComicAdapter hands to every holder it creates.
 */
package ranking

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.lorvarix.common.ServerProvider
import com.lorvarix.core.design_system_lds.components.card.LdsCardItem
import com.lorvarix.library.data.core.comic.Comic

class ComicViewHolder(val card: LdsCardItem, val owner: LifecycleOwner, val server: ServerProvider, val onClickItem: (Comic) -> Unit): RecyclerView.ViewHolder(card)

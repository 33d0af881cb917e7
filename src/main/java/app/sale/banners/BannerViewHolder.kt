/*
 * Holds an inflated card binding together with the lifecycle owner, server, size and callback that
 * BannerAdapter reads when it binds the card.
 */
package app.sale.banners

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardImageBinding
import app.lorvarix.common.ServerProvider

class BannerViewHolder(
    val binding: CardImageBinding,
    val owner: LifecycleOwner,
    val server: ServerProvider,
    val itemSize: Int,
    val actionCallback: (Any?, Any?) -> Any?,
) : RecyclerView.ViewHolder(binding.root)

/*
 * Holds one slide page: the card and the contentView that takes taps, both from its
 * CardItemBindingBase, plus the comic last bound, which ComicSlideAdapter compares by alias to
 * skip setting the page up again.
 */
package app.home4

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBindingBase
import app.dispatch3.SwitchFunction
import app.lorvarix.common.ServerProvider
import com.lorvarix.core.design_system_lds.components.card.LdsCardItem
import com.lorvarix.library.data.core.comic.Comic

class ComicSlideHolder(
    binding: CardItemBindingBase,
    val lifecycleOwner: LifecycleOwner,
    val server: ServerProvider,
    val actionCallback: SwitchFunction) : RecyclerView.ViewHolder(binding.root) {

    var comic: Comic? = null

    val card: LdsCardItem = binding.card

    val actionView: View = binding.contentView
}

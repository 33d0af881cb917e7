/*
 * Bundles a card with the server, lifecycle owner and click callback that ComicListAdapter uses at
 * bind time. Its date formatter is built lazily, once per holder, on first use.
 */
package app.comic4

import android.icu.text.SimpleDateFormat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.calendar.DispatchingCallback
import app.lorvarix.common.ServerProvider
import com.lorvarix.core.design_system_lds.components.card.LdsCardItem
import java.util.Locale

class ComicViewHolder(
    val card: LdsCardItem,
    val server: ServerProvider,
    val owner: LifecycleOwner,
    val onClickComic: (Any?) -> Any?
) : RecyclerView.ViewHolder(card) {

    val dateFormat = lazy {
        SimpleDateFormat("yyyy.MM.dd.", Locale.KOREA)
    }
}

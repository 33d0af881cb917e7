/*
 * Paging adapter that shows comics as calendar rows. It diffs them by id and subscription flag.
 * Each row gets a click handler routed through `SwitchFunction` and the long-click handler given
 * at construction. `updateSubscription` patches one loaded item in place and redraws only that
 * row, so toggling a subscription does not need a new page load.
 */
package app.calendar2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseButtonRowBinding
import app.calendar.ComicSubscription
import app.calendar.CalendarComicViewHolder
import app.dispatch.SwitchFunction
import app.lorvarix.common.ServerProvider
import com.lorvarix.library.data.core.comic.Comic

class ComicPagingAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val server: ServerProvider,
    private val widthSpan: Int,
    private val heightSpan: Int,
    private val margin: Int,
    private val onComicClick: ComicEventHandler,
    val onComicLongClick: ComicEventHandler,
) : PagingDataAdapter<Comic, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<Comic>() {
        /**
         * Two items are the same row when their ids match.
         */
        override fun areItemsTheSame(
            source: Comic,
            target: Comic,
        ): Boolean {
            return source.id == target.id
        }

        override fun areContentsTheSame(
            source: Comic,
            target: Comic,
        ): Boolean {
            // Contents also compare the subscription flag, so a changed flag rebinds the row while
            // other field changes do not.
            return source.id == target.id && source.subscription == target.subscription
        }
    },
) {

    // Every view type builds the same holder. The layout sizes pass through unchanged.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BaseButtonRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let {
                CalendarComicViewHolder(
                    it,
                    lifecycleOwner,
                    server,
                    widthSpan,
                    heightSpan,
                    margin,
                    app.callback.ItemBindingHelper<Comic> { _, comic, position -> SwitchFunction(this@ComicPagingAdapter, 5).invoke(comic, position) },
                    onComicLongClick,
                )
            }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CalendarComicViewHolder).let {
            // A failing lookup or a null placeholder skips binding, so the holder keeps what it
            // last showed.
            runCatching {
                getItem(position)
            }.getOrNull()?.let { comic ->
                holder.bind(comic, position)
            }
        }
    }

    fun updateSubscription(subscription: ComicSubscription) {
        // Linear scan over the current item count for the first matching id. For example, if the
        // comic is at position 4 the result is 4. With no match it is null and nothing happens.
        val comicIndex = (0 until itemCount).firstOrNull { position ->
            runCatching { getItem(position) }.getOrNull()?.let { it.id == subscription.comicId } == true
        }

        comicIndex?.let {
            runCatching {
                // The loaded item is mutated and then redrawn with an explicit notify, because no
                // new list is submitted for diffing. Exceptions here are swallowed.
                getItem(it)?.subscription = subscription.subscription
                notifyItemChanged(it)
            }
        }
    }
}

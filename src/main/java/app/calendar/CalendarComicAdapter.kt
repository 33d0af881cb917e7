/*
 * Shows the comics of one calendar day as rows, creating a CalendarComicViewHolder for each row
 * and binding it from the submitted list. Subscription changes arrive as ComicSubscription
 * payloads. The payload path writes the new flag into the matching Comic, then falls through to a
 * full bind so the row redraws. The ItemBindingHelper and CalendarEventHandler given to the
 * constructor are wrapped in lambdas and handed to every holder.
 */
package app.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseButtonRowBinding
import app.callback.ItemBindingHelper
import app.lorvarix.common.ServerProvider
import com.lorvarix.library.data.core.comic.Comic

class CalendarComicAdapter(
    val owner: LifecycleOwner,
    val server: ServerProvider,
    val thumbnailWidth: Int,
    val thumbnailHeight: Int,
    val thumbnailRadius: Int,
    val itemBindingHelper: ItemBindingHelper<Comic>,
    val actionCallback: CalendarEventHandler
) : ListAdapter<Comic, RecyclerView.ViewHolder>(ComicDiffCallback()) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CalendarComicViewHolder).apply {
            // getItem throws when the position is outside the current list. That failure is
            // swallowed, and the row keeps whatever it showed before.
            val item = try { getItem(position) } catch (e: Throwable) { null }
            if (item != null) {
                bind(item, position)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        (holder as CalendarComicViewHolder).apply {
            val item = try { getItem(position) } catch (e: Throwable) { null }
            if (item == null) {
                super.onBindViewHolder(this, position, payloads)
            } else {
                payloads.map {
                    when (it) {
                        is ComicSubscription -> {
                            // A payload changes the item only when its comicId equals this row's
                            // id. Payloads of any other type are ignored.
                            if (item.id == it.comicId) {
                                item.subscription = it.subscription
                            }
                        }
                        else -> {
                        }
                    }
                }
                // The default payload bind delegates to the two-argument onBindViewHolder, so the
                // updated flag is drawn by a full rebind.
                super.onBindViewHolder(this, position, payloads)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BaseButtonRowBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            CalendarComicViewHolder(
                it,
                owner,
                server,
                thumbnailWidth,
                thumbnailHeight,
                thumbnailRadius,
                { e, item, position -> itemBindingHelper.invoke(e, item, position) },
                { comic -> actionCallback(comic) }
            )
        }
}

/*
 * Lists the days of a calendar month. Each row shows a formatted date, a nested grid of that day's
 * comics and a more button. Each day row owns one CalendarComicAdapter, which is created on the
 * first bind and reused afterwards with the day's comics resubmitted. Subscription changes travel
 * downward: notifyComicChanged sends a ComicSubscription payload to every day containing the
 * comic. The payload bind here forwards it to the matching position in the nested adapter, and
 * that adapter writes the flag and rebinds the row.
 */
package app.calendar

import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerBindingBase
import app.callback.ItemBindingHelper
import app.lorvarix.common.ServerProvider
import app.flow.throttleFirst
import app.flow.clicks
import app.dispatch.SwitchFunction
import com.lorvarix.library.data.core.calendar.CalendarMonth
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CalendarMonthAdapter2(
    val lifecycleOwner: LifecycleOwner,
    val server: ServerProvider,
    val thumbnailWidth: Int,
    val thumbnailHeight: Int,
    val thumbnailRadius: Int,
    val spanCount: Int,
    val formatMonthDay: SimpleDateFormat,
    val subscriptionCallback: CalendarEventHandler,
    val comicClickCallback: CalendarEventHandler,
    val actionCallback: CalendarEventHandler
) : ListAdapter<CalendarMonth.Day, RecyclerView.ViewHolder>(CalendarDayDiffCallback2() as androidx.recyclerview.widget.DiffUtil.ItemCallback<CalendarMonth.Day>) {

    var selectedPosition: Int? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CalendarItemViewHolder).apply {
            // getItem throws for out-of-range positions. The failure is swallowed, and nothing is
            // bound.
            val item = try { getItem(position) } catch (e: Throwable) { null }

            if (item != null) {
                val day = Calendar.getInstance().run {
                    set(item.year, item.month - 1, item.day)
                    time
                }
                titleView.text = formatMonthDay.format(day)
                // The button is shown only when the day has more than ten comics in total: a total
                // of 10 hides it, and 11 shows it.
                moreButtonView.isInvisible = item.total <= 10

                contentsList.run {
                    // The nested adapter, its null item animator and its grid layout are set up
                    // only once per recycled list. Later binds just resubmit the comics.
                    if (adapter == null) {
                        adapter = CalendarComicAdapter(
                            lifecycleOwner,
                            server,
                            thumbnailWidth,
                            thumbnailHeight,
                            thumbnailRadius,
                            ItemBindingHelper { _, comic, _ ->
                                holder.bindingAdapterPosition
                                    .takeIf { it != RecyclerView.NO_POSITION }
                                    ?.let { favoriteListener.invoke(getItem(it), comic) }
                            },
                            moreCallback
                        ).also {
                            itemAnimator = null
                            layoutManager = GridLayoutManager(context, spanCount)
                        }
                    }
                    (adapter as? CalendarComicAdapter)?.submitList(item.comics)
                }
                (moreButtonView.tag as? Job)?.cancel()
                moreButtonView.tag = moreButtonView.clicks()
                    .throttleFirst(1000L)
                    .onEach {
                        actionCallback.invoke(item)
                    }
                    .launchIn(lifecycleOwner.lifecycleScope)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        (holder as CalendarItemViewHolder).apply {
            val item = try { getItem(position) } catch (e: Throwable) { null }
            if (item == null) {
                super.onBindViewHolder(this, position, payloads)
            } else {
                // Runs the full bind first, which resubmits the comics, then notifies the nested
                // adapter so that its own payload path updates the flag.
                super.onBindViewHolder(this, position, payloads)
                payloads.map {
                    when (it) {
                        is ComicSubscription -> {
                            item.comics
                                .firstOrNull { comic -> comic.id == it.comicId }
                                ?.also { _ ->
                                    contentsList.adapter?.let { adapter ->
                                        when (adapter) {
                                            is CalendarComicAdapter -> adapter
                                            else -> null
                                        }
                                    }
                                        ?.apply {
                                            // The comic's index is looked up in the nested
                                            // adapter's current list, and the payload itself is
                                            // passed on. If the comic is missing there, nothing is
                                            // notified.
                                            currentList.indexOfFirst { comic -> comic.id == it.comicId }.takeIf { it >= 0 }?.also { position -> notifyItemChanged(position, it) }
                                        }
                                }
                        }
                        else -> null
                    }
                }
            }
        }
    }

    /**
     * Every day whose comics include the id is notified, so a comic listed on several days updates
     * each of them. A day without it is left untouched.
     */
    fun notifyComicChanged(item: ComicSubscription) {
        currentList.forEachIndexed { index, comic ->
            if (comic.comics.firstOrNull { it.id == item.comicId } != null) {
                notifyItemChanged(index, item)
            }
        }
    }

    /**
     * Case 2 of SwitchFunction marks a comic's subscription on the other days, then hands the comic
     * to comicClickCallback.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RecyclerBindingBase.inflate(LayoutInflater.from(parent.context), parent, false).let {
            CalendarItemViewHolder(
                it,
                lifecycleOwner,
                server,
                thumbnailWidth,
                thumbnailHeight,
                thumbnailRadius,
                spanCount,
                formatMonthDay,
                subscriptionCallback,
                SwitchFunction(this, 2),
                actionCallback
            )
        }
}

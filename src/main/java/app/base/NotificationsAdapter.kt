/*
 * Binds paged notifications to rows, showing each one's title, description, a relative issued time
 * and a read indicator. onCreateViewHolder inflates a row and copies the adapter's formatting
 * inputs into the holder. onBindViewHolder reads those inputs back from the holder. Each bind
 * replaces the holder's click job, a debounced click flow launched in the lifecycle owner's scope.
 * The job is tracked in a map keyed by holder, so a recycled row never keeps acting for an item it
 * no longer shows.
 */
package app.base

import android.content.res.Resources
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingDataAdapter
import app.binding.StatsBinding
import app.dispatch.SwitchFunction
import kotlinx.coroutines.flow.debounce
import app.flow.clicks
import com.lorvarix.library.data.core.notifications.Notification
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.Job
import java.util.Date
import java.util.WeakHashMap

class NotificationsAdapter(
    val lifecycleOwner: LifecycleOwner,
    val resources: Resources,
    val dateFormat: SimpleDateFormat,
    val formatTimeSoon: String,
    val formatTimeYesterday: String,
    val formatTimeLongAgo: String,
    val clickListener: NotificationsObserver
) : PagingDataAdapter<Notification, NotificationViewHolder>(NotificationDiffCallback()) {
    // Plurals resource ids for "minutes ago", "hours ago" and "days ago"
    val minutesPluralRes = 2131886098

    val hoursPluralRes = 2131886095

    val daysPluralRes = 2131886089

    /**
     * Weak keys let holders that RecyclerView discards drop out of the map, so the map does not
     * keep them alive.
     */
    private val clickJobs = WeakHashMap<NotificationViewHolder, Job>()
    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // Cancels the job from this holder's previous bind before anything else. Without this, a
        // recycled row would run two click jobs, one holding the old item and position.
        clickJobs.remove(holder)?.cancel()
        (try {
            // A placeholder null item or any exception from getItem means the branch below is
            // skipped. The row keeps its earlier text and gets no click job.
            getItem(position)
        } catch (e: Throwable) {
            null
        }).let { it ->
            when {
                it != null -> {
                    holder.titleView.text = it.title
                    holder.descriptionView.text = it.description
                    // delta = now minus issuedAt, picked from fixed buckets. Under 1 minute shows
                    // formatTimeSoon. Under 1 hour and under 1 day show floored minute and hour
                    // counts, so 150000 ms gives a count of 2. Under 2 days shows
                    // formatTimeYesterday. Under 4 days shows a day count, so 200000000 ms gives
                    // 2. Under 30 days shows issuedAt through dateFormat. A negative delta,
                    // meaning a future timestamp, or one of 30 days or more shows
                    // formatTimeLongAgo.
                    Calendar.getInstance().timeInMillis.let { it2 ->
                        (it2 - it.issuedAt).let { it3 ->
                            ((0L <= it3 && it3 < 60_000L).takeIf { it4 ->
                                it4
                            }?.let { it4 ->
                                holder.formatTimeSoon
                            } ?: ((60_000L <= it3 && it3 < 3600_000L).takeIf { it4 ->
                                it4
                            }?.let { it4 ->
                                holder.resources.getQuantityString(
                                    holder.minutesPluralRes, (it3 / 60_000L).toInt(), (it3 / 60_000L).toInt()
                                )
                            } ?: ((3600_000L <= it3 && it3 < 86400_000L).takeIf { it4 ->
                                it4
                            }?.let { it4 ->
                                holder.resources.getQuantityString(
                                    holder.hoursPluralRes, (it3 / 3600_000L).toInt(), (it3 / 3600_000L).toInt()
                                )
                            } ?: ((86400_000L <= it3 && it3 < 172800_000L).takeIf { it4 ->
                                it4
                            }?.let { it4 ->
                                holder.formatTimeYesterday
                            } ?: ((172800_000L <= it3 && it3 < 345600_000L).takeIf { it4 ->
                                it4
                            }?.let { it4 ->
                                holder.resources.getQuantityString(
                                    holder.daysPluralRes, (it3 / 86400_000L).toInt(), (it3 / 86400_000L).toInt()
                                )
                            } ?: ((345600_000L <= it3 && it3 < 2592000_000L).takeIf { it4 ->
                                it4
                            }?.let { it4 ->
                                holder.dateFormat.format(Date(it.issuedAt))
                            } ?: holder.formatTimeLongAgo)))))).let { it4 ->
                                holder.issuedDateView.text = it4
                                // The indicator's visibility depends only on the read flag: 0 when
                                // read, 8 otherwise.
                                holder.readIndicatorView.visibility = it.read.let { it5 ->
                                    when {
                                        it5 -> 0
                                        else -> 8
                                    }
                                }
                                // Debounce emits only after 1000 ms with no further click, so a
                                // burst of taps runs the action once. The item and bind-time
                                // position are captured here.
                                clickJobs[holder] = holder.itemActionView.clicks().debounce(1000L).onEach(
                                    NotificationShowAction(holder, it, position, null) as suspend (Unit) -> Unit
                                ).launchIn(holder.owner.lifecycleScope)
                            }
                        }
                    }
                }

            }
        }


    }

    /**
     * The row is inflated without being attached, because RecyclerView attaches it. The arguments
     * follow the holder constructor's order, which differs from this class's: formatTimeLongAgo
     * comes before the plural ids and formatTimeYesterday after them. Swapping them would show the
     * wrong labels.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder =
        LayoutInflater.from(parent.context).let { it ->
            StatsBinding.inflate(
                it, parent, false
            ).let { it2 ->
                NotificationViewHolder(
                    it2,
                    this.lifecycleOwner,
                    this.resources,
                    this.dateFormat,
                    this.formatTimeSoon,
                    this.formatTimeLongAgo,
                    this.minutesPluralRes,
                    this.hoursPluralRes,
                    this.formatTimeYesterday,
                    this.daysPluralRes,
                    SwitchFunction(
                        this, 6
                    )
                )
            }
        }
}

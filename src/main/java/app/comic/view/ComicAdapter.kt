/*
 * Runs a paged list of comics plus a footer row, building a ComicViewHolder for each comic and a
 * RefreshViewHolder for the footer. Layout ids, owner, retryState and ComicDiffCallback go to
 * FooterPagingAdapter. On bind, throttled click flows are sent into coroutine handlers and
 * launched in the owner's lifecycleScope. rowClickJobs remembers each comic row's jobs so that the
 * next bind of the same holder cancels them first.
 */
package app.comic.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import app.billing.flow.TransformFlow
import app.binding.EpisodeItemBinding2
import app.binding.ProgressBinding10
import app.flow.clicks
import app.collections3.bindRatingIcons
import app.comic2.CardClickListener
import app.flow.FlowThrottle
import app.lorvarix.common.ServerProvider
import app.paging2.FooterPagingAdapter
import app.subscriptions.ComicSubscriptionsViewModel
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.comic.Comic
import ui.list.BindingViewHolder

class ComicAdapter(
    val server: ServerProvider,
    val owner: LifecycleOwner,
    val presenter: ComicSubscriptionsViewModel,
    val callback: SubscriptionEventHandler
) : FooterPagingAdapter<Comic>(
    R.layout.subscriptions_item,
    R.layout.subscriptions_item_loading,
    owner,
    presenter.retryState as androidx.lifecycle.LiveData<Boolean>,
    ComicDiffCallback()
) {
    /**
     * Keyed by comic row holder. Each entry holds that row's open job and notification job, and is
     * replaced on every bind. Footer holders are never stored here.
     */
    private val rowClickJobs = HashMap<BindingViewHolder, List<Job>>()

    override fun createItemViewHolder(parent: ViewGroup): BindingViewHolder {
        val binding = EpisodeItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return ComicViewHolder(binding, server, owner, presenter, this)
    }

    override fun createFooterViewHolder(parent: ViewGroup): BindingViewHolder {
        val binding = ProgressBinding10.inflate(LayoutInflater.from(parent.context), parent, false)
        return RefreshViewHolder(binding, owner, presenter)
    }

    /**
     * The branch is chosen by holder type. Any other holder type is left untouched.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val viewHolder = holder as BindingViewHolder
        if (viewHolder is ComicViewHolder) {
            // A null item returns before any cancelling, launching or rebinding, so the row keeps
            // its earlier jobs and values.
            val item = getItem(position) ?: return
            item.badges.bindRatingIcons(viewHolder.badgeFirstView, viewHolder.badgeSecondView)
            // A recycled holder still has jobs bound to its previous item. Cancelling them first
            // stops one click from reaching both the old and the new comic.
            rowClickJobs.remove(viewHolder)?.forEach { it.cancel() }
            // The jobs run in the owner's lifecycleScope, so they also end when that owner is
            // destroyed.
            val scope = viewHolder.owner.lifecycleScope
            // Click flows are throttled to one event per second.
            val actionClicks = FlowThrottle.throttleFirst(viewHolder.actionView.clicks(), 1000L)
            val openJob = TransformFlow(actionClicks, ComicOpenCoroutine(viewHolder, item, null), 5).launchIn(scope)
            viewHolder.selectedActionView.setOnClickListener(CardClickListener(13, viewHolder, item))
            val notificationClicks = FlowThrottle.throttleFirst(viewHolder.notificationView.clicks(), 1000L)
            val notificationJob = TransformFlow(notificationClicks, NotificationToggleCoroutine(item, viewHolder, position, null), 5)
                .launchIn(scope)
            // Stored here so the next bind of this holder can cancel both jobs.
            rowClickJobs[viewHolder] = listOf(openJob, notificationJob)
            // If the binding is not an EpisodeItemBinding2, the click jobs are already running but
            // no model is set.
            val binding = viewHolder.binding as? EpisodeItemBinding2 ?: return
            binding.setDetailViewModel(viewHolder.presenter)
            binding.setListViewModel(viewHolder.buildModel(item))
            // Applies the new model right away, so the recycled row is not drawn with the previous
            // comic's values.
            binding.executePendingBindings()
        } else if (viewHolder is RefreshViewHolder) {
            val data = viewHolder.presenter.userState
            val observer = viewHolder.observer
            // Removing before observing leaves one registration of this observer on userState,
            // however often the footer is bound.
            data.removeObserver(observer)
            val footerOwner = viewHolder.owner
            data.observe(footerOwner, observer)
            val binding = viewHolder.binding as? ProgressBinding10 ?: return
            val refreshView = binding.subscriptionsItemRefresh
            val refreshClicks = FlowThrottle.throttleFirst(refreshView.clicks(), 1000L)
            TransformFlow(refreshClicks, RetryCoroutine(viewHolder, null), 5)
                .launchIn(footerOwner.lifecycleScope)
            // The holder itself is the footer's binding model, so the layout can read fields such
            // as error.
            binding.setModel(viewHolder)
            binding.executePendingBindings()
        }
    }
}

/*
 * Binds a paged list of memberships into a RecyclerView with a trailing footer row, passing the
 * item and footer layouts, lifecycle owner, presenter list state and diff callback to
 * FooterPagingAdapter. Item rows receive the locale, the membership and the presenter through data
 * binding. Taps on a row's two state-change buttons become PaymentAction dispatches back to the
 * presenter through MembershipItemViewHolder.dispatchAction. The footer row watches the
 * presenter's events for the latest error and calls refresh when tapped.
 */
package app.membership2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.binding.IndicatorBinding
import app.binding.MembershipBinding
import app.lorvarix.common.LocaleSettings
import app.membership.MembershipViewModel2
import app.paging2.FooterPagingAdapter
import app.util2.MathUtils
import app.flow.clicks
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.membership.Membership
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import membership.status.PaymentAction
import ui.list.BindingViewHolder

class MembershipAdapter(
        private val lifecycleOwner: LifecycleOwner,
        private val locale: LocaleSettings,
        private val presenter: MembershipViewModel2
) : FooterPagingAdapter<Membership>(R.layout.membership_settings_item, R.layout.membership_settings_item_loading, lifecycleOwner, presenter.listState, MembershipDiffCallback()) {

    /**
     * Models keyed by adapter position. A position found here is bound from this model; otherwise
     * a model is built from the paged item.
     */
    val uiModelCache = LinkedHashMap<Int, MembershipUiModel>()

    /**
     * Holds the click-collecting jobs of each item holder, so rebinding a recycled holder can
     * cancel the old collectors. Without this, one tap would dispatch once for every past binding
     * of that row.
     */
    private val clickJobs = HashMap<MembershipItemViewHolder, List<Job>>()

    override fun createItemViewHolder(parent: ViewGroup): BindingViewHolder {
        val binding = MembershipBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MembershipItemViewHolder(binding, lifecycleOwner, locale, presenter)
    }

    override fun createFooterViewHolder(parent: ViewGroup): BindingViewHolder {
        val binding = IndicatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MembershipFooterViewHolder(binding, lifecycleOwner, presenter)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (holder) {
            is MembershipItemViewHolder -> {
                // getItem can return null for a placeholder that has not loaded yet; such a row is
                // left unbound until the data arrives.
                val uiModel = uiModelCache[position] ?: (getItem(position) as Membership?)?.let { MembershipUiModel(it) }
                if (uiModel != null) {
                    holder.binding.run {
                        if (this is MembershipBinding) {
                            setViewModel(holder.locale)
                            setMembership(uiModel.membership)
                            setProduct(holder.presenter)
                            // Applies the new variables immediately instead of on the next frame,
                            // so a recycled row never briefly shows the previous membership.
                            executePendingBindings()

                            // The 1000 ms throttle counts taps within one second once. Each button
                            // dispatches the action the binding stored in its tag; without one,
                            // None is dispatched and ignored.
                            clickJobs.remove(holder)?.forEach { it.cancel() }
                            // Only the first tap in each 1000 ms window passes. The flow is
                            // launched in the owner's lifecycleScope, so collection also stops
                            // when that lifecycle ends.
                            val job0 = MathUtils.throttleFirst(membershipStateChangeButton0.clicks(), 1000L).onEach {
                                MembershipItemViewHolder.dispatchAction(holder, membershipStateChangeButton0.tag as PaymentAction? ?: PaymentAction.None, position, uiModel.membership)
                            }.launchIn(holder.owner.lifecycleScope)

                            val job1 = MathUtils.throttleFirst(membershipStateChangeButton1.clicks(), 1000L).onEach {
                                MembershipItemViewHolder.dispatchAction(holder, membershipStateChangeButton1.tag as PaymentAction? ?: PaymentAction.None, position, uiModel.membership)
                            }.launchIn(holder.owner.lifecycleScope)
                            // Stored under the holder so the next bind of this holder cancels
                            // exactly these two jobs.
                            clickJobs[holder] = listOf(job0, job1)
                        }
                    }
                }
            }

            is MembershipFooterViewHolder -> {
                holder.run {
                    // Removing before observing keeps a single registration of errorObserver, even
                    // when the footer is bound again and again.
                    presenter.events.removeObserver(errorObserver)
                    presenter.events.observe(owner, errorObserver)

                    (binding as? IndicatorBinding)?.let { binding ->
                        binding.container.setOnClickListener { presenter.refresh() }
                        binding.setViewHolder(this)
                        binding.executePendingBindings()
                    }
                }
            }
        }
    }
}

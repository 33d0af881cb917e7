/*
 * Binds coin products into ListAdapter rows, each inflated from CoinProductGroupBinding into a
 * CoinProductGroupViewHolder2 that carries the constructor's group settings and click callback. A
 * full bind derives one MembershipState from the item's meta, the holder's group type, the
 * holder's current time and its point balance. It passes that state to each of the holder's bind
 * methods, toggles the active and sold-out views, restarts a per-row timer coroutine for timer
 * items and attaches a click flow. The payload bind turns a RefreshPayload into a disabled redraw
 * that stops the timer; any other payload falls back to the full bind.
 */
package billing.ui

import app.flow.clicks
import app.flow.throttleFirst
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.CoinProductGroupBinding
import app.billing.coinproduct.ProductVisibility
import app.billing.coinproduct.PurchaseCategory
import app.lorvarix.common.LocaleSettings
import app.membership3.MembershipState
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CoinProductAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val listener: LocaleSettings,
    private val groupType: String,
    private val endTime: Long,
    private val position: Int,
    private val serverTime: Long,
    private val onItemClick: (CoinProduct) -> Unit
) : ListAdapter<CoinProduct, RecyclerView.ViewHolder>(
    CoinProductDiff()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = CoinProductGroupBinding.inflate(layoutInflater, parent, false)
        return CoinProductGroupViewHolder2(
            binding,
            lifecycleOwner,
            listener,
            groupType,
            endTime,
            position,
            serverTime,
            onItemClick
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates CoinProductGroupViewHolder2, so this cast matches every
        // holder this adapter makes.
        holder as CoinProductGroupViewHolder2
        // runCatching turns an out-of-range position into null, and the bind then stops, leaving
        // the row's previous content untouched.
        val item = kotlin.runCatching {
            getItem(position)
        }.getOrNull()
        if (item == null) return

        // The category comes from the holder's groupType, a constructor value, not from the item,
        // so every row of one adapter gets the same isMembership.
        val category = PurchaseCategory.findByType(holder.groupType)
        val isMembership = category == PurchaseCategory.Membership

        val isTimerItem = item.meta?.timer == true

        val currentTime = holder.currentTime

        // All three conditions must hold; a missing endedAt counts as 0, so any positive current
        // time passes the last test. Example: endedAt 1000 and currentTime 1500 gives sold out.
        val isSoldOut = isTimerItem &&
                item.meta?.expiredType == ProductVisibility.SoldOut.value &&
                currentTime > (item.meta?.endedAt ?: 0L)

        // A product with a point price is disabled while the balance is below that price
        val pointPrice = item.pointPrice
        // A price of 0 counts as no point price. Example: price 300 with balance 250 gives true,
        // while balance 300 gives false.
        val isOutofPointCharge = pointPrice != null && pointPrice != 0 &&
                holder.pointBalance < pointPrice

        val isHighlighted = item.meta?.highlight == true

        // Branch order sets precedence: sold out beats everything, membership rows never become
        // Disabled through balance, and for other rows a low balance beats highlight. Example: a
        // highlighted membership item with subscribedState set becomes ActivatedMembership.
        val state = when {
            isSoldOut -> MembershipState.SoldOut
            isMembership -> when {
                item.subscribedState != null -> MembershipState.ActivatedMembership
                isHighlighted -> MembershipState.HighlightedMembership
                else -> MembershipState.Membership
            }
            isOutofPointCharge -> MembershipState.Disabled
            isHighlighted -> MembershipState.Highlighted
            else -> MembershipState.Enabled
        }

        // Every bind call receives the same state, so background, badge, texts and prices all
        // reflect one decision.
        holder.applyBackground(state)
        holder.bindBadge(item, state)
        holder.bindDescription(item, state)
        holder.bindProductItems(item, state)
        holder.bindPrice(item, state)
        holder.bindMembershipPrice(item, state)
        holder.bindOriginPrice(item, state)

        holder.activeLabel.visibility =
            if (state === MembershipState.ActivatedMembership) View.VISIBLE else View.GONE
        holder.soldOutContainer.visibility =
            if (state === MembershipState.SoldOut) View.VISIBLE else View.GONE

        // Holders are recycled, so the previous item's timer must stop here or it would keep
        // writing into the reused row.
        holder.job?.cancel()
        if (isTimerItem) {
            // The timer runs on Dispatchers.Default inside the owner's lifecycleScope, so it also
            // ends when that scope is cancelled.
            holder.job = holder.owner.lifecycleScope.launch(Dispatchers.Default) {
                holder.updateCoinProductTimer(this, item)
            }
        }

        // Clicks pass through throttleFirst(1000) before each one runs BillingSelectCoroutine with
        // this item, holder and the state computed above.
        val throttledClicks =
            holder.actionButton.clicks()
                .throttleFirst(1000)

        throttledClicks
            .onEach(BillingSelectCoroutine(item, holder, state, null) as suspend (Unit) -> Unit)
            .launchIn(holder.owner.lifecycleScope)

    }

    /**
     * Only the first payload is checked. A RefreshPayload redraws the row as disabled and stops its
     * timer without a full bind. Any other payload goes through the normal bind path.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder as CoinProductGroupViewHolder2
        // As in the full bind, an out-of-range position yields null and nothing is bound, not even
        // through the fallback.
        val item = kotlin.runCatching { getItem(position) }.getOrNull()

        if (item != null) {
            val payload = payloads.firstOrNull()

            if (payload is RefreshPayload) {
                // The state is picked only by the group category and passed straight to
                // holder.bind, skipping the sold-out, balance and highlight checks.
                val state = if (PurchaseCategory.findByType(holder.groupType) == PurchaseCategory.Membership)
                    MembershipState.DisabledMembership
                else
                    MembershipState.Disabled

                holder.bind(item, state = state)
                // Setting job to null after cancelling leaves the next full bind's cancel call
                // with nothing to stop.
                holder.job?.cancel()
                holder.job = null
            } else {
                // RecyclerView's default three-argument bind calls the two-argument
                // onBindViewHolder, so this runs the full bind above.
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }
}

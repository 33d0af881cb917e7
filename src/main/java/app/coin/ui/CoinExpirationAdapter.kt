/*
 * Pages CoinExpiration rows from presenter.coinPackages under a header at position 0, with a
 * loading footer, and compares items through CoinExpirationDiffCallback. onBindViewHolder picks
 * its work by holder type. The header's visibility follows itemCount. Item rows are filled from
 * the entry at position minus one, and each gets a throttled click collector on its restriction
 * text. The footer re-observes presenter.loading and wires its overlay click. restrictionJobs
 * links each item holder to its live click job, so a rebind cancels the job from the row's
 * previous item.
 */
package app.coin.ui

import android.graphics.Typeface
import android.icu.text.SimpleDateFormat
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProgressBinding2
import app.coin.CoinPurchaseViewModel
import app.flow.clicks
import app.flow.throttleFirst
import app.paging2.PagingLoadingAdapter
import com.lorvarix.comics.R
import com.lorvarix.library.data.core.coin.CoinType
import com.lorvarix.library.data.core.coin.expiration.CoinExpiration
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Date
import ui.list.BindingViewHolder

class CoinExpirationAdapter(private val owner: LifecycleOwner, private val presenter: CoinPurchaseViewModel,
    private val dateFormat: SimpleDateFormat, private val onClickRestriction: CoinExpirationUiHandler
):
    PagingLoadingAdapter<CoinExpiration>(
        R.layout.settings_coin_expiration_item_header,
        R.layout.settings_coin_expiration_item,
        R.layout.settings_coin_expiration_item_loading,
        owner,
        presenter.coinPackages,
        CoinExpirationDiffCallback()
    ) {
    /**
     * Keyed by holder, not by item, so a recycled holder always maps to the one job for the item
     * it shows now.
     */
    private val restrictionJobs = HashMap<CoinExpirationViewHolder, Job>()
    /**
     * Each holder inflates its own layout with attachToRoot false, as RecyclerView needs, and
     * shares the adapter's lifecycle owner.
     */
    override fun createHeaderViewHolder(parent: ViewGroup): BindingViewHolder =
        HeaderViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.settings_coin_expiration_item_header, parent, false
        ), owner)

    /**
     * The footer gets the presenter so it can observe the loading state on bind.
     */
    override fun createFooterViewHolder(parent: ViewGroup): BindingViewHolder =
        ButtonViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.settings_coin_expiration_item_loading, parent, false
        ), owner, presenter)

    override fun createItemViewHolder(parent: ViewGroup): BindingViewHolder =
        CoinExpirationViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.settings_coin_expiration_item, parent, false
        ), owner, dateFormat, onClickRestriction)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (val vh  = holder as BindingViewHolder) {
            is HeaderViewHolder -> {
                // Shows the header only when some row exists besides itself: itemCount 1 (header
                // alone) hides it, and itemCount 3 shows it. The two conditions cover every Int,
                // so the throwing branch is never reached.
                vh.headerLayout.visibility = when {
                    itemCount > 1 -> View.VISIBLE
                    itemCount <= 1 -> View.GONE
                    else -> throw IllegalStateException()
                }
            }
            is CoinExpirationViewHolder -> {
                // Position 0 is the header row.
                val item = getItem(position.dec()) ?: return

                // Undefined has no label, so the text is cleared instead of keeping the old text
                // of a recycled row.
                vh.typeText.apply {
                    val resId = when (item.coinType) {
                        CoinType.Coin -> R.string.coin_expiration_type_coin
                        CoinType.BonusCoin -> R.string.coin_expiration_type_bonus
                        CoinType.FreeRentalPass -> R.string.coin_expiration_type_free_rental
                        CoinType.Undefined -> null
                        CoinType.Point -> R.string.coin_expiration_type_point
                    }

                    resId?.let(this::setText) ?: run {
                        text = ""
                    }
                }

                // Builds "amount / chargeAmount" and styles only the amount. For amount 30 and
                // chargeAmount 100 the text is "30 / 100", indexOfSlash is 2, and both spans cover
                // "30". SPAN_EXCLUSIVE_EXCLUSIVE keeps the spans from growing if text is inserted
                // at their edges.
                SpannableStringBuilder("${item.amount} / ${item.chargeAmount}").apply {
                    val indexOfSlash = item.amount.toString().length
                    setSpan(StyleSpan(Typeface.BOLD),
                        0, indexOfSlash,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(vh.coinText.context, R.color.dimmer_07)
                        ),
                        0, indexOfSlash,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }.run {
                    vh.coinText.text = this
                }

                // Only a positive expiredAt counts as a dated expiry. Zero or negative shows the
                // expired_forever text, as does a MonthlyMembership restriction even when it has a
                // date.
                val isExpired = item.expiredAt > 0L
                vh.expiredText.run {
                    when (isExpired) {
                        true -> {
                            when (item.usageRestriction?.expiredType) {
                                CoinExpiration.UsageRestriction.ExpiredType.MonthlyMembership -> {
                                    setText(R.string.coin_expiration_type_expired_forever)
                                }

                                else -> {
                                    // expiredAt is read as epoch milliseconds by Date(Long) and
                                    // formatted with the holder's date format.
                                    Date(item.expiredAt).run {
                                        text = vh.dateFormat.format(this)
                                    }
                                }
                            }
                        }
                        false -> {
                            setText(R.string.coin_expiration_type_expired_forever)
                        }
                    }
                }

                when {
                    // Order decides the winner: a Specific target beats MonthlyMembership, which
                    // beats an All target, and All is ignored for Point coins. Each branch sets
                    // all three views, because a recycled row would otherwise keep its old
                    // visibility.
                    CoinExpiration.UsageRestriction.TargetType.Specific == item.usageRestriction?.targetType -> {
                        vh.membershipText.visibility = View.GONE
                        vh.restrictionText.visibility = View.VISIBLE
                        vh.allText.visibility = View.GONE
                    }

                    CoinExpiration.UsageRestriction.ExpiredType.MonthlyMembership == item.usageRestriction?.expiredType -> {
                        vh.membershipText.visibility = View.VISIBLE
                        vh.restrictionText.visibility = View.GONE
                        vh.allText.visibility = View.GONE
                    }

                    item.coinType != CoinType.Point && CoinExpiration.UsageRestriction.TargetType.All == item.usageRestriction?.targetType -> {
                        vh.membershipText.visibility = View.GONE
                        vh.restrictionText.visibility = View.GONE
                        vh.allText.visibility = View.VISIBLE
                    }

                    else -> {
                        vh.membershipText.visibility = View.GONE
                        vh.restrictionText.visibility = View.GONE
                        vh.allText.visibility = View.GONE
                    }
                }

                // Cancels this holder's previous job before starting the new one; otherwise a
                // click on a recycled row would run actions for both the old and the new item.
                // Only the first click in each 1000 ms window passes. The job runs in the owner's
                // lifecycleScope, so it also ends when that owner is destroyed.
                restrictionJobs.remove(vh)?.cancel()
                restrictionJobs[vh] = vh.restrictionText.clicks()
                    .throttleFirst(1000L)
                    .onEach(CoinExpirationAction(item, vh, null) as suspend (Unit) -> Unit)
                    .launchIn(vh.owner.lifecycleScope)
            }
            is ButtonViewHolder -> {
                // Removing the observer before observing leaves exactly one registration when the
                // same footer is bound again.
                vh.run {
                    presenter.loading.run {
                        removeObserver(observer)
                        observe(owner, observer)
                    }
                }

                (vh.binding as? ProgressBinding2)?.also { binding ->
                    val listener = CoinExpirationRetryClickListener(vh)

                    // Overlay clicks go to a listener built around this holder.
                    binding.overlayView.setOnClickListener(listener)

                    // The holder itself is the layout's state. executePendingBindings applies it
                    // at once, so the row is correct before it is drawn.
                    binding.state = vh
                    binding.executePendingBindings()
                }
            }
        }
    }
}

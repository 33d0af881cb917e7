/*
 * Binds the coin usage history list: each CoinUsage row gets a title, platform, date, amount and
 * cancel marker, and the paging footer gets a retry view. FooterPagingAdapter receives both
 * layouts, the lifecycle owner, the presenter's resultLiveData and the id-based diff callback. It
 * builds holders through the two create methods, and onBindViewHolder then switches on the holder
 * type. The amount label is written twice per bind, first from plurals and then from plain
 * strings, and the second write is the one shown. The footer holder re-registers its observer on
 * the presenter's balanceLiveData at every bind.
 */
package app.coin.ui2


import com.lorvarix.comics.R
import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import app.binding.LabelsBinding
import app.binding.ProgressBinding3
import app.binding.ProgressImageBinding
import app.coin.viewmodel.CoinStateViewModel
import app.paging2.FooterPagingAdapter
import app.util7.formatWithSeparators
import com.lorvarix.library.data.core.coin.CoinType
import com.lorvarix.library.data.core.coin.usage.CoinUsage
import java.util.Date
import kotlin.math.abs
import ui.list.BindingViewHolder

internal class CoinUsageAdapter(
    private val owner: LifecycleOwner,
    private val presenter: CoinStateViewModel,
    private val dateFormat: SimpleDateFormat
) : FooterPagingAdapter<CoinUsage>(
    R.layout.settings_coin_usage_item,
    R.layout.settings_coin_usage_item_loading,
    owner,
    presenter.resultLiveData,
    CoinUsageDiffCallback()
) {
    /**
     * Inflates without attaching, since RecyclerView adds the view itself. The owner and presenter
     * are passed so the holder's observer can follow balanceLiveData.
     */
    override fun createFooterViewHolder(group: ViewGroup): BindingViewHolder {
        return CoinUsageRetryViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(group.context),
                R.layout.settings_coin_usage_item_loading,
                group,
                false,
                DataBindingUtil.getDefaultComponent()
            ),
            owner,
            presenter
        )
    }

    /**
     * Every item row shares the one date format given to the adapter.
     */
    override fun createItemViewHolder(group: ViewGroup): BindingViewHolder {
        return CoinUsageItemViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(group.context),
                R.layout.settings_coin_usage_item,
                group,
                false,
                DataBindingUtil.getDefaultComponent()
            ),
            owner,
            dateFormat
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.let {
            when (it) {
                is CoinUsageItemViewHolder -> {
                    // When getItem returns null nothing is written, so a recycled row keeps
                    // whatever it showed before.
                    getItem(position)?.apply {
                        with(it.titleView) { setText(this@apply.title) }
                        with(it.platformView) {
                            // Maps the platform by enum ordinal: ordinal 3 clears the text and any
                            // ordinal above 3 throws, so a new platform constant needs a branch
                            // here.
                            when (this@apply.platform.ordinal) {
                                0 -> setText(R.string.content_platform_mobile)
                                1 -> setText(R.string.content_platform_web)
                                2 -> setText(R.string.content_platform_tabl)
                                3 -> setText("")
                                else -> throw NoWhenBranchMatchedException()
                            }
                        }
                        with(it.usageView) {
                            // java.util.Date takes milliseconds, so createdAt is read as epoch
                            // milliseconds.
                            val date = Date(this@apply.createdAt)
                            val formatted = it.dateFormat.format(date)
                            setText(formatted)
                        }
                        it.amountView.run {
                            // Plural unit label, chosen by whether the entry predates the cutoff
                            context?.resources?.also { resources ->
                                val amount = formatWithSeparators(abs(this@apply.amount))
                                // Only an entry strictly earlier than cutoffTime takes the legacy
                                // plural; one exactly at the cutoff counts as after.
                                val beforeCutoff = this@apply.createdAt < CoinUsageItemViewHolder.cutoffTime
                                // Chooses by coinType ordinal: 1 shows the free-rental text with
                                // no amount, 2 to 4 append a plural unit, 0 clears the text and
                                // any other ordinal throws. The plural quantity is the signed
                                // amount, not the abs value used for the digits.
                                when (this@apply.coinType.ordinal) {
                                    1 -> setText(R.string.free_rental_one_day)
                                    2 -> {
                                        val coin = resources.getQuantityString(
                                            if (beforeCutoff) R.plurals.coinName
                                            else R.plurals.realCoinName,
                                            this@apply.amount
                                        )
                                        // Digits and unit join with no space here, unlike the
                                        // plain-string block below.
                                        setText(amount + coin)
                                    }
                                    3 -> {
                                        val bonus = resources.getQuantityString(
                                            if (beforeCutoff) R.plurals.bonusName
                                            else R.plurals.realBonusName,
                                            this@apply.amount
                                        )
                                        setText(amount + bonus)
                                    }
                                    4 -> {
                                        val point = resources.getQuantityString(
                                            if (beforeCutoff) R.plurals.pointName
                                            else R.plurals.realPointName,
                                            this@apply.amount
                                        )
                                        setText(amount + point)
                                    }
                                    0 -> setText("")
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                            // Unit label from plain strings; replaces the plural label set above
                            val cutoff = Calendar.getInstance().run {
                                set(2022, 7, 1, 0, 0, 0)
                                set(Calendar.MILLISECOND, 0)
                                time.time
                            }
                            // This cutoff is recomputed on every bind in the default time zone.
                            val beforeCutoff = this@apply.createdAt < cutoff
                            // This block runs after the plural block, so its setText is the label
                            // left on screen. Example: a Coin entry after the cutoff with amount
                            // -1200 shows formatWithSeparators(1200), a space, then coin_unit_new.
                            context?.resources?.also { resources ->
                                // The unit follows the amount after a space ("3 Bonus coins"; the unit strings are also the tabs' names).
                                val amount = formatWithSeparators(abs(this@apply.amount)) + " "
                                // Matches CoinType constants by name, not by ordinal as the block
                                // above does.
                                when (this@apply.coinType) {
                                    CoinType.FreeRentalPass -> setText(R.string.free_rental_one_day)
                                    CoinType.Coin -> setText(
                                        amount + resources.getString(
                                            if (beforeCutoff) R.string.coin_unit_legacy
                                            else R.string.coin_unit_new
                                        )
                                    )
                                    CoinType.BonusCoin -> setText(
                                        amount + resources.getString(
                                            if (beforeCutoff) R.string.bonus_coin_unit_legacy
                                            else R.string.bonus_coin_unit_new
                                        )
                                    )
                                    CoinType.Point -> setText(
                                        amount + resources.getString(
                                            if (beforeCutoff) R.string.point_unit_legacy
                                            else R.string.point_unit_new
                                        )
                                    )
                                    CoinType.Undefined -> setText("")
                                }
                            }
                        }
                        // Only a positive amount shows the cancel marker. Zero and negative
                        // amounts use GONE, so the view takes no space.
                        it.cancelView.visibility = if (this@apply.amount > 0) View.VISIBLE else View.GONE
                    }
                }
                is CoinUsageRetryViewHolder -> {
                    // Removing first keeps rebinds from stacking the observer. It also avoids the
                    // exception LiveData throws when one observer is attached to two owners.
                    with(it.presenter.balanceLiveData) {
                        removeObserver(it.observer)
                        observe(it.owner, it.observer)
                    }
                    // The footer's retry view is the Impl's retryImage (the base declares none).
                    (it.binding as? ProgressImageBinding)?.apply {
                        // A new listener wrapping this holder is set on each bind. A binding that
                        // is not a ProgressImageBinding gets no listener.
                        retryImage.setOnClickListener(CoinUsageRetryClickListener(it))
                        setViewHolder(it)
                        // Applies the holder variable now instead of on the next frame, so a
                        // reused footer does not show stale state.
                        executePendingBindings()
                    }
                }
            }
        }
    }
}

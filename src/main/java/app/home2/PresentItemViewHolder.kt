package app.home2

import android.icu.text.NumberFormat
import android.icu.text.SimpleDateFormat
import androidx.lifecycle.LifecycleOwner
import app.binding.EpisodeListBindingBase
import app.lorvarix.common.LocaleSettings
import app.lorvarix.common.ServerProvider
import com.lorvarix.library.data.core.presents.Present
import ui.list.BindingViewHolder
import java.util.Locale

/**
 * Each view reference is read from the binding once, when the holder is built; the callbacks and
 * the thumbnail's width, height and corner radius stay fixed for this holder.
 */
internal class PresentItemViewHolder(
    binding: EpisodeListBindingBase,
    val owner: LifecycleOwner,
    val server: ServerProvider,
    val locale: LocaleSettings,
    val dateFormat: SimpleDateFormat,
    val imageWidth: Int,
    val imageHeight: Int,
    val imageRadius: Int,
    @JvmField val onClickTitle: TitleMessageAction,
    @JvmField val onClickRedeem: ActivityEntryPoint,
    @JvmField val onClickSeeTitle: ListRefreshHandler,
    @JvmField val onClickSeeTitles: TitleMessageAction
) : BindingViewHolder(binding) {

    val itemImage = binding.presentsItemImage
    val itemAdult = binding.presentsItemAdult
    val itemTitle = binding.presentsItemTitle
    val itemTitleHelp = binding.presentsItemTitleHelp
    val itemTitleAction = binding.presentsItemTitleAction
    val itemCoinTitle = binding.presentsItemCoinTitle
    val itemCoinAmountSpace = binding.presentsItemCoinAmountSpace
    val itemCoinAmount = binding.presentsItemCoinAmount
    val itemCoinTypeSpace = binding.presentsItemCoinTypeSpace
    val itemCoinType = binding.presentsItemCoinType
    val itemRedeemDateContainer = binding.presentsItemRedeemDateContainer
    val itemRedeemDate = binding.presentsItemRedeemDate
    val itemExpiredDateContainer = binding.presentsItemExpiredDateContainer
    val itemExpiredDate = binding.presentsItemExpiredDate
    val itemRedeemedAction = binding.presentsItemRedeemedAction
    val itemRedeemAction = binding.presentsItemRedeemAction
    val itemRedeemProgressContainer =
        binding.presentsItemRedeemProgressContainer
    val itemExpiredAction = binding.presentsItemExpiredAction
    val itemContentAction = binding.presentsItemContentAction

    override fun release() {
    }

    /** The title's help: the present's description in a dialog under its title. */
    fun showDescription(model: PresentModel) {
        onClickTitle(model.present.title, model.present.description)
    }

    /** Redeems the present of the row at [position]. */
    fun reward(model: PresentModel, position: Int) {
        onClickRedeem(position, model.present.reward?.type, model.present.id)
    }

    /**
     * Opens what the reward can be used on: the one comic by its alias, or the list of titles the
     * restriction allows when it covers more than one.
     */
    fun openContent(model: PresentModel) {
        val restriction = model.present.reward?.usageRestriction ?: return
        if (restriction.count == 1) {
            onClickSeeTitle(restriction.headAlias)
        } else {
            onClickSeeTitles(model.present.title, restriction.id)
        }
    }

    companion object {

        /**
         * Pinned to Locale.US so separators do not follow the device locale; 1234567 always
         * formats as "1,234,567".
         */
        val NUMBER_FORMAT: NumberFormat = NumberFormat.getInstance(Locale.US)

        // Usage count of a rewarded present; 0 while rewarding or when there is none
        @JvmStatic fun getRewardUsageCount(model: PresentModel): Int {
            val present = model.present

            return when (present.state) {
                Present.State.Rewarded -> {
                    // A missing reward or usage restriction counts as 0, the same as no usage.
                    val count = present.reward?.usageRestriction?.count ?: 0
                    val hasUsage = count > 0

                    // A zero or negative count returns 0 without checking isRewarding.
                    when (hasUsage) {
                        true -> {
                            val rewarding = model.isRewarding

                            // While a reward is in progress the count is hidden as 0, even when it
                            // is positive.
                            when (rewarding) {
                                true -> 0
                                false -> count
                            }
                        }
                        false -> 0
                    }
                }
                else -> {
                    0
                }
            }
        }

        // 0 while rewarding, -1 on a rewarding error, 1 for a valid present, -2 otherwise
        @JvmStatic fun getRedeemStatus(s: PresentModel): Int {
            // isRewarding is checked before rewardingError, so a new attempt reports 0 even if an
            // error from an earlier attempt remains.
            return if (s.isRewarding) {
                0
            } else if (s.rewardingError != null) {
                -1
            } else {
                // Rewarded and every other non-Valid state give -2.
                when (s.present.state) {
                    Present.State.Valid -> {
                        1
                    }
                    else -> {
                        -2
                    }
                }
            }
        }
    }
}

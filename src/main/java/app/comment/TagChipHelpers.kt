/*
 * Provides Context and ChipGroup helpers for coin purchases. One resolves the Application behind a
 * context, one builds the intent that opens coin charging, and one fills a ChipGroup with a chip
 * for each coin product item, with "+" chips between them. The chip binder reads a MembershipState
 * to choose icons, colors and fading, so the same product looks different for each membership
 * state.
 */
package app.comment

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.lorvarix.comics.R
import com.lorvarix.comics.presenter.billing.model.CoinProduct

import app.membership3.MembershipState
import billing.IntentKey

internal const val ZERO_A: Int = 0

internal const val ZERO_B: Int = 0

internal const val ZERO_C: Int = 0

internal const val ZERO_D: Int = 0

internal const val ZERO_E: Int = 0

internal const val ZERO_F: Int = 0

internal const val ZERO_G: Int = 0

internal const val ZERO_H: Int = 0

internal const val ZERO_I: Int = 0

internal const val ZERO_J: Int = 0

internal const val ZERO_K: Int = 0

internal const val ZERO_L: Int = 0

internal const val ZERO_M: Int = 0

internal const val ZERO_N: Int = 0

internal const val ZERO_O: Int = 0

internal const val ZERO_P: Int = 0

internal const val ZERO_Q: Int = 0

internal const val ZERO_R: Int = 0


/**
 * Returns the Application behind this context. It checks the context itself first, then each
 * baseContext along a chain of ContextWrapper instances. It throws IllegalStateException when the
 * chain reaches a context that is neither a wrapper nor an Application.
 */
fun Context.getApplication(): Application {
    if (this is Application) {
        return this
    }

    var context: Context? = this

    while (context is ContextWrapper) {
        context = context.baseContext
        if (context is Application) {
            return context
        }
    }

    throw IllegalStateException("Could not find an Application in the given context: $this")
}

/**
 * Builds an intent for the coin-charge action and limits it with setPackage to components in this
 * app's own package. When coinSum is non-null it is attached under IntentKey.InsufficientCoinSum;
 * with null no extra is added, so receivers must handle its absence.
 */
fun createChargeCoinIntent(context: Context, coinSum: Int? = null): Intent {

    return Intent("com.lorvarix.billing.intent.action.CHARGE_COIN").setPackage(context.packageName)
        .also {
            coinSum?.let { coinSum ->

                it.putExtra(IntentKey.InsufficientCoinSum.value, coinSum)

            }
        }
}


/**
 * If the context, membership state or product is null, returns at once and leaves visibility and
 * current children untouched. Otherwise it rebuilds the group, for example three items give five
 * children: item, +, item, +, item.
 */
fun ChipGroup.bindCoinChips(membershipState: MembershipState?, product: CoinProduct?) {

    val ctx = context ?: return
    val membershipState = membershipState ?: return
    val product = product ?: return

    visibility = View.VISIBLE

    // Clearing first keeps repeated binds from stacking chips; an empty item list leaves a visible
    // but empty group.
    removeAllViews()

    setChipSpacing(0)

    product
        .productItems
        .forEachIndexed { index, item ->

            val chip = LayoutInflater.from(context)
                .inflate(R.layout.view_chip, this@bindCoinChips, false)
                .let { it as Chip }

            chip.isChipIconVisible = true

            // Icon by item type: "COIN", "BONUSCOIN", or the single coin for any other type; each
            // has a membership variant used only for ActivatedMembership.
            chip.chipIcon = ContextCompat.getDrawable(
                ctx,
                when (item.type) {


                    "COIN" -> when (membershipState) {

                        MembershipState.ActivatedMembership -> R.drawable.w_ic_coin_md_membership
                        else -> R.drawable.w_ic_coin_md

                    }

                    "BONUSCOIN" -> when (membershipState) {

                        MembershipState.ActivatedMembership -> R.drawable.w_ic_bonus_coin_md_membership

                        else -> R.drawable.w_ic_bonus_coin_md

                    }

                    else -> when (membershipState) {

                        MembershipState.ActivatedMembership -> R.drawable.ic_coin_single_membership

                        else -> R.drawable.ic_coin_single

                    }
                })

            // Zero chip spacing and these negative paddings of dimen2 pull icon, quantity and "+"
            // tightly together.
            chip.iconStartPadding = -ctx.resources.getDimension(R.dimen.dimen2)
            chip.iconEndPadding = ctx.resources.getDimension(R.dimen.dimen2)
            chip.text = item.quantity.toString()
            chip.textStartPadding = 0.0f
            chip.textEndPadding = -ctx.resources.getDimension(R.dimen.dimen2)

            // Activated membership tints icon and text with the reverse color. Both disabled
            // states use the primary color with no tint and fade the chip to 30% opacity. Any
            // other state uses the primary color at full opacity.
            when (membershipState) {

                MembershipState.ActivatedMembership -> {
                    chip.chipIconTint = ContextCompat.getColorStateList(context, R.color.LzTextReverse)
                    chip.setTextColor(ContextCompat.getColor(ctx, R.color.LzTextReverse))
                }

                MembershipState.DisabledMembership, MembershipState.Disabled -> {
                    chip.chipIconTint = null
                    chip.setTextColor(ContextCompat.getColor(ctx, R.color.LzTextPrimary))
                    chip.alpha = 0.3f

                }
                else -> {
                    chip.chipIconTint = null
                    chip.setTextColor(ContextCompat.getColor(ctx, R.color.LzTextPrimary))
                }
            }

            addView(chip)

            // Adds a separator after every item but the last, so there is never a trailing "+".
            if (index < product.productItems.size - 1) {

                val plusChip = LayoutInflater.from(context)
                    .inflate(R.layout.view_chip, this@bindCoinChips, false)
                    .let { it as Chip }

                // The separator hides the icon and follows the same color and fading rules as the
                // item chips, so it matches them.
                plusChip.isChipIconVisible = false
                plusChip.text = "+"
                plusChip.textStartPadding = -ctx.resources.getDimension(R.dimen.dimen2)
                plusChip.textEndPadding = -ctx.resources.getDimension(R.dimen.dimen2)
                when (membershipState) {

                    MembershipState.ActivatedMembership -> {

                        plusChip.setTextColor(ContextCompat.getColor(ctx, R.color.LzTextReverse))
                    }

                    MembershipState.DisabledMembership, MembershipState.Disabled -> {
                        plusChip.setTextColor(ContextCompat.getColor(ctx, R.color.LzTextPrimary))
                        plusChip.alpha = 0.3f
                    }
                    else -> {
                        plusChip.setTextColor(ContextCompat.getColor(ctx, R.color.LzTextPrimary))
                    }
                }

                addView(plusChip)
            }

        }
}


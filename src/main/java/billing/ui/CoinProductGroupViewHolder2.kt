/*
 * Draws one coin product card and restyles it for a MembershipState. bind calls applyBackground
 * and then one binder per area of the card: badge, description, product item chips, price,
 * membership price and original price. The binders choose visibility, color, alpha and drawable
 * from the state, some by named constants and some by the state's ordinal, so reordering the enum
 * changes what appears. Prices are formatted with the product's currency through
 * createCurrencyFormat and formatCurrency. In the Korean locale the membership price row is
 * rearranged once per container, and the view tag records that this has been done. Finally bind
 * routes action button taps, throttled, to actionCallback inside the owner's lifecycle scope.
 */
package billing.ui

import kotlinx.coroutines.Job
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.CoinProductGroupBinding
import app.lorvarix.common.LocaleSettings
import app.extensions.loadImage
import app.flow.throttleFirst
import app.flow.clicks
import app.artist3.createCurrencyFormat
import app.artist3.formatCurrency
import app.membership3.MembershipState
import app.util4.setTextAppearancePreservingColor
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.comics.R
import com.lorvarix.comics.presenter.billing.model.CoinProduct
import com.lorvarix.library.core.LorvarixLocaleType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The owner's lifecycleScope runs the click collectors started in bind, locale picks the Korean
 * membership price layout, and timestamp is the time base for currentTime.
 */
class CoinProductGroupViewHolder2(
    binding: CoinProductGroupBinding,
    val owner: LifecycleOwner,
    val locale: LocaleSettings,
    val groupType: String,
    val rowId: Long,
    val pointBalance: Int,
    val timestamp: Long,
    val actionCallback: (CoinProduct) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    val actionButton: View = binding.billingCoinProductGroupAction
    val background: ConstraintLayout = binding.billingCoinProductGroupBackground
    val badge: AppCompatImageView = binding.billingCoinProductGroupBadge
    val description = binding.billingCoinProductGroupDescription
    val productItems: ChipGroup = binding.billingCoinProductGroupProductItems

    val price = binding.billingCoinProductGroupPrice

    /**
     * Container for membershipPrice, membershipPriceSlash and membershipPricePeriod. Its tag
     * records that the Korean constraint rewrite has been applied.
     */
    val membershipContainer = binding.billingCoinProductPriceGroupMembershipContainer
    val membershipPrice = binding.billingCoinProductMembershipPrice
    val membershipPriceSlash = binding.billingCoinProductMembershipPriceSlash
    val membershipPricePeriod = binding.billingCoinProductMembershipPricePeriod

    /**
     * Shown struck through, in the membership color, when bindOriginPrice finds a nonzero original
     * price.
     */
    val originPrice: MaterialTextView = binding.billingCoinProductGroupOriginPrice

    val activeLabel: MaterialTextView = binding.billingCoinProductGroupActive
    val soldOutContainer: FrameLayout = binding.billingCoinProductGroupSoldOutContainer

    var job: Job? = null
    /**
     * Local clock reading taken once per holder. With timestamp 1_000_000 and 5_000 ms passed
     * locally, currentTime gives 1_005_000.
     */
    val createdAt = System.currentTimeMillis()
    /** Server time advanced by the local time passed since the holder was created. */
    val currentTime: Long get() = timestamp + (System.currentTimeMillis() - createdAt)

    /**
     * Runs the binders in a fixed order, and each one touches only its own views. The click flow
     * is launched again on every call to bind.
     */
    fun bind(product: CoinProduct, state: MembershipState) {
        applyBackground(state)
        bindBadge(product, state)
        bindDescription(product, state)
        bindProductItems(product, state)
        bindPrice(product, state)
        bindMembershipPrice(product, state)
        bindOriginPrice(product, state)
        // The active label and the sold-out overlay each appear only for their one matching state
        // and are hidden for all others.
        activeLabel.isVisible = state == MembershipState.ActivatedMembership
        soldOutContainer.isVisible = state == MembershipState.SoldOut
        // Taps are collected in owner.lifecycleScope, so collection ends when the owner's
        // lifecycle is destroyed. throttleFirst(1000L) limits how often a tap reaches
        // actionCallback.
        actionButton.clicks()
            .throttleFirst(1000L)
            .onEach { actionCallback(product) }
            .launchIn(owner.lifecycleScope)
    }

    /**
     * Only the ordinal picks the drawable: 0 gets the active background, 1 and 6 get the disabled
     * one, and every other ordinal gets the plain group background.
     */
    fun applyBackground(state: MembershipState) {
        // states are matched by their declaration order
        background.background = when (state.ordinal) {
            0 ->
                ContextCompat.getDrawable(background.context, R.drawable.billing_bg_coin_product_group_active)
            1, 6 ->
                ContextCompat.getDrawable(background.context, R.drawable.billing_bg_coin_product_group_disabled)
            else ->
                ContextCompat.getDrawable(background.context, R.drawable.billing_bg_coin_product_group)
        }
    }

    /**
     * With no design profile or no badge URL, the badge is hidden and nothing else changes.
     * Otherwise the image is loaded and then styled by state.
     */
    fun bindBadge(product: CoinProduct, state: MembershipState) {
        val badgeImageUrl = product.designProfile?.getBadgeImageUrl()
        if (badgeImageUrl == null) {
            badge.isVisible = false
            return
        }
        badge.isVisible = true
        badge.loadImage(badgeImageUrl)
        when (state) {
            // Disabled dims the badge to 30% opacity rather than hiding it.
            MembershipState.Disabled -> badge.alpha = .3f
            MembershipState.ActivatedMembership -> {
                // Saturation 0 turns the badge image grayscale for ActivatedMembership.
                val matrix = ColorMatrix().apply { setSaturation(0f) }
                badge.colorFilter = ColorMatrixColorFilter(matrix)
            }
            else -> {}
        }
    }

    /**
     * A null or empty description hides the view. Otherwise the text is set, and the state decides
     * its color, plus a 30% alpha for the two disabled states.
     */
    fun bindDescription(product: CoinProduct, state: MembershipState) {
        val descriptionText = product.description
        if (descriptionText.isNullOrEmpty()) {
            description.isVisible = false
            return
        }
        description.isVisible = true
        description.text = descriptionText
        when (state) {
            MembershipState.SoldOut -> description.setTextColor(
                ContextCompat.getColor(
                    description.context,
                    R.color.billing_coin_product_description_default
                )
            )
            MembershipState.Disabled,
            MembershipState.DisabledMembership -> {
                description.setTextColor(
                    ContextCompat.getColor(
                        description.context,
                        R.color.billing_coin_product_description_default
                    )
                )
                description.alpha = .3f
            }
            MembershipState.ActivatedMembership -> description.setTextColor(
                ContextCompat.getColor(description.context, R.color.billing_coin_product_price_membership)
            )
            else -> {
                // Other states use the profile's descriptionColor string, such as "#FF0000",
                // parsed by Color.parseColor, which throws IllegalArgumentException on text it
                // cannot parse. A missing profile or color falls back to the default description
                // color.
                val textColor = product.designProfile?.descriptionColor?.let(Color::parseColor)
                    ?: ContextCompat.getColor(description.context, R.color.billing_coin_product_description_default)
                description.setTextColor(textColor)
            }
        }
    }

    /**
     * Rebuilds the chip row from scratch on every bind. After removeAllViews it adds one chip per
     * item and a "+" chip between neighbours, so three items give five chips (item, +, item, +,
     * item), and an empty list leaves the group visible but empty.
     */
    fun bindProductItems(product: CoinProduct, state: MembershipState) {
        productItems.isVisible = true
        productItems.removeAllViews()
        productItems.setChipSpacing(0)

        val items = product.productItems
        items.forEachIndexed { index, item ->
            val chip = LayoutInflater.from(productItems.context)
                .inflate(R.layout.billing_coin_product_item_chip, productItems, false) as Chip
            chip.apply {
                isChipIconVisible = true

                // The icon depends on item.type: "COIN" gets the coin icon, "BONUSCOIN" the
                // bonus-coin icon and any other type the token icon. Each has a members variant
                // used for ActivatedMembership.
                chipIcon =
                    ContextCompat.getDrawable(
                        context,
                        when (item.type) {
                            "COIN" ->
                                when (state) {
                                    MembershipState.ActivatedMembership -> R.drawable.ic_coin_members_24px
                                    else -> R.drawable.ic_coin_24px
                                }
                            "BONUSCOIN" ->
                                when (state) {
                                    MembershipState.ActivatedMembership -> R.drawable.ic_coin_bonus_members_24px
                                    else -> R.drawable.ic_coin_bonus_24px
                                }
                            else ->
                                when (state) {
                                    MembershipState.ActivatedMembership -> R.drawable.ic_token_members_24px
                                    else -> R.drawable.ic_token_24px
                                }
                        }
                    )

                // The icon has -padding_default before it and +padding_default after, and the text
                // has 0 before it and -padding_default after, which tightens the chip around icon
                // and quantity.
                iconStartPadding = -resources.getDimension(R.dimen.padding_default)
                iconEndPadding = resources.getDimension(R.dimen.padding_default)

                // The chip shows only the quantity number; the icon carries the item's type.
                text = item.quantity.toString()
                textStartPadding = 0f
                textEndPadding = -resources.getDimension(R.dimen.padding_default)

                // ActivatedMembership tints icon and text in the membership color. Both disabled
                // states clear the tint, use the default color and drop to 30% alpha, and all
                // other states clear the tint and use the default color.
                when (state) {
                    MembershipState.ActivatedMembership -> {
                        chipIconTint = ContextCompat.getColorStateList(productItems.context, R.color.billing_coin_product_price_membership)
                        setTextColor(ContextCompat.getColor(context, R.color.billing_coin_product_price_membership))
                    }
                    MembershipState.DisabledMembership,
                    MembershipState.Disabled -> {
                        chipIconTint = null
                        setTextColor(ContextCompat.getColor(context, R.color.billing_coin_product_description_default))
                        alpha = .3f
                    }
                    else -> {
                        chipIconTint = null
                        setTextColor(ContextCompat.getColor(context, R.color.billing_coin_product_description_default))
                    }
                }

            }

            productItems.addView(chip)

            // Comparing against items.size - 1 keeps a separator from following the last item.
            if (index < items.size - 1) {
                val separator = LayoutInflater.from(productItems.context)
                    .inflate(R.layout.billing_coin_product_item_chip, productItems, false) as Chip

                // The separator reuses the item chip layout with the icon hidden and negative text
                // padding on both sides, and it follows the same state colors and dimming as the
                // item chips.
                separator.apply {
                    isChipIconVisible = false
                    text = "+"
                    textStartPadding = -resources.getDimension(R.dimen.padding_default)
                    textEndPadding = -resources.getDimension(R.dimen.padding_default)

                    when (state) {
                        MembershipState.ActivatedMembership ->
                            setTextColor(ContextCompat.getColor(context, R.color.billing_coin_product_price_membership))
                        MembershipState.DisabledMembership,
                        MembershipState.Disabled -> {
                            setTextColor(ContextCompat.getColor(context, R.color.billing_coin_product_description_default))
                            alpha = .3f
                        }
                        else ->
                            setTextColor(ContextCompat.getColor(context, R.color.billing_coin_product_description_default))
                    }
                }

                productItems.addView(separator)
            }
        }
    }

    /**
     * In the Korean locale the row is first rearranged. Then price, slash and period each take
     * visibility, color and alpha from the same three-way state check.
     */
    fun bindMembershipPrice(product: CoinProduct, state: MembershipState) {
        if (locale.loadLocaleType() == LorvarixLocaleType.KOREA) {
            // The tag stays on the container across rebinds, so the slash hiding, text appearance
            // change and constraint rewrite run only the first time this container is bound in the
            // Korean locale.
            if (membershipContainer.tag != true) {
                membershipContainer.tag = true

                membershipPriceSlash.isGone = true

                membershipPrice.setTextAppearancePreservingColor(R.style.TextAppearance_Sub2_Medium)
                membershipPricePeriod.setTextAppearancePreservingColor(R.style.TextAppearance_Sub4_Medium)

                // Cloning the container's current constraints and reconnecting four edges places
                // the period at the parent's start and the price after it at the parent's end,
                // with a margin_micro gap after the period.
                ConstraintSet().apply {
                    clone(membershipContainer)

                    connect(membershipPrice.id, ConstraintSet.START, membershipPricePeriod.id, ConstraintSet.END)
                    connect(membershipPrice.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    connect(membershipPricePeriod.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    connect(membershipPricePeriod.id, ConstraintSet.END, membershipPrice.id, ConstraintSet.START, membershipPricePeriod.resources.getDimensionPixelSize(R.dimen.margin_micro))
                }.applyTo(membershipContainer)
            }
        }

        val price = product.price
        val currency = product.currency

        // besides the named ones, the states declared up to ordinal 2 show the membership price
        when {
            // ActivatedMembership is tested before the ordinal check, so it always gets the
            // membership color even if its ordinal is 2 or less.
            state == MembershipState.ActivatedMembership -> {
                membershipPrice.isVisible = true
                membershipPrice.text =
                    formatCurrency(createCurrencyFormat(membershipPrice.context, currency),
                        currency, price)
                membershipPrice.setTextColor(ContextCompat.getColor(membershipPrice.context, R.color.billing_coin_product_price_membership))
            }
            state.ordinal <= 2 -> {
                membershipPrice.isVisible = true
                membershipPrice.text =
                    formatCurrency(createCurrencyFormat(membershipPrice.context, currency),
                        currency, price)
                membershipPrice.setTextColor(ContextCompat.getColor(membershipPrice.context, R.color.billing_coin_product_description_default))
            }
            // Because branches are tried in order, DisabledMembership reaches this dimmed style
            // only if its ordinal is above 2. Any other state past ordinal 2 hides the price.
            state == MembershipState.DisabledMembership -> {
                membershipPrice.isVisible = true
                membershipPrice.text =
                    formatCurrency(createCurrencyFormat(membershipPrice.context, currency),
                        currency, price)
                membershipPrice.setTextColor(ContextCompat.getColor(membershipPrice.context, R.color.billing_coin_product_description_default))
                membershipPrice.alpha = .3f
            }
            else -> membershipPrice.isVisible = false
        }

        when {
            state == MembershipState.ActivatedMembership -> {
                // The slash is shown only outside Korea. In Korea it stays hidden on every bind,
                // matching the layout set up above.
                membershipPriceSlash.isVisible = locale.loadLocaleType() != LorvarixLocaleType.KOREA
                membershipPriceSlash.setTextColor(ContextCompat.getColor(membershipPriceSlash.context, R.color.billing_coin_product_price_membership))
            }
            state.ordinal <= 2 -> {
                membershipPriceSlash.isVisible = locale.loadLocaleType() != LorvarixLocaleType.KOREA
                membershipPriceSlash.setTextColor(ContextCompat.getColor(membershipPriceSlash.context, R.color.billing_coin_product_description_default))
            }
            state == MembershipState.DisabledMembership -> {
                membershipPriceSlash.isVisible = locale.loadLocaleType() != LorvarixLocaleType.KOREA
                membershipPriceSlash.setTextColor(ContextCompat.getColor(membershipPriceSlash.context, R.color.billing_coin_product_description_default))
                membershipPriceSlash.alpha = .3f
            }
            else -> membershipPriceSlash.isVisible = false
        }

        when {
            // The period follows the same branches as the price and slash, so all three share
            // visibility except for the slash in Korea.
            state == MembershipState.ActivatedMembership -> {
                membershipPricePeriod.isVisible = true
                membershipPricePeriod.setTextColor(ContextCompat.getColor(membershipPricePeriod.context, R.color.billing_coin_product_price_membership))
            }
            state.ordinal <= 2 -> {
                membershipPricePeriod.isVisible = true
                membershipPricePeriod.setTextColor(ContextCompat.getColor(membershipPricePeriod.context, R.color.billing_coin_product_description_default))
            }
            state == MembershipState.DisabledMembership -> {
                membershipPricePeriod.isVisible = true
                membershipPricePeriod.setTextColor(ContextCompat.getColor(membershipPricePeriod.context, R.color.billing_coin_product_description_default))
                membershipPricePeriod.alpha = .3f
            }
            else -> membershipPricePeriod.isVisible = false
        }
    }

    /**
     * The original price is hidden when it is null, exactly 0.0, or the state has ordinal 0.
     * Otherwise it is drawn struck through in the membership color.
     */
    fun bindOriginPrice(product: CoinProduct, state: MembershipState) {
        val originalValue = product.originPrice
        // states are matched by their declaration order
        when {
            originalValue == null -> {
                originPrice.isVisible = false
            }
            originalValue == 0.0 -> {
                originPrice.isVisible = false
            }
            state.ordinal == 0 -> {
                originPrice.isVisible = false
            }
            else -> {
                val currency = product.currency
                when (state.ordinal) {
                    // Ordinals 5 and 3 also dim it to 30% alpha. For example, an originPrice of
                    // 12.0 shows at full opacity at ordinal 4 and dimmed at ordinal 3.
                    5, 3 -> {
                        originPrice.isVisible = true
                        originPrice.text =
                            formatCurrency(createCurrencyFormat(originPrice.context, currency),
                                currency, originalValue)
                        originPrice.setTextColor(ContextCompat.getColor(originPrice.context, R.color.billing_coin_product_price_membership))
                        originPrice.alpha = .3f
                        // OR-ing in STRIKE_THRU_TEXT_FLAG adds the line-through while keeping the
                        // other paint flags already set.
                        originPrice.paintFlags = originPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                    else -> {
                        originPrice.isVisible = true
                        originPrice.text =
                            formatCurrency(createCurrencyFormat(originPrice.context, currency),
                                currency, originalValue)
                        originPrice.setTextColor(ContextCompat.getColor(originPrice.context, R.color.billing_coin_product_price_membership))
                        originPrice.paintFlags = originPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    }
                }
            }
        }
    }

    /**
     * Ordinals 0 to 3 hide the price with isInvisible, which keeps the view's space in the layout.
     * Ordinal 5 shows the formatted price at 30% alpha, and ordinal 4 and any ordinal from 6 up
     * show it at full opacity in the default color.
     */
    fun bindPrice(product: CoinProduct, state: MembershipState) {
        // states are matched by their declaration order
        when (state.ordinal) {
            0, 1 -> {
                price.isInvisible = true
            }
            else -> {
                val value = product.price
                val currency = product.currency
                when (state.ordinal) {
                    5 -> {
                        price.isVisible = true
                        price.text =
                            formatCurrency(createCurrencyFormat(price.context, currency),
                                currency, value)
                        price.setTextColor(ContextCompat.getColor(price.context, R.color.billing_coin_product_description_default))
                        price.alpha = .3f
                    }
                    3, 2 -> {
                        price.isInvisible = true
                    }
                    else -> {
                        price.isVisible = true
                        price.text =
                            formatCurrency(createCurrencyFormat(price.context, currency),
                                currency, value)
                        price.setTextColor(ContextCompat.getColor(price.context, R.color.billing_coin_product_description_default))
                    }
                }
            }
        }
    }

    companion object {
        const val viewType = 0
    }

}

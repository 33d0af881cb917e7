/*
 * Maps a UiModel snapshot onto the views of a PaymentFragment, and is meant to be called again on
 * every state change. Each call re-reads fragment.binding, so views that are absent are skipped.
 * Once-per-view setup is guarded by view tags, an item-decoration count or hasOnClickListeners():
 * this covers the toolbar, the grid layout, the Korean bottom-bar constraints and click
 * subscriptions. Texts, icons and visibilities are rewritten each time. Input flows back the other
 * way: debounced click flows, collected in the view lifecycle scope, call the fragment's view
 * model or the state helper functions rather than changing views directly.
 */
package app.billing


import com.lorvarix.comics.R
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.artist3.createCurrencyFormat
import app.artist3.formatCurrency
import app.billing.state.PaymentMethodItem
import app.billing.state.UiModel
import app.billing.state.emitShowTermPolicyWeb
import app.billing.state.toggleAgreeCollecting
import app.billing.state.toggleAgreePolicy
import app.billing.state.toggleRequiredAgree
import app.flow.clicks
import app.download4.MiscUtils
import kotlinx.coroutines.flow.debounce
import app.extensions.loadImage
import app.extensions.setTextOrEmpty
import app.util4.setTextAppearancePreservingColor
import app.viewmodel4.getActionBar
import app.viewmodel4.setTitleOrResource
import app.viewmodel4.setToolbar
import com.google.android.material.chip.Chip
import com.lorvarix.core.design_system_lds.utils.view.recyclerview.CanNotScrollVerticallyGridLayoutManager
import com.lorvarix.library.core.LorvarixLocaleType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.max

/**
 * Holds no state of its own. Everything remembered between renders lives on the views themselves
 * as tags and listeners, so a new renderer on the same views would still skip the one-time setup.
 */
class CoinPurchaseRenderer(private val fragment: PaymentFragment) {

    /**
     * Nullable Boolean flags are compared with == true throughout, so null behaves like false for
     * visibility and icons. Sections that test product or isMembershipProduct for null instead
     * leave their views untouched until those values arrive.
     */
    fun render(state: UiModel) {
        // Toolbar
        fragment.binding?.uiState?.defaultToolbar?.let { toolbar ->
            if (toolbar.tag == null) {
                // The tag marks the toolbar as already installed, so setToolbar and the up button
                // are configured only on the first render, while the title below is reapplied
                // every time.
                toolbar.tag = true
                fragment.setToolbar(toolbar)
                fragment.getActionBar()?.let { actionBar ->
                    actionBar.setDisplayHomeAsUpEnabled(true)
                }
            }
            fragment.setTitleOrResource(fragment.getString(R.string.title_payment_fragment))
        }

        // Payment Method List
        val paymentMethods = state.paymentMethods
        // Both the list's visibility and the tagText label below depend on this flag; null counts
        // as collapsed.
        val isPaymentMethodListExpand = state.isPaymentMethodListExpand
        fragment.binding?.episodeList?.let { recyclerView ->
            if (isPaymentMethodListExpand == true) {
                recyclerView.visibility = View.VISIBLE

                // A zero decoration count serves as the not-yet-configured marker. Layout manager,
                // disabled animator and spacing decoration are installed together, and adding the
                // decoration is what stops this block from running again.
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.itemAnimator = null
                    // Worked numbers: 1080px at density 2.625 is about 411dp, and 411 / 104
                    // truncates to 3 columns. A 100dp width would give 0, which max lifts to 1.
                    val displayMetrics = fragment.resources.displayMetrics
                    // One column per 104dp of screen width, at least one
                    val layoutManager = CanNotScrollVerticallyGridLayoutManager(
                        fragment.requireContext(),
                        max(1, (displayMetrics.widthPixels / displayMetrics.density).toInt() / 104)
                    )
                    recyclerView.layoutManager = layoutManager
                    recyclerView.addItemDecoration(GridSpacingDecoration(fragment, layoutManager))
                }

                if (recyclerView.adapter == null) {
                    // The callback ignores the state passed to this render and looks the id up in
                    // the view model's current state, so a later click resolves against the newest
                    // list. An id with no match, or a null list, selects nothing.
                    recyclerView.adapter = PaymentMethodAdapter(fragment.viewLifecycleOwner) { id -> fragment.viewModel.getState().value.paymentMethods?.map { it as PaymentMethodItem }?.firstOrNull { it.paymentMethod.id == id }?.let { fragment.viewModel.selectPaymentMethod(it.paymentMethod) } }
                }

                // A null list leaves whatever the adapter last received on screen rather than
                // clearing it.
                paymentMethods?.let { methods ->
                    (recyclerView.adapter as? PaymentMethodAdapter)?.submitList(methods as List<PaymentMethodItem>)
                }
            } else {
                // Collapsing only hides the list; adapter, layout manager and decoration stay
                // installed for the next expansion.
                recyclerView.visibility = View.GONE
            }
        }

        // Product Item Tags
        val product = state.coinProduct
        fragment.binding?.tagGroup?.let { group ->
            if (product != null) {
                group.visibility = View.VISIBLE
                // Chips are rebuilt from scratch on every render, so the group never accumulates
                // duplicates. A null product skips this branch, leaving the previous chips and the
                // group's visibility as they were.
                group.removeAllViews()
                group.setChipSpacing(0)

                // Items are interleaved with "+" separator chips: two items yield chip, "+", chip,
                // three views in all. A single item yields one chip and an empty list yields none.
                product.productItems.forEachIndexed { index, item ->
                    val chip = LayoutInflater.from(fragment.context).inflate(R.layout.layout_simple_chip, group, false) as Chip
                    chip.apply {
                        isChipIconVisible = true

                        // Only the exact strings COIN and BONUSCOIN get their own icons; any other
                        // or differently cased type falls back to the gray coin.
                        val itemIcon = when (item.type) {
                            "COIN" -> R.drawable.payment_received_coin
                            "BONUSCOIN" -> R.drawable.payment_ic_donate_coin
                            else -> R.drawable.payment_received_coin_gray
                        }

                        chipIcon = ContextCompat.getDrawable(context, itemIcon)
                        // The negative icon start padding and negative text end padding tighten
                        // the chip around its icon and quantity.
                        iconStartPadding = -resources.getDimension(R.dimen.paddingXXS)
                        iconEndPadding = resources.getDimension(R.dimen.paddingXXS)

                        text = item.quantity.toString()
                        textStartPadding = 0F
                        textEndPadding = -resources.getDimension(R.dimen.paddingXXS)

                        // Clearing the tint lets the icon keep its own drawable colours.
                        chipIconTint = null
                        setTextColor(ContextCompat.getColor(context, R.color.monochrome80))
                    }
                    group.addView(chip)
                    // The last item gets no trailing separator.
                    if (index < product.productItems.size - 1) {
                        val virtualChip = LayoutInflater.from(fragment.context).inflate(R.layout.layout_simple_chip, group, false) as Chip
                        virtualChip.apply {
                            isChipIconVisible = false
                            text = "+"
                            textStartPadding = -resources.getDimension(R.dimen.paddingXXS)
                            textEndPadding = -resources.getDimension(R.dimen.paddingXXS)
                            setTextColor(ContextCompat.getColor(context, R.color.monochrome80))
                        }
                        group.addView(virtualChip)
                    }
                }
            }
        }

        // More
        val isMembershipProduct = state.isMembershipProduct
        fragment.binding?.moreText?.let { moreText ->
            if (product != null && isMembershipProduct != null) {
                // INVISIBLE rather than GONE keeps the price slot's space for membership products,
                // whose price is shown in emptyText instead.
                if (isMembershipProduct) {
                    moreText.visibility = View.INVISIBLE
                } else {
                    moreText.visibility = View.VISIBLE
                    moreText.text = formatCurrency(createCurrencyFormat(fragment.context, product.currency), product.currency, product.price)
                    moreText.setTextColor(ContextCompat.getColor(moreText.context, R.color.monochrome80))
                }
            }
        }

        // For the Korean locale the bottom bar is rearranged once, with buyText anchored at the
        // start and emptyText placed after it with a margin between. bottomBar.tag records that
        // this was applied. The tag is set only when all three text views exist, so a missing view
        // means the attempt repeats on the next render.
        fragment.binding?.let { binding ->
            binding.bottomBar?.let { bottomBar ->
                when (fragment.locale.localeType()) {
                    LorvarixLocaleType.KOREA -> {
                        if (bottomBar.tag != true) {
                            val emptyText = binding.emptyText
                            val rentText = binding.rentText
                            val buyText = binding.buyText
                            if (emptyText != null && rentText != null && buyText != null) {
                                bottomBar.tag = true

                                // The Rent section below also keeps rentText GONE for Korea, so
                                // later renders never bring it back in this layout.
                                rentText.visibility = View.GONE

                                emptyText.setTextAppearancePreservingColor(R.style.SemiBold12_20)
                                buyText.setTextAppearancePreservingColor(R.style.Regular11_16)

                                val set = ConstraintSet().apply {
                                    // Cloning copies the bar's current constraints, so only the
                                    // connections below change; applyTo then writes the whole set
                                    // back.
                                    clone(bottomBar)
                                    // connect emptyText startToEnd buyText
                                    connect(
                                        emptyText.id, ConstraintSet.START, buyText.id, ConstraintSet.END
                                    )
                                    // connect emptyText endToEnd parent
                                    connect(emptyText.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                                    // connect buyText startToStart parent
                                    connect(buyText.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                                    // connect buyText endToStart emptyText
                                    connect(buyText.id, ConstraintSet.END, emptyText.id, ConstraintSet.START, buyText.resources.getDimensionPixelSize(R.dimen.margin))
                                }
                                set.applyTo(bottomBar)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }

        // Empty
        fragment.binding?.emptyText?.let { emptyText ->
            if (product != null) {
                // For membership products the price moves here from moreText; for other products
                // this view is removed from the layout.
                if (isMembershipProduct == true) {
                    emptyText.visibility = View.VISIBLE
                    emptyText.text = formatCurrency(createCurrencyFormat(fragment.context, product.currency), product.currency, product.price)
                    emptyText.setTextColor(ContextCompat.getColor(emptyText.context, R.color.monochrome80))
                } else {
                    emptyText.visibility = View.GONE
                }
            }
        }

        // Rent
        fragment.binding?.rentText?.let { rentText ->
            if (isMembershipProduct == true && fragment.locale.localeType() != LorvarixLocaleType.KOREA) {
                rentText.visibility = View.VISIBLE
                rentText.setTextColor(ContextCompat.getColor(rentText.context, R.color.monochrome80))
            } else {
                rentText.visibility = View.GONE
            }
        }

        // Buy
        fragment.binding?.buyText?.let { buyText ->
            if (isMembershipProduct == true) {
                buyText.visibility = View.VISIBLE
                buyText.setTextColor(ContextCompat.getColor(buyText.context, R.color.monochrome80))
            } else {
                buyText.visibility = View.GONE
            }
        }

        // Taps on infoContainer ask the view model to save the payment method. As with every click
        // below, taps within 300 ms of each other collapse into one call, made 300 ms after the
        // last tap. Collection stops when the view lifecycle is destroyed.
        fragment.binding?.infoContainer?.let { infoContainer ->
            if (!infoContainer.hasOnClickListeners()) {
                infoContainer.clicks()
                    .debounce(300)
                    .onEach { fragment.viewModel.requestPaymentMethodSave() }
                    .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
            }
        }

        // Genre, price and status texts are only written when a method is selected; with none
        // selected they keep their previous content and visibility.
        val selectedPaymentMethod = state.selectedPaymentMethod
        // Genre
        if (selectedPaymentMethod != null) {
            fragment.binding?.genreText?.let { genreText ->
                genreText.text = selectedPaymentMethod.label
            }
        }
        // Tag
        fragment.binding?.tagText?.let { tagText ->
            if (isPaymentMethodListExpand == true) {
                // The same view doubles as the expand/collapse indicator: both its label and its
                // activated state switch with isPaymentMethodListExpand.
                tagText.text = fragment.getString(R.string.title_client_section_label)
                tagText.isActivated = true
            } else {
                tagText.text = fragment.getString(R.string.label_settings_info_section_agree_more)
                tagText.isActivated = false
            }
        }
        // Price
        if (selectedPaymentMethod != null) {
            fragment.binding?.priceText?.let { priceText ->
                priceText.text = String.format(fragment.resources.getString(R.string.label_payment_select_label), selectedPaymentMethod.label)
                // Price and status share the same visibility rule, so an empty description hides
                // both even while the list is expanded.
                priceText.visibility = if (isPaymentMethodListExpand == true && selectedPaymentMethod.description.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

        // Status
        if (selectedPaymentMethod != null) {
            fragment.binding?.statusText?.let { statusText ->
                statusText.setTextOrEmpty(selectedPaymentMethod.description)
                statusText.visibility = if (isPaymentMethodListExpand == true && selectedPaymentMethod.description.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }

        // The divider follows only the expand flag, so it can show while priceText and statusText
        // are hidden by an empty description.
        fragment.binding?.statusDivider?.let { statusDivider ->
            statusDivider.visibility = if (isPaymentMethodListExpand == true) View.VISIBLE else View.GONE
        }

        // Banner
        val paymentBanner = state.paymentBanner
        fragment.binding?.bookmarkIcon?.let { bookmarkIcon ->
            if (paymentBanner != null && bookmarkIcon.tag != paymentBanner.hashCode()) {
                // The banner's hashCode is stored in the tag, so the image load and click
                // subscription run again only when the banner's hash changes; an equal banner on
                // later renders does nothing here. The click lambda captures this particular
                // banner value.
                bookmarkIcon.tag = paymentBanner.hashCode()
                bookmarkIcon.loadImage(paymentBanner.imageUrl, error = MiscUtils.getDrawableOrNull(R.drawable.payment_ic_bookmark, bookmarkIcon.context))
                bookmarkIcon.clicks()
                    .debounce(300)
                    .onEach { fragment.viewModel.onBannerClick(paymentBanner) }
                    .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
            }
            // Visibility is re-evaluated every render. A banner turning null hides the icon while
            // the tag keeps the last hash, so the same banner returning later will not reload the
            // image.
            bookmarkIcon.visibility = if (paymentBanner != null) View.VISIBLE else View.GONE
        }

        // Subtitle, author, view count and like count are shown only for the Korean locale;
        // localeType() is queried separately for each of them.
        fragment.binding?.subtitleText?.let { subTitleText ->
            subTitleText.visibility = if (fragment.locale.localeType() == LorvarixLocaleType.KOREA) View.VISIBLE else View.GONE
        }

        fragment.binding?.authorText?.let { authorText ->
            authorText.visibility = if (fragment.locale.localeType() == LorvarixLocaleType.KOREA) View.VISIBLE else View.GONE
        }
        // Views
        fragment.binding?.viewCountText?.let { viewCountText ->
            viewCountText.visibility = if (fragment.locale.localeType() == LorvarixLocaleType.KOREA) View.VISIBLE else View.GONE
        }
        // Likes
        fragment.binding?.likeCountText?.let { likeCountText ->
            likeCountText.visibility = if (fragment.locale.localeType() == LorvarixLocaleType.KOREA) View.VISIBLE else View.GONE
        }

        // The agree-all icon reflects isAgreeAllChecked. It and titleText both call
        // requestAgreeAll, so either view is a tap target for the same action.
        fragment.binding?.backIcon?.let { backIcon ->
            if (state.isAgreeAllChecked == true) {
                backIcon.setImageResource(R.drawable.payment_ic_agree)
            } else {
                backIcon.setImageResource(R.drawable.payment_ic_disagree)
            }
            if (!backIcon.hasOnClickListeners()) {
                backIcon.clicks()
                    .debounce(300)
                    .onEach { fragment.viewModel.requestAgreeAll() }
                    .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
            }
        }

        fragment.binding?.titleText?.let { titleText ->
            if (!titleText.hasOnClickListeners()) {
                titleText.clicks()
                    .debounce(300)
                    .onEach { fragment.viewModel.requestAgreeAll() }
                    .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
            }
        }

        // Agree
        fragment.binding?.coinIcon?.let { coinIcon ->
            if (state.isRequiredAgreeChecked == true) {
                // The required-agreement icon follows isRequiredAgreeChecked. It and the coinText
                // label beside it both toggle that flag through toggleRequiredAgree.
                coinIcon.setImageResource(R.drawable.payment_ic_agree)
            } else {
                coinIcon.setImageResource(R.drawable.payment_ic_disagree)
            }
            if (!coinIcon.hasOnClickListeners()) {
                coinIcon.clicks()
                    .debounce(300)
                    .onEach { toggleRequiredAgree(fragment.viewModel) }
                    .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
            }
        }

        fragment.binding?.coinText?.let { coinText ->
            if (isMembershipProduct == true) {
                // Label wording follows the product kind: rent wording for membership products,
                // buy wording otherwise, including when the flag is null.
                coinText.setTextOrEmpty(fragment.getString(R.string.label_payment_select_rent))
            } else {
                coinText.setTextOrEmpty(fragment.getString(R.string.label_payment_select_buy))
            }
            if (!coinText.hasOnClickListeners()) {
                coinText.clicks()
                    .debounce(300)
                    .onEach { toggleRequiredAgree(fragment.viewModel) }
                    .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
            }
        }

        fragment.binding?.likeIcon?.let { likeIcon ->
            if (state.isAgreePolicyChecked == true) {
                // Policy agreement is paired the same way, with commentCountText as its second tap
                // target. commentIcon instead calls emitShowTermPolicyWeb and toggles nothing.
                likeIcon.setImageResource(R.drawable.payment_ic_agree)
            } else {
                likeIcon.setImageResource(R.drawable.payment_ic_disagree)
            }
            if (!likeIcon.hasOnClickListeners()) {
                likeIcon.clicks()
                    .debounce(300)
                    .onEach { toggleAgreePolicy(fragment.viewModel) }
                    .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
            }
        }

        fragment.binding?.commentCountText?.let { commentCountText ->
            commentCountText.setTextOrEmpty(fragment.getString(R.string.label_payment_select_reload))
            if (!commentCountText.hasOnClickListeners()) {
                commentCountText.clicks()
                    .debounce(300)
                    .onEach { toggleAgreePolicy(fragment.viewModel) }
                    .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
            }
        }

        // Refresh
        fragment.binding?.commentIcon?.let { commentIcon ->
            if (!commentIcon.hasOnClickListeners()) {
                commentIcon.clicks()
                    .debounce(300)
                    .onEach { emitShowTermPolicyWeb(fragment.viewModel) }
                    .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
            }
        }

        // Pause
        fragment.binding?.coverIcon?.let { coverIcon ->
            if (state.isAgreeCollectingChecked == true) {
                // Collecting agreement pairs coverIcon with ratingText, and both call
                // toggleAgreeCollecting.
                coverIcon.setImageResource(R.drawable.payment_ic_agree)
            } else {
                coverIcon.setImageResource(R.drawable.payment_ic_disagree)
            }
            if (!coverIcon.hasOnClickListeners()) {
                coverIcon.clicks()
                    .debounce(300)
                    .onEach { toggleAgreeCollecting(fragment.viewModel) }
                    .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
            }
        }

        fragment.binding?.ratingText?.let { ratingText ->
            ratingText.setTextOrEmpty(fragment.getString(R.string.label_payment_select_stop))
            if (!ratingText.hasOnClickListeners()) {
                ratingText.clicks()
                    .debounce(300)
                    .onEach { toggleAgreeCollecting(fragment.viewModel) }
                    .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
            }
        }

        // Cancel
        fragment.binding?.shareIcon?.let { shareIcon ->
            if (!shareIcon.hasOnClickListeners()) {
                // Because it is passed as a function reference, onPaymentCancelClick receives each
                // debounced click value as its argument.
                shareIcon.clicks()
                    .debounce(300)
                    .onEach(fragment::onPaymentCancelClick)
                    .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
            }
        }

        // Dismiss
        fragment.binding?.giftIcon?.let { giftIcon ->
            if (state.isSaveMethodChecked == true) {
                // The save-method icon follows isSaveMethodChecked. It and giftText both call
                // toggleSaveMethod.
                giftIcon.setImageResource(R.drawable.payment_ic_agree)
            } else {
                giftIcon.setImageResource(R.drawable.payment_ic_disagree)
            }
            if (!giftIcon.hasOnClickListeners()) {
                giftIcon.clicks()
                    .debounce(300)
                    .onEach { fragment.viewModel.toggleSaveMethod() }
                    .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
            }
        }

        // Alt
        fragment.binding?.giftText?.let { giftText ->
            if (!giftText.hasOnClickListeners()) {
                giftText.clicks()
                    .debounce(300)
                    .onEach { fragment.viewModel.toggleSaveMethod() }
                    .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
            }
        }

        // Action
        fragment.binding?.actionButton?.let { actionButton ->
            if (!actionButton.hasOnClickListeners()) {
                // The purchase button only forwards to onPurchaseClick. This renderer does not
                // check the agreement flags or the selected method before making that call.
                actionButton.clicks()
                    .debounce(300)
                    .onEach { fragment.viewModel.onPurchaseClick() }
                    .launchIn(fragment.viewLifecycleOwner.lifecycleScope)
            }
        }
    }

}

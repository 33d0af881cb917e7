/*
 * Binds one membership row to its views. A Membership, a MembershipViewModel2 product and
 * LocaleSettings arrive through the setters or setVariable. Each setter ORs a bit into mDirtyFlags
 * and requests a rebind, and executeBindings later snapshots and clears those bits to decide which
 * groups of views to refresh. The status from MembershipStatusMapper selects most texts, both
 * action buttons and the footer colour. Button choices also use the locale type, the store and the
 * payment-method list held in the product's restart-state LiveData, which is observed so its
 * updates set their own dirty bit.
 */
package app.binding

import android.icu.text.NumberFormat
import android.icu.util.Calendar
import android.icu.util.TimeZone
import android.util.SparseIntArray
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.lorvarix.api.common.enums.Currency
import com.lorvarix.library.core.LorvarixLocaleType
import com.lorvarix.library.data.core.membership.Membership
import com.lorvarix.library.data.core.store.Store
import app.lorvarix.common.LocaleSettings
import membership.status.MembershipStatus
import membership.status.MembershipStatusMapper
import membership.status.PaymentAction
import app.artist3.createDateFormat
import app.membership.MembershipViewModel2
import java.util.Date
import java.util.Locale

/**
 * Subclass of MembershipBinding that writes into the view fields the superclass holds and the
 * mMembership, mProduct and mViewModel variables it declares.
 */
class MembershipItemBindingImpl : MembershipBinding {

    /**
     * Dirty bits: 0x1 restart-state LiveData changed, 0x2 membership set, 0x4 product set, 0x8
     * locale settings set, 0x10 full invalidation. Every read and write goes through
     * synchronized(this), because setters and the rebind pass can run on different threads.
     */
    @JvmField
    var mDirtyFlags: Long = 0

    /**
     * Receives already-resolved views and hands them to the superclass, which owns the view fields
     * read in executeBindings.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View?,
        nameText: MaterialTextView?,
        descriptionText: MaterialTextView?,
        firstButton: MaterialButton?,
        secondButton: MaterialButton?,
        priceText: MaterialTextView?,
        periodText: MaterialTextView?,
        footerText: MaterialTextView?
    ) : super(
        bindingComponent,
        root,
        nameText,
        descriptionText,
        firstButton,
        secondButton,
        priceText,
        periodText,
        footerText
    )

    /**
     * Maps layout membership_settings_item: ten slots, the root, the seven tagged views (1 footer, 2 price,
     * 3 description, 4 name, 5 period, 6 and 7 the buttons), the guideline (8) and the content block (9).
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds)
    )

    /**
     * The indices must match the slot numbers produced by mapBindings for this layout. A mismatch
     * would fail the casts or wire, for example, the price field to the footer view.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : this(
        bindingComponent,
        root,
        bindings[4] as MaterialTextView,
        bindings[3] as MaterialTextView,
        bindings[6] as MaterialButton,
        bindings[7] as MaterialButton,
        bindings[2] as MaterialTextView,
        bindings[5] as MaterialTextView,
        bindings[1] as MaterialTextView
    ) {
        (bindings[0] as View).tag = null
        // Tags on these views are cleared after mapping because they only served to locate the
        // views in the layout.
        nameText.tag = null
        descriptionText.tag = null
        membershipStateChangeButton0.tag = null
        membershipStateChangeButton1.tag = null
        priceText.tag = null
        periodText.tag = null
        footerText.tag = null
        // Registers this binding on the root view, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Replaces the flags with 0x10 rather than ORing, since 0x10 falls inside every mask tested in
     * executeBindings and so refreshes all views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Returns true whenever any dirty bit is still set, that is, between a setter or LiveData
     * change and the next executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Routes a binding variable by id: 16 is the membership, 23 the product and 17 the locale
     * settings. Any other id returns false so the caller knows the variable does not belong to
     * this layout. A wrongly typed value fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            16 -> {
                setMembership(variable as Membership?)
            }
            23 -> {
                setProduct(variable as MembershipViewModel2?)
            }
            17 -> {
                setViewModel(variable as LocaleSettings?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Stores the field before raising bit 0x8, so a rebind triggered afterwards already sees the
     * new value. The same order holds in the other two setters.
     */
    override fun setViewModel(viewModel: LocaleSettings?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(17)
        super.requestRebind()
    }

    override fun setMembership(membership: Membership?) {
        mMembership = membership
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun setProduct(product: MembershipViewModel2?) {
        mProduct = product
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    /**
     * Local field 0 is the restart-state LiveData registered in executeBindings. Returning true
     * asks the framework to rebind, and returning false for other ids leaves the binding
     * untouched.
     */
    override fun onFieldChange(
        localFieldId: Int,
        observable: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeProductMutableRestartState(
                    observable as LiveData<*>?,
                    fieldId
                )
            }
        }
        return false
    }

    private fun onChangeProductMutableRestartState(
        productMutableRestartState: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0 marks bit 0x1; any other field id is ignored and reports no change.
        when (fieldId) {
            // 0 stands for "all properties changed"
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Applies pending changes to the views in three groups selected by masks over the snapshot of
     * the dirty bits taken below.
     */
    override fun executeBindings() {
        // Snapshot and clear happen under one lock, so a setter that runs during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            // Keep a local copy of the dirty flags
            val flags = mDirtyFlags
            // Reset the dirty flags
            mDirtyFlags = 0L
            flags
        }
        val membership = mMembership
        val product = mProduct
        val viewModel = mViewModel
        // Stays null when the product or its LiveData is null. The button group below depends on
        // it.
        var productPaymentMethodsValue: List<*>? = null
        // 0x1f covers every bit, so any change re-registers the observer.
        if ((dirtyFlags and 0x1fL) != 0L) {
            val productMutableRestartState = product?.getMutableRestartState()
            // Slot 0 is moved to the product's current LiveData each pass, or dropped when there
            // is none, so updates from a replaced product no longer reach onFieldChange.
            updateLiveDataRegistration(0, productMutableRestartState)
            if (productMutableRestartState != null) {
                productPaymentMethodsValue = productMutableRestartState.value as List<*>?
            }
        }
        // 0x12 is membership set or full invalidation. Name, description, dates and period depend
        // only on the membership.
        if ((dirtyFlags and 0x12L) != 0L) {
            val nameText = this.nameText
            val item = membership!!
            if (nameText != null) {
                // For live statuses the price is formatted per currency: USD uses US currency
                // style (4.99 gives $4.99), while KRW and JPY use grouped numbers plus
                // currency.unit (4900 gives 4,900 followed by the unit). The result becomes "price
                // / " ahead of paymentInfo; Expired shows paymentInfo alone.
                val name = when (MembershipStatusMapper.toStatus(item)) {
                    MembershipStatus.Active, MembershipStatus.ActiveWillStop, MembershipStatus.Pause -> {
                        val currency = Currency.find(item.currency)
                        val priceText =
                            when (currency) {
                                Currency.USD -> NumberFormat.getCurrencyInstance(
                                    Locale.US
                                ).format(item.price)
                                Currency.KRW -> "${NumberFormat.getNumberInstance(
                                    Locale.KOREA
                                ).format(item.price)}${currency.unit}"
                                Currency.JPY -> "${NumberFormat.getNumberInstance(
                                    Locale.JAPAN
                                ).format(item.price)}${currency.unit}"
                            }
                        "$priceText / "
                    }
                    MembershipStatus.Expired -> ""
                }
                nameText.setText(name + item.paymentInfo)
            }
            val descriptionText = this.descriptionText
            if (descriptionText != null) {
                val context = descriptionText.context
                if (context != null) {
                    // Builds "label(coins + bonus + points)". The bonus part is appended only when
                    // bonusCoin > 0 and the points part only when point > 0, so 100 coins alone
                    // give "label(100…)".
                    val apply = StringBuilder(context.getString(2132018955))
                    apply.append("(")
                    apply.append("${item.coin}${context.getString(2132017337)}")
                    if (item.bonusCoin > 0) {
                        apply.append(" + ${item.bonusCoin}${context.getString(2132017290)}")
                    }
                    if (item.point > 0) {
                        apply.append(" + ${item.point}${context.getString(2132018700)}")
                    }
                    descriptionText.setText(apply.append(")").toString())
                }
            }
            val priceText = this.priceText
            if (priceText != null) {
                val context = priceText.context
                if (context != null) {
                    val startedAt =
                        createDateFormat(
                            context,
                            context.getString(2132018951)
                        ).format(Date(item.startedAt))
                    val endedAt =
                        createDateFormat(
                            context,
                            context.getString(2132018951)
                        ).format(Date(item.endedAt))
                    // Active and ActiveWillStop show an open range "start~"; Pause and Expired add
                    // a line break and the end date, giving "start~\nend".
                    val dateStr = when (MembershipStatusMapper.toStatus(item)) {
                        MembershipStatus.Active, MembershipStatus.ActiveWillStop -> ""
                        MembershipStatus.Pause, MembershipStatus.Expired -> "\n$endedAt"
                    }
                    priceText.setText("$startedAt~$dateStr")
                }
            }
            val periodText = this.periodText
            if (periodText != null) {
                val context = periodText.context
                if (context != null) {
                    val periodFormatKey = context.getString(2132018956)
                    // The chosen value fills the single placeholder of the period format string.
                    // Active shows the next payment date, and the other statuses show fixed label
                    // strings, two of them joined by a space.
                    val periodDateStr = when (MembershipStatusMapper.toStatus(item)) {
                        MembershipStatus.Active -> {
                            val nextPaymentDate =
                                createDateFormat(
                                    context,
                                    context.getString(2132018951)
                                ).format(Date(item.nextPayment))
                            nextPaymentDate
                        }
                        MembershipStatus.ActiveWillStop -> "${context.getString(2132017630)} ${context.getString(2132018975)}"
                        MembershipStatus.Pause -> "${context.getString(2132017630)} ${context.getString(2132018978)}"
                        MembershipStatus.Expired -> context.getString(2132017630)
                    }
                    val periodDateFormat = String.format(periodFormatKey, periodDateStr)

                    periodText.setText(periodDateFormat)
                }
            }
        }
        // This group is also tested against 0x1f, so it reruns on any change. It needs the
        // membership, the locale settings and the payment-method list together.
        if ((dirtyFlags and 0x1fL) != 0L) {
            val firstButton = this.membershipStateChangeButton0
            val localeSettings = viewModel!!
            val paymentMethods = productPaymentMethodsValue!!
            val item = membership!!
            if (firstButton != null) {
                val context = firstButton.context
                if (context != null) {
                    // First button: Active offers Stop and Expired offers nothing. Pause offers
                    // Stop in KOREA or US, while JAPAN offers RetryPurchase only when payment
                    // methods exist.
                    val nextFirstPaymentAction = when (MembershipStatusMapper.toStatus(item)) {
                        MembershipStatus.Active -> PaymentAction.Stop
                        MembershipStatus.ActiveWillStop -> {
                            val localeType = localeSettings.loadLocaleType()
                            when (localeType) {
                                // Restart is offered while the day before endedAt has not yet
                                // passed in the device time zone. If endedAt is midnight on the
                                // 10th, the offer stands until midnight on the 9th and then turns
                                // to None.
                                LorvarixLocaleType.KOREA, LorvarixLocaleType.US -> {
                                    val next = item.endedAt
                                    val calendar = Calendar.getInstance(TimeZone.getDefault())
                                    calendar.setTimeInMillis(next)
                                    calendar.add(Calendar.DAY_OF_YEAR, -1)
                                    calendar.getTimeInMillis() >= System.currentTimeMillis()
                                }
                                LorvarixLocaleType.JAPAN -> false
                            }.let { canRestart ->
                                when (canRestart) {
                                    true -> PaymentAction.Restart
                                    false -> PaymentAction.None
                                }
                            }
                        }
                        MembershipStatus.Pause -> when (localeSettings.loadLocaleType()) {
                            LorvarixLocaleType.KOREA, LorvarixLocaleType.US -> PaymentAction.Stop
                            LorvarixLocaleType.JAPAN -> if (paymentMethods.isEmpty()) PaymentAction.None else PaymentAction.RetryPurchase
                        }
                        MembershipStatus.Expired -> PaymentAction.None
                    }
                    // Each action sets its label and shows the button. RetryPurchase stays hidden
                    // for a deleted product, and None hides the button without changing its text.
                    when (nextFirstPaymentAction) {
                        PaymentAction.Stop -> {
                            firstButton.text = context.getString(2132018947)
                            firstButton.isVisible = true
                        }
                        PaymentAction.Restart -> {
                            firstButton.text = context.getString(2132018950)
                            firstButton.isVisible = true
                        }
                        PaymentAction.RetryPurchase -> {
                            firstButton.text = context.getString(2132018948)
                            firstButton.isVisible = !item.isDeletedProduct
                        }
                        PaymentAction.ChangePaymentMethod -> {
                            firstButton.text = context.getString(2132018949)
                            firstButton.isVisible = true
                        }
                        PaymentAction.None -> firstButton.isVisible = false
                    }
                    // The tag holds the chosen PaymentAction, including None, so the action can be
                    // read back from the view.
                    firstButton.tag = nextFirstPaymentAction
                }
            }
            val secondButton = this.membershipStateChangeButton1
            if (secondButton != null) {
                val context = secondButton.context
                if (context != null) {
                    // Second button: for Active, a store resolved from pgCompany that is one of
                    // the two listed stores gives ChangePaymentMethod. Otherwise the store for
                    // variant "P" blocking web payment gives None. Failing both, KOREA with at
                    // least one payment method gives ChangePaymentMethod, and every other case
                    // gives None.
                    val nextSecondPaymentAction = when (MembershipStatusMapper.toStatus(item)) {
                        MembershipStatus.Active -> {
                            val store = Store.find(item.pgCompany).value
                            if (listOf(Store.GooglePlay, Store.Apple).contains(Store.find(store))) {
                                PaymentAction.ChangePaymentMethod
                            } else if (Store.getStoreByStoreVariantCode("P").shouldBlockWebPayment()) {
                                PaymentAction.None
                            } else {
                                val localeType = localeSettings.loadLocaleType()
                                when (localeType) {
                                    LorvarixLocaleType.KOREA -> if (paymentMethods.isEmpty()) PaymentAction.None else PaymentAction.ChangePaymentMethod
                                    LorvarixLocaleType.US -> PaymentAction.None
                                    LorvarixLocaleType.JAPAN -> PaymentAction.None
                                }
                            }
                        }
                        MembershipStatus.ActiveWillStop -> {
                            val localeType = localeSettings.loadLocaleType()
                            when (localeType) {
                                LorvarixLocaleType.KOREA -> PaymentAction.None
                                LorvarixLocaleType.US -> PaymentAction.None
                                LorvarixLocaleType.JAPAN -> PaymentAction.None
                            }
                        }
                        // For Pause, this button takes RetryPurchase in KOREA and US when methods
                        // exist, while the first button takes Stop there. JAPAN keeps the retry on
                        // the first button.
                        MembershipStatus.Pause -> when (localeSettings.loadLocaleType()) {
                            LorvarixLocaleType.KOREA, LorvarixLocaleType.US -> if (paymentMethods.isEmpty()) PaymentAction.None else PaymentAction.RetryPurchase
                            LorvarixLocaleType.JAPAN -> PaymentAction.None
                        }
                        MembershipStatus.Expired -> PaymentAction.None
                    }

                    // Same label and visibility rules as the first button, so both buttons show
                    // matching text for the same action.
                    when (nextSecondPaymentAction) {
                        PaymentAction.Stop -> {
                            secondButton.text = context.getString(2132018947)
                            secondButton.isVisible = true
                        }
                        PaymentAction.Restart -> {
                            secondButton.text = context.getString(2132018950)
                            secondButton.isVisible = true
                        }
                        PaymentAction.RetryPurchase -> {
                            secondButton.text = context.getString(2132018948)
                            secondButton.isVisible = !item.isDeletedProduct
                        }
                        PaymentAction.ChangePaymentMethod -> {
                            secondButton.text = context.getString(2132018949)
                            secondButton.isVisible = true
                        }
                        PaymentAction.None -> secondButton.isVisible = false
                    }
                    secondButton.tag = nextSecondPaymentAction
                }
            }
        }
        // 0x1a is membership set, locale settings set, or full invalidation. The footer depends on
        // both the membership and the locale type.
        if ((dirtyFlags and 0x1aL) != 0L) {
            val footerText = this.footerText
            val localeSettings = viewModel!!
            val item = membership!!
            if (footerText != null) {
                val context = footerText.context
                if (context != null) {
                    when (MembershipStatusMapper.toStatus(item)) {
                        MembershipStatus.Active -> {
                            val streak = item.streak
                            // US always uses a fixed text. Elsewhere a streak under 12 fills the
                            // one-number format, for example 5. A streak of 24 gives months 0 and
                            // uses the years-only format with 2. A streak of 27 gives 2 years and
                            // 3 months in the two-number format.
                            val nextFooterText = if (LorvarixLocaleType.US == localeSettings.loadLocaleType()) {
                                context.getString(2132018973)
                            } else if (streak < 12) {
                                String.format(
                                    context.getString(2132018976),
                                    streak
                                )
                            } else {
                                val months = streak % 12
                                if (months == 0) {
                                    String.format(
                                        context.getString(2132018980),
                                        streak / 12
                                    )
                                } else {
                                    String.format(
                                        context.getString(2132018979),
                                        streak / 12,
                                        months
                                    )
                                }
                            }
                            footerText.setText(nextFooterText)
                            // Active uses one colour resource. The other three statuses share a
                            // different one, so colour alone separates active rows from the rest.
                            footerText.setTextColor(context.getColor(2131099713))
                        }
                        MembershipStatus.ActiveWillStop -> {
                            footerText.setText(context.getString(2132018973))
                            footerText.setTextColor(context.getColor(2131100987))
                        }
                        MembershipStatus.Pause -> {
                            footerText.setText(context.getString(2132018977))
                            footerText.setTextColor(context.getColor(2131100987))
                        }
                        MembershipStatus.Expired -> {
                            footerText.setText(context.getString(2132018974))
                            footerText.setTextColor(context.getColor(2131100987))
                        }
                    }
                }
            }
        }
    }

    /**
     * Views without binding tags are listed here by view id with their slot in the mapBindings
     * array. The map is filled once in init, before any binding is created.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(2131362976, 8)
            sViewsWithIds.put(2131363478, 9)
        }
    }
}
